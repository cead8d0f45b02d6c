/*
 * Binds a ConstraintLayout-rooted layout that exposes a button, two nested ConstraintLayouts, an
 * image, nine text views and two plain Views. Either inflate overload creates the layout and
 * passes its root to bind. bind checks nineteen required descendants in a fixed order, plus one
 * optional guideline. It stops at the first missing view and reports its resource name through
 * ThrowingHelper.fail. Only when every required view exists does it cast the root and build the
 * binding.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialPurchaseBinding implements ViewBinding {
    public final Button purchaseButton;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final ImageView imageView;

    public final TextView titleText;

    public final TextView priceText;

    public final TextView oldPriceText;

    /**
     * Filled from the view bind calls purchaseDiscountText.
     */
    public final TextView discountText;

    public final TextView featureOneText;

    public final TextView featureTwoText;

    public final TextView featureThreeText;

    public final TextView featureFourText;

    /**
     * Filled from the TextView bind calls descriptionText, found under the same id that
     * FragmentTutorialPageBinding uses for its header text.
     */
    public final TextView footerText;

    /**
     * Typed as plain View, so bind looks it up without a cast and accepts any view class under
     * that id; the same holds for bottomDivider.
     */
    public final View topDivider;

    public final View bottomDivider;


    private final ConstraintLayout rootView;
    /**
     * Stores the references as given, with no null checks. Non-null values are guaranteed only
     * when the call comes from bind, where every argument comes from a lookup that breaks on null.
     */
    public FragmentTutorialPurchaseBinding(ConstraintLayout rootView, Button purchaseButton,
                                           ConstraintLayout topLayout,
                                           ConstraintLayout bottomLayout,
                                           ImageView imageView, TextView titleText,
                                           TextView priceText, TextView oldPriceText,
                                           TextView discountText, TextView featureOneText,
                                           TextView featureTwoText,
                                           TextView featureThreeText,
                                           TextView featureFourText, TextView footerText,
                                           View topDivider, View bottomDivider) {
        this.rootView = rootView;
        this.purchaseButton = purchaseButton;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.featureOneText = featureOneText;
        this.featureTwoText = featureTwoText;
        this.featureThreeText = featureThreeText;
        this.featureFourText = featureFourText;
        this.footerText = footerText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    /**
     * With a null parent, layout_ attributes on the layout's root element are not applied.
     */
    public static FragmentTutorialPurchaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTutorialPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that root is the layout's own root and not the parent. The parent
        // still shapes the layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(2131624061, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialPurchaseBinding bind(View rootView) {
        // Views are looked up in turn; id keeps the first required one that is missing.
        int id;
        missingId: {
            id = 2131427521;
            // A view present under an id but of a different class throws ClassCastException at its
            // cast instead of being reported as missing.
            Button purchaseButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (purchaseButton == null) {
                break missingId;
            }

            id = 2131427585;
            ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = 2131427590;
            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // These three guideline lookups are required, unlike the one after them. The optional
            // one uses a literal id and never touches id, so its absence neither fails bind nor
            // changes the reported id.
            id = 2131427843;
            Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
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

            // Optional view: it may be absent in some layout variants.
            Guideline middleGuideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131427846);

            id = 2131427906;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131428030;
            LinearLayout layoutFeatures = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFeatures == null) {
                break missingId;
            }

            id = 2131428560;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Price and old-price views are separate required lookups; a layout lacking either one
            // makes bind fail instead of leaving a field null.
            id = 2131428562;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = 2131428599;
            TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (oldPriceText == null) {
                break missingId;
            }

            id = 2131428629;
            TextView purchaseDiscountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (purchaseDiscountText == null) {
                break missingId;
            }

            id = 2131428632;
            TextView featureOneText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (featureOneText == null) {
                break missingId;
            }

            id = 2131428638;
            TextView featureTwoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (featureTwoText == null) {
                break missingId;
            }

            id = 2131428640;
            TextView featureThreeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (featureThreeText == null) {
                break missingId;
            }

            id = 2131428656;
            TextView featureFourText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (featureFourText == null) {
                break missingId;
            }

            id = 2131428682;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = 2131428711;
            // No cast here because the target field is a plain View.
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = 2131428713;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            ConstraintLayout internalRootView = (ConstraintLayout) rootView;
            // Arguments follow constructor order exactly: the local descriptionText lands in
            // footerText, and the cast root becomes rootView.
            return new FragmentTutorialPurchaseBinding((ConstraintLayout) rootView, 
                    purchaseButton, topLayout, bottomLayout,
                    imageView, titleText, priceText, oldPriceText,
                    purchaseDiscountText, featureOneText, featureTwoText,
                    featureThreeText, featureFourText, descriptionText,
                    topDivider, bottomDivider);
        }
        // Example: if every lookup up to featureFourText succeeds but descriptionText is missing,
        // id was last set to 2131428682, and that resource name appears in the message.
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
