/*
 * Binds a layout exposing one button and one text view. inflate creates the layout and passes its
 * root to bind. bind checks for a button, an image and a text view in that order, plus one
 * optional guideline. It returns a binding only when all three required views exist, and otherwise
 * reports the first missing one by resource name through ThrowingHelper.fail.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentTimerLockBinding implements ViewBinding {
    /**
     * Typed as plain View, and bind stores the root without a cast, so unlike the other bindings
     * here any root class is accepted.
     */
    public final View rootView;

    public final Button actionButton;

    public final TextView messageText;

    public FragmentTimerLockBinding(View rootView,
                                    Button actionButton,
                                    TextView messageText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.messageText = messageText;
    }

    public static FragmentTimerLockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTimerLockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added afterwards, so root is the new layout and not the parent
        // that LayoutInflater would return on attach.
        View root = inflater.inflate(2131624058, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTimerLockBinding bind(View rootView) {
        // Views are looked up in turn; id keeps the first required one that is missing.
        int id;
        missingId: {
            id = 2131427505;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // Optional view: it may be absent in some layout variants.
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131427807);

            // The optional lookup above uses a literal id instead of assigning id, so its absence
            // can never become the reported id or stop bind.
            id = 2131427895;
            ImageView messageImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            id = 2131428571;
            TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new FragmentTimerLockBinding(rootView, actionButton,
                    messageText);
        }
        // id holds the id of the first missing view; for example, if the button is found but
        // messageImage is absent, 2131427895 is the one reported.
        ThrowingHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
