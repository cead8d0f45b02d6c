/*
 * Binds a layout rooted in a CoordinatorLayout to three image views, a relative layout, a recycler
 * view and a toolbar. inflate creates the tree from a layout resource and passes it to bind, which
 * checks eight children by ID in a fixed order and builds the binding only when all of them are
 * present.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentRubricsBinding implements ViewBinding {
  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final ImageView thirdImageView;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private final CoordinatorLayout rootView;

  /**
   * Stores the references without checks; bind is the path that guarantees none is null.
   */
  public FragmentRubricsBinding(CoordinatorLayout rootView, ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, RelativeLayout relativeLayout, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.thirdImageView = thirdImageView;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Each lookup is nested in the success of the one before, and i is set before each lookup, so
   * the first missing view stops the walk and is the one reported.
   */
  public static FragmentRubricsBinding bind(View rootView) {
    int i = 2131427432;
    // The AppBarLayout is required but not stored.
    AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, 2131427432);
    if (appBarLayout != null) {
      // The root is cast as soon as the app bar is found, so a root that is not a
      // CoordinatorLayout fails with ClassCastException before the remaining lookups. This local
      // is not passed on; the constructor call casts rootView again.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)rootView;
      i = 2131427892;
      ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(rootView, 2131427892);
      if (imageView1 != null) {
        i = 2131427910;
        ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, 2131427910);
        if (imageView2 != null) {
          i = 2131427911;
          ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(rootView, 2131427911);
          if (imageView3 != null) {
            i = 2131428096;
            // The MediaRouteButton must exist for bind to succeed, but no field holds it.
            MediaRouteButton mediaRouteButton = (MediaRouteButton)ViewBindings.findChildViewById(rootView, 2131428096);
            if (mediaRouteButton != null) {
              i = 2131428335;
              RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131428335);
              if (relativeLayout != null) {
                i = 2131428371;
                RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131428371);
                if (recyclerView != null) {
                  i = 2131428528;
                  Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131428528);
                  if (toolbar != null)
                    return new FragmentRubricsBinding((CoordinatorLayout) rootView, imageView1, imageView2, imageView3, relativeLayout, recyclerView, toolbar);
                }
              }
            }
          }
        }
      }
    }
    // If the toolbar with ID 2131428528 is missing, every earlier lookup succeeded, i equals
    // 2131428528, and getResourceName reports that view's name.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  /**
   * attachToParent true requires a non-null parent; the root is bound after any attaching, so
   * binding failures surface even when the view was already added.
   */
  public static FragmentRubricsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131624050, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /**
   * Leaves the inflated root detached for the caller to place.
   */
  public static FragmentRubricsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
