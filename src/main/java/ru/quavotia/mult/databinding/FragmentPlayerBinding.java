/*
 * Binds a player layout rooted at an InterceptingCoordinatorLayout to final fields for its image
 * buttons, images, panels, texts, seek bar, toolbar, progress bar, list, scroll view and
 * PlayerView. inflate builds the tree and delegates to bind. bind checks each required child in a
 * fixed order, fails on the first one missing, and casts the root itself rather than looking it
 * up. Unlike FragmentOfferBinding, the root here is a public field, and coordinatorLayout refers
 * to the same object.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.mobile.ui.view.InterceptingCoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * bind passes the cast root both here and to coordinatorLayout, so the two fields are the same
   * reference; getRoot returns this one.
   */
  public final InterceptingCoordinatorLayout rootView;

  public final ImageButton buttonFirst;

  public final ImageButton buttonSecond;

  public final ImageButton buttonThird;

  public final ImageButton buttonFourth;

  public final ImageButton buttonFifth;

  /**
   * This is not a child found by id but the root view itself.
   */
  public final InterceptingCoordinatorLayout coordinatorLayout;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  public final ImageView imageFourth;

  public final LinearLayout linearLayout;

  public final NestedScrollView scrollView;

  public final ProgressBar progressBar;

  public final RelativeLayout panelFirst;

  public final RelativeLayout panelSecond;

  public final RelativeLayout panelThird;

  public final RecyclerView recyclerView;

  public final SeekBar seekBar;

  public final Toolbar toolbar;

  public final TextView textFirst;

  public final TextView textSecond;

  public final TextView textThird;

  public final PlayerView playerView;

  /**
   * Assigns fields in parameter order with no checks. Many parameters share a type, so two views
   * swapped in a call would still compile; callers must keep this exact order.
   */
  public FragmentPlayerBinding(InterceptingCoordinatorLayout rootView,
      ImageButton buttonFirst, ImageButton buttonSecond,
      ImageButton buttonThird, ImageButton buttonFourth,
      ImageButton buttonFifth,
      InterceptingCoordinatorLayout coordinatorLayout, ImageView imageFirst,
      ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth, LinearLayout linearLayout,
      NestedScrollView scrollView, ProgressBar progressBar,
      RelativeLayout panelFirst, RelativeLayout panelSecond,
      RelativeLayout panelThird, RecyclerView recyclerView,
      SeekBar seekBar, Toolbar toolbar, TextView textFirst,
      TextView textSecond, TextView textThird, PlayerView playerView) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.buttonFifth = buttonFifth;
    this.coordinatorLayout = coordinatorLayout;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.linearLayout = linearLayout;
    this.scrollView = scrollView;
    this.progressBar = progressBar;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
    this.recyclerView = recyclerView;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.playerView = playerView;
  }

  public static FragmentPlayerBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  public static FragmentPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. A non-null parent is used only
    // for layout params until the optional addView below.
    View root = inflater.inflate(2131624036, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required lookup first stores its id in id, then breaks out of the labeled block on null,
   * so the code after the block sees the id of the first missing view.
   * ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
   * which is why the root is obtained by casting instead.
   */
  public static FragmentPlayerBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131427499;
      ImageButton buttonFirst = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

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

      id = 2131427513;
      ImageButton buttonFifth = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonFifth == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type therefore throws
      // ClassCastException only after the five image buttons are found, and before any later view
      // is checked.
      InterceptingCoordinatorLayout coordinatorLayout = (InterceptingCoordinatorLayout) rootView;

      // For example, if all five image buttons exist but this image does not, control leaves the
      // block with id holding this image's id, and the message names this view rather than any
      // button checked before it.
      id = 2131427908;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = 2131427926;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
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

      // line must exist or bind fails, yet it is not kept in the binding. The same holds for
      // mediaRouteButton and panelContainer below.
      id = 2131428002;
      LinearLayout line = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = 2131428006;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = 2131428416;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = 2131428528;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131428574;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131428582;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // FragmentOfferBinding looks up the same id value for offerStatus. Each binding searches
      // only inside its own root, so sharing the value does not link the two layouts.
      id = 2131428685;
      TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = 2131428720;
      PlayerView playerView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast root fills both rootView and coordinatorLayout. Every other argument has been
      // checked for null above, and the order must match the constructor's parameter list.
      return new FragmentPlayerBinding((InterceptingCoordinatorLayout) rootView, buttonFirst,
          buttonSecond, buttonThird, buttonFourth, buttonFifth, coordinatorLayout, imageFirst,
          imageSecond, imageThird, imageFourth, linearLayout, scrollView, progressBar, panelFirst,
          panelSecond, panelThird, recyclerView, seekBar, toolbar, textFirst, textSecond,
          textThird, playerView);
    }
    // Converts the failing id into its resource name; an id unknown to Resources throws a
    // not-found exception here instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    // This is reached only if raise returns normally, and then the caller gets null rather than a
    // binding.
    return null;
  }

  /**
   * Narrows the return type to InterceptingCoordinatorLayout, so callers can use the root without
   * casting.
   */
  @Override
  public InterceptingCoordinatorLayout getRoot() {
    return rootView;
  }
}
