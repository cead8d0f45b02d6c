/*
 * Binds a layout whose root must be a ConstraintLayout, exposing two image buttons, a
 * PageIndicatorView, a RelativeLayout and a ViewPager. The inflate overloads create the layout and
 * delegate to bind. bind looks up six required descendants in a fixed order. Only when all six
 * exist does it cast the root and build the binding; otherwise it reports the first missing id
 * through ThrowingHelper.fail.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialBinding implements ViewBinding {
    /**
     * Filled from the view bind names backButton; nextButton likewise comes from forwardButton,
     * and pageIndicator from indicatorsPage.
     */
    public final ImageButton previousButton;

    public final ImageButton nextButton;

    public final PageIndicatorView pageIndicator;

    public final RelativeLayout contentLayout;

    public final ViewPager pager;


    private final ConstraintLayout rootView;
    public FragmentTutorialBinding(ConstraintLayout rootView,
                                   ImageButton previousButton,
                                   ImageButton nextButton,
                                   PageIndicatorView pageIndicator,
                                   RelativeLayout contentLayout,
                                   ViewPager pager) {
        this.rootView = rootView;
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.contentLayout = contentLayout;
        this.pager = pager;
    }

    /**
     * Without a parent, the root element's layout_ attributes get no layout params to land in; use
     * the three-argument overload when the future container is known.
     */
    public static FragmentTutorialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching manually gives the root parent-specific layout params and
        // keeps the inflated root, not the parent, as the value handed to bind; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(2131624059, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTutorialBinding bind(View rootView) {
        // Views are looked up in turn; id keeps the first required one that is missing.
        int id;
        missingId: {
            id = 2131427489;
            ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = 2131427501;
            ImageButton forwardButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (forwardButton == null) {
                break missingId;
            }

            id = 2131427805;
            Guideline imageGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (imageGuideline == null) {
                break missingId;
            }

            id = 2131428261;
            PageIndicatorView indicatorsPage = (PageIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (indicatorsPage == null) {
                break missingId;
            }

            id = 2131428335;
            RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131428731;
            ViewPager pager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            // The root cast happens only after every lookup succeeds, so a missing child is
            // reported before a wrong root type could raise ClassCastException.
            return new FragmentTutorialBinding((ConstraintLayout) rootView, backButton,
                    forwardButton, indicatorsPage, contentLayout, pager);
        }
        // Example: if both buttons are found but the guideline is absent, id still holds
        // 2131427805 from its assignment, and that resource name is reported.
        ThrowingHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Returns the ConstraintLayout stored by the constructor; the covariant return type spares
     * callers a cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
