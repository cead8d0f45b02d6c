/*
 * Connects the views of one inflated screen layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload creates the layout and hands its root
 * to bind, or a caller passes an existing root straight to bind. bind searches the root's
 * descendants for each required id in a fixed order and builds the binding only if every one is
 * found. On the first missing view it reports that view's resource name through
 * ThrowingHelper.fail. Every field is final, so a binding stays tied to the view tree it was built
 * from.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentThemeBinding implements ViewBinding {
    public final AppBarLayout appBar;

    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    public final TextView descriptionText;

    /**
     * Holds the RelativeLayout that bind finds by id inside the tree, not the root; the root
     * CoordinatorLayout is kept in rootView and returned by getRoot.
     */
    public final RelativeLayout rootLayout;

    public final Toolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ViewPager viewPager;


    private final CoordinatorLayout rootView;
    public FragmentThemeBinding(CoordinatorLayout rootView,
                                AppBarLayout appBar,
                                ImageView firstImage, ImageView secondImage, ImageView thirdImage,
                                RelativeLayout rootLayout,
                                Toolbar toolbar,
                                TextView titleText, TextView subtitleText, TextView descriptionText,
                                ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.viewPager = viewPager;
    }

    /**
     * With a null parent the inflater has no container to build layout params from, so layout_
     * attributes on the layout's root element are not applied; use the three-argument form when a
     * parent is known.
     */
    public static FragmentThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false: with true, LayoutInflater returns the parent instead
        // of the new root, and bind needs the new root. The parent is still passed so the root
        // gets layout params that match it, and parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(2131624057, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentThemeBinding bind(View rootView) {
        // Views are looked up in turn; id keeps the first required one that is missing.
        int id;
        missingId: {
            id = 2131427432;
            // Each lookup casts to the expected widget type, so a view that exists under this id
            // but has another class raises ClassCastException instead of taking the missing-view
            // path.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = 2131427598;
            CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                break missingId;
            }

            id = 2131427892;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131427906;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131427910;
            ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = 2131428000;
            LinearLayout imagesLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imagesLayout == null) {
                break missingId;
            }

            // The root is cast partway through the chain, so a root that is not a
            // CoordinatorLayout throws ClassCastException after the six earlier lookups succeed
            // and before the later ones run.
            CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

            id = 2131428096;
            MediaRouteButton mediaRouteButton = (MediaRouteButton) ViewBindings.findChildViewById(rootView, id);
            if (mediaRouteButton == null) {
                break missingId;
            }

            id = 2131428335;
            RelativeLayout posterLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (posterLayout == null) {
                break missingId;
            }

            id = 2131428474;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131428528;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131428576;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131428687;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131428688;
            TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = 2131428731;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Arguments must follow constructor order: the cast root becomes rootView, and
            // posterLayout fills the rootLayout field.
            return new FragmentThemeBinding(rootLayout, appBar,
                    firstImage, secondImage, thirdImage,
                    posterLayout,
                    toolbar,
                    titleText, subtitleText, descriptionText,
                    viewPager);
        }
        // Only a break reaches this line, so id holds the value set just before the failed lookup.
        // For example, if appBar is found but the next view is missing, the second id is reported.
        // getResourceName turns that id into package:type/entry text for the message.
        ThrowingHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Narrows ViewBinding.getRoot to CoordinatorLayout, so callers need no cast.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
