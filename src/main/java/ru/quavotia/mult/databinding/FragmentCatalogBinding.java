/*
 * Wraps the inflated catalog-screen layout and holds typed references to its app bar, toolbar, tab
 * strip, view pager, menu icons, background image, media-route button and loading overlay. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required child by
 * id in a fixed order and builds the immutable holder only when every lookup succeeds. The root
 * itself also serves as the coordinator field, so the layout's top element must be a
 * CoordinatorLayout.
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
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import ru.quavotia.mult.R;

public final class FragmentCatalogBinding implements ViewBinding {
  /**
   * This is the same object as coordinator, because bind passes the root for both, and getRoot
   * returns it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivMenuSearch;

  @NonNull
  public final ImageView ivMenuSort;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final RelativeLayout rlLoading;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewpager;

  private FragmentCatalogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView ivBg, @NonNull ImageView ivMenuSearch, @NonNull ImageView ivMenuSort,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull RelativeLayout rlLoading,
      @NonNull TabLayout tl, @NonNull Toolbar toolbar, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinator = coordinator;
    this.ivBg = ivBg;
    this.ivMenuSearch = ivMenuSearch;
    this.ivMenuSort = ivMenuSort;
    this.mediaRouteButton = mediaRouteButton;
    this.rlLoading = rlLoading;
    this.tl = tl;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params generated from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and attaching is
    // left to the next step, so a null parent is accepted here.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    // When this is true the parent must be non-null, because otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    // Lookups run in the order appbar, iv_bg, iv_menuSearch, iv_menuSort, media_route_button,
    // rl_loading, tl, toolbar, viewpager. When several views are absent, the error names the
    // earliest one in this list.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The coordinator is not looked up: the root is cast directly. A root of another type throws
      // ClassCastException here, after appbar has already been found.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_menuSearch;
      ImageView ivMenuSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSearch == null) {
        break missingId;
      }

      id = R.id.iv_menuSort;
      ImageView ivMenuSort = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuSort == null) {
        break missingId;
      }

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.rl_loading;
      RelativeLayout rlLoading = ViewBindings.findChildViewById(rootView, id);
      if (rlLoading == null) {
        break missingId;
      }

      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new FragmentCatalogBinding((CoordinatorLayout) rootView, appbar, coordinator, ivBg,
          ivMenuSearch, ivMenuSort, mediaRouteButton, rlLoading, tl, toolbar, viewpager);
    }
    // Reached only through a break. For example, a layout without the tab strip stops at tl, and
    // the message carries that id's full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
