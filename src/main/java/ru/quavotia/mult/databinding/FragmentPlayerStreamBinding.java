/*
 * Binds a streaming-player layout rooted at an InterceptingCoordinatorLayout to final fields for
 * three image buttons, three images, panels, a scroll view, a progress bar, a list, a toolbar and
 * a PlayerView. inflate builds the tree and delegates to bind. bind checks the required children
 * in a fixed order, stops at the first one missing, and casts the root for reuse as
 * coordinatorLayout. Many of the ids it looks up are the same values that FragmentPlayerBinding
 * uses.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.mobile.ui.view.InterceptingCoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class FragmentPlayerStreamBinding implements ViewBinding {
  /**
   * This is the same reference as coordinatorLayout, because bind passes the cast root for both;
   * getRoot returns this field.
   */
  public final InterceptingCoordinatorLayout rootView;

  public final ImageButton buttonFirst;

  public final ImageButton buttonSecond;

  public final ImageButton buttonThird;

  public final InterceptingCoordinatorLayout coordinatorLayout;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final RelativeLayout panelFirst;

  public final RelativeLayout panelSecond;

  public final RelativeLayout panelThird;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final PlayerView playerView;

  /**
   * Stores the arguments in parameter order without checks. Several parameters share a type, so
   * the order in any call decides which view ends up in which field.
   */
  public FragmentPlayerStreamBinding(InterceptingCoordinatorLayout rootView,
      ImageButton buttonFirst, ImageButton buttonSecond,
      ImageButton buttonThird,
      InterceptingCoordinatorLayout coordinatorLayout, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird,
      NestedScrollView scrollView, ProgressBar progressBar,
      RelativeLayout panelFirst, RelativeLayout panelSecond,
      RelativeLayout panelThird, RecyclerView recyclerView,
      Toolbar toolbar, PlayerView playerView) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.coordinatorLayout = coordinatorLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.playerView = playerView;
  }

  public static FragmentPlayerStreamBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentPlayerStreamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root comes back directly; attaching is done
    // afterwards only when requested.
    View root = inflater.inflate(2131624037, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Sets id before each required lookup and leaves the labeled block on the first null. The
   * failure path then resolves that id to a name, so the message always identifies the earliest
   * missing required view in this order.
   */
  public static FragmentPlayerStreamBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131427505;
      ImageButton buttonSecond = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = 2131427508;
      ImageButton buttonThird = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = 2131427509;
      ImageButton buttonFourth = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      // Casting here means a root of the wrong type throws ClassCastException after the first
      // three buttons are found, before any later view is checked.
      InterceptingCoordinatorLayout coordinatorLayout = (InterceptingCoordinatorLayout) rootView;

      id = 2131427908;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131427932;
      ImageView imageThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      id = 2131427933;
      ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFourth == null) {
        break missingId;
      }

      // line, mediaRouteButton and panelContainer must all be present or bind fails, but none of
      // them is kept in a field.
      id = 2131428002;
      LinearLayout line = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131428096;
      MediaRouteButton mediaRouteButton = (MediaRouteButton) ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = 2131428229;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131428276;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131428325;
      RelativeLayout panelFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelFirst == null) {
        break missingId;
      }

      id = 2131428335;
      RelativeLayout panelContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = 2131428337;
      RelativeLayout panelSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSecond == null) {
        break missingId;
      }

      id = 2131428339;
      RelativeLayout panelThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelThird == null) {
        break missingId;
      }

      id = 2131428374;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131428528;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131428720;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as coordinatorLayout. Every other argument
      // is a view already checked for null above.
      return new FragmentPlayerStreamBinding((InterceptingCoordinatorLayout) rootView, buttonSecond,
          buttonThird, buttonFourth, coordinatorLayout, imageFirst, imageThird,
          imageFourth, scrollView, progressBar, panelFirst, panelSecond, panelThird, recyclerView,
          toolbar, playerView);
    }
    // Resources maps the id to its package:type/entry name, and throws its own not-found exception
    // if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    // Only reached if raise returns normally; the caller then receives null.
    return null;
  }

  /**
   * The narrowed return type lets callers use the root as an InterceptingCoordinatorLayout
   * directly.
   */
  @Override
  public InterceptingCoordinatorLayout getRoot() {
    return rootView;
  }
}
