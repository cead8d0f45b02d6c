/*
 * Binds the stream player layout, keeping its RelativeLayout root, two RelativeLayout panels, a
 * TextView and a media3 PlayerView. bind resolves the four children in a fixed order and stores
 * all of them. It either constructs the binding or reports the first absent id by its resource
 * name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentPlayerStreamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlControls;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final PlayerView vkPlayer;

  /**
   * rlControls and rlMain share a type, so swapping them in a call would still compile but attach
   * each field to the other view. bind passes them in this declared order.
   */
  public TvFragmentPlayerStreamBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout rlControls, @NonNull final RelativeLayout rlMain,
      @NonNull final TextView tvMovieName, @NonNull final PlayerView vkPlayer) {
    this.rootView = rootView;
    this.rlControls = rlControls;
    this.rlMain = rlMain;
    this.tvMovieName = tvMovieName;
    this.vkPlayer = vkPlayer;
  }

  @NonNull
  public static TvFragmentPlayerStreamBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentPlayerStreamBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater receives parent only for layout params and does not attach. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_player_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentPlayerStreamBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = 2131428325;
      final RelativeLayout rlControls = ViewBindings.findChildViewById(rootView, 2131428325);
      if (rlControls == null) {
        break missingId;
      }

      id = 2131428335;
      final RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, 2131428335);
      if (rlMain == null) {
        break missingId;
      }

      // The id value here is the one the player binding stores as tvTimeDuration; in this layout
      // it is stored as tvMovieName.
      id = 2131428687;
      final TextView tvMovieName = ViewBindings.findChildViewById(rootView, 2131428687);
      if (tvMovieName == null) {
        break missingId;
      }

      id = 2131428720;
      final PlayerView vkPlayer = ViewBindings.findChildViewById(rootView, 2131428720);
      if (vkPlayer == null) {
        break missingId;
      }

      return new TvFragmentPlayerStreamBinding((RelativeLayout) rootView, rlControls, rlMain,
          tvMovieName, vkPlayer);
    }
    // id is the last value assigned before the break. For example, a missing PlayerView leaves it
    // at 2131428720, after the other three lookups have succeeded.
    final String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
