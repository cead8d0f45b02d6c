/*
 * Binds the playlists layout but keeps only its RelativeLayout root. bind first requires the
 * content child to exist, then casts the root and constructs the binding from the root alone.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentPlaylistsBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor, so callers reach the view tree only through the
   * root.
   */
  private final RelativeLayout rootView;

  public TvFragmentPlaylistsBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static TvFragmentPlaylistsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentPlaylistsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching is done by addView below, so
    // parent must be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentPlaylistsBinding bind(@NonNull final View rootView) {
    final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131428335);
    // A missing content child is reported by its resource name before the root's type is checked.
    if (contentLayout == null) {
      final String missingId =
          rootView.getResources().getResourceName(2131428335);
      ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
    }
    // The root must be a RelativeLayout; the cast fails otherwise.
    final RelativeLayout root = (RelativeLayout) rootView;
    return new TvFragmentPlaylistsBinding((RelativeLayout) rootView);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
