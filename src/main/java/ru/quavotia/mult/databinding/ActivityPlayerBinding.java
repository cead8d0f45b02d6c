/*
 * Wraps the player screen, whose root FrameLayout holds one child container, playerFragment.
 * inflate passes the inflated root to bind. bind returns a binding only if playerFragment is
 * found, and getRoot returns the root that bind was given.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.quavotia.mult.R;
import unnamed.ThrowingHelper;

/**
 * Binds activity_player: the root and every view with an id, each field named after its id.
 */
public final class ActivityPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout playerFragment;

  public ActivityPlayerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout playerFragment) {
    this.rootView = rootView;
    this.playerFragment = playerFragment;
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, not parent. When a
    // parent is given, it only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_player, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.playerFragment;
      FrameLayout playerFragment = ViewBindings.findChildViewById(rootView, id);
      if (playerFragment == null) {
        break missingId;
      }

      // The root and playerFragment are both FrameLayouts, but only rootView is cast here. A root
      // of any other type throws ClassCastException.
      return new ActivityPlayerBinding((FrameLayout) rootView, playerFragment);
    }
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
