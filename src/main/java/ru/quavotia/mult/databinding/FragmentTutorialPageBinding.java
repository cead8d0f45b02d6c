/*
 * Binds a ConstraintLayout-rooted page with a button, an image and two text views. Inflation goes
 * through bind, which requires seven descendants in order, three of them guidelines. bind stops at
 * the first one missing and reports it through ThrowingHelper.fail. Once all seven are present, it
 * casts the root and builds the binding.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialPageBinding implements ViewBinding {
    public final Button confirmButton;

    public final ImageView imageView;

    /**
     * Filled from the view bind calls headerText.
     */
    public final TextView titleText;

    public final TextView descriptionText;


    private final ConstraintLayout rootView;
    public FragmentTutorialPageBinding(ConstraintLayout rootView, Button confirmButton, ImageView imageView,
                                       TextView titleText, TextView descriptionText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * With no parent, the root element's layout_ attributes are not turned into layout params.
     */
    public static FragmentTutorialPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTutorialPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned View is this layout's own root; attachment,
        // when asked for, is done by addView and needs a non-null parent.
        View root = inflater.inflate(2131624060, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialPageBinding bind(View rootView) {
        // Views are looked up in turn; id keeps the first required one that is missing.
        int id;
        missingId: {
            id = 2131427505;
            Button confirmButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The three guideline ids are consecutive and each is required. Whichever is absent
            // first is reported: a missing left guideline with the horizontal one present reports
            // 2131427844.
            id = 2131427843;
            Guideline horizontalGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (horizontalGuideline == null) {
                break missingId;
            }

            id = 2131427844;
            Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (leftGuideline == null) {
                break missingId;
            }

            id = 2131427845;
            Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (rightGuideline == null) {
                break missingId;
            }

            id = 2131427906;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131428682;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = 2131428687;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            ConstraintLayout internalRootView = (ConstraintLayout) rootView;
            // Casts the root after all lookups succeed, so a root that is not a ConstraintLayout
            // throws ClassCastException here instead of producing a missing-view message.
            return new FragmentTutorialPageBinding((ConstraintLayout) rootView, confirmButton,
                    imageView, headerText, descriptionText);
        }
        // Only a break reaches this line, so id is the last value assigned before the failed
        // lookup, and getResourceName renders it as package:type/entry text.
        ThrowingHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
