/*
 * Gives typed access to the fragment_my layout, whose root is a CoordinatorLayout. inflate builds
 * the tree and passes its root to bind. bind checks ten ids in turn and reports the first missing
 * one by resource name; otherwise it builds the binding from six of those views plus the cast
 * root. The app bar, collapsing toolbar, media route button and scroll view must be present but
 * are not kept as fields.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyBinding implements ViewBinding {
  public final ImageView backgroundImage;

  /**
   * Bound from the view whose id is imageView, not from an id named after this field.
   */
  public final ImageView coverImage;

  /**
   * Bound from the rLayout id, which bind passes in the emptyLayout position.
   */
  public final RelativeLayout emptyLayout;

  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager viewPager;


  /**
   * The root given to bind, cast to CoordinatorLayout, and returned unchanged by getRoot.
   */
  private final CoordinatorLayout rootView;
  /**
   * Stores the views without checks. The two ImageView parameters share a type, so their order
   * alone decides which view becomes backgroundImage and which becomes coverImage.
   */
  public FragmentMyBinding(CoordinatorLayout rootView, ImageView backgroundImage,
      ImageView coverImage, RelativeLayout emptyLayout, TabLayout tabLayout, Toolbar toolbar,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.coverImage = coverImage;
    this.emptyLayout = emptyLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attaching is a separate addView call,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.backgroundImage;
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backgroundImage);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (coverImage == null) {
        break missingId;
      }

      // The root cast happens after four lookups have passed; if the root is not a
      // CoordinatorLayout, the cast throws ClassCastException instead of giving a missing-view
      // report.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // Checked for presence only, like scrollView below; neither becomes a field.
      id = R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = (MediaRouteButton) ViewBindings.findChildViewById(rootView, R.id.mediaRouteButton);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.rLayout;
      RelativeLayout rLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rLayout);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Built only when all ten lookups succeeded, so every field set here is non-null.
      return new FragmentMyBinding(coordinatorLayout, backgroundImage, coverImage,
          rLayout, tabLayout, toolbar, viewPager);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }
}
