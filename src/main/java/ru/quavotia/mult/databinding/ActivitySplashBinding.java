/*
 * Wraps the splash screen: a FrameLayout root holding two CoordinatorLayouts, container and
 * snackbarContainer. inflate feeds the inflated root to bind. bind looks both up in that order and
 * builds the binding only when both exist; otherwise it reports the first missing id.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.quavotia.mult.R;
import unnamed.ThrowingHelper;

/**
 * Binds activity_splash: the root and every view with an id, each field named after its id.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final CoordinatorLayout snackbarContainer;

  public ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull CoordinatorLayout container, @NonNull CoordinatorLayout snackbarContainer) {
    this.rootView = rootView;
    this.container = container;
    this.snackbarContainer = snackbarContainer;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind must cast. parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Checked after container, so if both are absent the message names container, not
      // snackbarContainer.
      id = R.id.snackbarContainer;
      CoordinatorLayout snackbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (snackbarContainer == null) {
        break missingId;
      }

      // Requires the root to be a FrameLayout; a root of another type throws ClassCastException.
      return new ActivitySplashBinding((FrameLayout) rootView, container, snackbarContainer);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
