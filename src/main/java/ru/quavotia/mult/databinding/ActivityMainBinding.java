/*
 * Gives the main screen typed access to its content container, the embedded mini player, the
 * bottom navigation with its toggles, and a progress bar. inflate sends its root to bind, which
 * finds each child id in order and either builds the binding or reports the first id it missed.
 * The mini player is bound as a nested LayoutMiniPlayerBinding rather than a plain view.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.quavotia.mult.R;
import ru.quavotia.mult.mobile.ui.view.bubblenavigation.BubbleNavigationConstraintView;
import ru.quavotia.mult.mobile.ui.view.bubblenavigation.BubbleToggleView;
import unnamed.ThrowingHelper;

/**
 * Binds activity_main: the root and every view with an id, each field named after its id.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding, not a view. Its root is the view with id miniPlayer, and its own fields
   * reach the player's children.
   */
  @NonNull
  public final LayoutMiniPlayerBinding miniPlayer;

  @NonNull
  public final View navShadow;

  @NonNull
  public final BubbleNavigationConstraintView bottomNavigation;

  @NonNull
  public final BubbleToggleView navMain;

  @NonNull
  public final BubbleToggleView navCatalog;

  @NonNull
  public final BubbleToggleView navMusic;

  @NonNull
  public final BubbleToggleView navMy;

  @NonNull
  public final BubbleToggleView navProfile;

  @NonNull
  public final ProgressBar progress;

  /**
   * Keeps references only; nothing here checks that the views came from one tree.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout container, @NonNull LayoutMiniPlayerBinding miniPlayer, @NonNull View navShadow, @NonNull BubbleNavigationConstraintView bottomNavigation, @NonNull BubbleToggleView navMain, @NonNull BubbleToggleView navCatalog, @NonNull BubbleToggleView navMusic, @NonNull BubbleToggleView navMy, @NonNull BubbleToggleView navProfile, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.container = container;
    this.miniPlayer = miniPlayer;
    this.navShadow = navShadow;
    this.bottomNavigation = bottomNavigation;
    this.navMain = navMain;
    this.navCatalog = navCatalog;
    this.navMusic = navMusic;
    this.navMy = navMy;
    this.navProfile = navProfile;
    this.progress = progress;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root rather than parent, which
    // bind needs. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.miniPlayer;
      // Fetched as a plain View because it is handed to the nested binding, which casts it to
      // LinearLayout.
      View miniPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (miniPlayerView == null) {
        break missingId;
      }
      // Binding the nested layout can itself fail. LayoutMiniPlayerBinding.bind reports its own
      // first missing child, such as ivCover, before navShadow or any later id here is checked.
      LayoutMiniPlayerBinding miniPlayer = LayoutMiniPlayerBinding.bind(miniPlayerView);

      id = R.id.navShadow;
      View navShadow = ViewBindings.findChildViewById(rootView, id);
      if (navShadow == null) {
        break missingId;
      }

      id = R.id.bottomNavigation;
      BubbleNavigationConstraintView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.navMain;
      BubbleToggleView navMain = ViewBindings.findChildViewById(rootView, id);
      if (navMain == null) {
        break missingId;
      }

      id = R.id.navCatalog;
      BubbleToggleView navCatalog = ViewBindings.findChildViewById(rootView, id);
      if (navCatalog == null) {
        break missingId;
      }

      id = R.id.navMusic;
      BubbleToggleView navMusic = ViewBindings.findChildViewById(rootView, id);
      if (navMusic == null) {
        break missingId;
      }

      id = R.id.navMy;
      BubbleToggleView navMy = ViewBindings.findChildViewById(rootView, id);
      if (navMy == null) {
        break missingId;
      }

      id = R.id.navProfile;
      BubbleToggleView navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout requires the layout's root to be one. Otherwise
      // ClassCastException follows, even though every child id resolved.
      return new ActivityMainBinding((RelativeLayout) rootView, container, miniPlayer, navShadow, bottomNavigation, navMain, navCatalog, navMusic, navMy, navProfile, progress);
    }
    // Only reached after a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, narrowing the View return type of ViewBinding.
    return rootView;
  }
}
