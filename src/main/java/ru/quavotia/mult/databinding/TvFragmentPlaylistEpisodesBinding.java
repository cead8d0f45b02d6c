/*
 * Binds the playlist episodes layout, which needs one content RelativeLayout child alongside its
 * RelativeLayout root. Because there is a single lookup, bind checks it directly instead of
 * tracking an id through a labeled block.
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

public final class TvFragmentPlaylistEpisodesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  public TvFragmentPlaylistEpisodesBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static TvFragmentPlaylistEpisodesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentPlaylistEpisodesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent shapes layout params but is not attached to by the inflater. The addView below needs
    // parent to be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_playlist_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentPlaylistEpisodesBinding bind(@NonNull final View rootView) {
    final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131428335);
    if (contentLayout == null) {
      // The id is fixed here, so the message always names the content layout resource.
      final String missingId =
          rootView.getResources().getResourceName(2131428335);
      ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
    }
    // The cast to RelativeLayout happens after the child check, so a missing child is reported
    // before a wrong root type.
    return new TvFragmentPlaylistEpisodesBinding((RelativeLayout) rootView, contentLayout);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
