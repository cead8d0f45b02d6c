/*
 * Binds a RelativeLayout-rooted layout holding a RecyclerView and an ImageView. inflate creates
 * the layout, and bind requires both views, in that order. It then casts the root and builds the
 * binding, or reports the first missing view through ThrowingHelper.fail.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class HeaderRubricsBinding implements ViewBinding {
    public final RelativeLayout rootView;

    public final RecyclerView recyclerView;

    /**
     * Filled from the view bind calls rubricImage.
     */
    public final ImageView imageView;

    public HeaderRubricsBinding(RelativeLayout rootView,
                                RecyclerView recyclerView, ImageView imageView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.imageView = imageView;
    }

    public static HeaderRubricsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderRubricsBinding inflate(LayoutInflater inflater,
                                               ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by addView only when attachToParent is true, so bind
        // receives the layout's own root; parent must be non-null in that case.
        View root = inflater.inflate(2131624063, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderRubricsBinding bind(View rootView) {
        // Views are looked up in turn; id keeps the first required one that is missing.
        int id;
        missingId: {
            id = 2131428382;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131428704;
            ImageView rubricImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (rubricImage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other class throws ClassCastException here,
            // after both lookups succeed.
            return new HeaderRubricsBinding((RelativeLayout) rootView, recyclerView,
                    rubricImage);
        }
        // If the RecyclerView is missing, id still holds 2131428382, and the ImageView is never
        // looked up.
        ThrowingHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
