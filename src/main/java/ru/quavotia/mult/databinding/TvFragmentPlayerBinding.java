/*
 * Binds the player layout and holds its root with a code field, a progress bar, five
 * RelativeLayout panels, four text views and a media3 PlayerView. Both inflate overloads create
 * the view tree and pass it to bind, which resolves fifteen children by id in a fixed order and
 * stops at the first that is absent. On success it constructs the binding from twelve of those
 * children plus the root. On failure it converts the last id it tried into a resource name for the
 * error message.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlControls;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlRightControls;

  @NonNull
  public final RelativeLayout rrParent;

  @NonNull
  public final RelativeLayout panelLayout;

  @NonNull
  public final TextView tvEpisodeName;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDuration;

  /**
   * Filled from the final lookup in bind, so it is set only once every other required child has
   * been found.
   */
  @NonNull
  public final PlayerView vkPlayer;

  /**
   * Parameter order matches the field order and the argument order in bind. Most parameters share
   * a type, so swapping two RelativeLayout or TextView arguments would still compile but bind each
   * field to the wrong view.
   */
  public TvFragmentPlayerBinding(@NonNull final RelativeLayout rootView,
      @NonNull final EditText etCode, @NonNull final ProgressBar progressBar,
      @NonNull final RelativeLayout rlControls, @NonNull final RelativeLayout rlMain,
      @NonNull final RelativeLayout rlRightControls, @NonNull final RelativeLayout rrParent,
      @NonNull final RelativeLayout panelLayout, @NonNull final TextView tvEpisodeName,
      @NonNull final TextView tvMovieName, @NonNull final TextView tvTime,
      @NonNull final TextView tvTimeDuration, @NonNull final PlayerView vkPlayer) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.progressBar = progressBar;
    this.rlControls = rlControls;
    this.rlMain = rlMain;
    this.rlRightControls = rlRightControls;
    this.rrParent = rrParent;
    this.panelLayout = panelLayout;
    this.tvEpisodeName = tvEpisodeName;
    this.tvMovieName = tvMovieName;
    this.tvTime = tvTime;
    this.tvTimeDuration = tvTimeDuration;
    this.vkPlayer = vkPlayer;
  }

  @NonNull
  public static TvFragmentPlayerBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentPlayerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is given to the inflater only for layout params, with attachment deferred to addView
    // below. Calling with attachToParent true therefore requires a non-null parent.
    final View root = inflater.inflate(R.layout.tv_fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentPlayerBinding bind(@NonNull final View rootView) {
    // id is reassigned before every lookup, so on a break it still holds the value for the view
    // that came back null.
    int id;
    missingId: {
      id = 2131427627;
      // The FrameLayout and LinearLayout lookups here and below are required in the same way as
      // the stored views. Any one of them missing ends binding with its id reported.
      final FrameLayout bubbleView = ViewBindings.findChildViewById(rootView, 2131427627);
      if (bubbleView == null) {
        break missingId;
      }

      id = 2131427713;
      final EditText etCode = ViewBindings.findChildViewById(rootView, 2131427713);
      if (etCode == null) {
        break missingId;
      }

      id = 2131428048;
      final LinearLayout fiftyBubbleView = ViewBindings.findChildViewById(rootView, 2131428048);
      if (fiftyBubbleView == null) {
        break missingId;
      }

      id = 2131428287;
      final FrameLayout flAnime = ViewBindings.findChildViewById(rootView, 2131428287);
      if (flAnime == null) {
        break missingId;
      }

      id = 2131428292;
      final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131428292);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131428325;
      final RelativeLayout rlControls = ViewBindings.findChildViewById(rootView, 2131428325);
      if (rlControls == null) {
        break missingId;
      }

      // rlMain is looked up with the same id value that other bindings store as contentLayout;
      // here it is kept under a different field name.
      id = 2131428335;
      final RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, 2131428335);
      if (rlMain == null) {
        break missingId;
      }

      id = 2131428344;
      final RelativeLayout rlRightControls = ViewBindings.findChildViewById(rootView, 2131428344);
      if (rlRightControls == null) {
        break missingId;
      }

      id = 2131428345;
      final RelativeLayout rrParent = ViewBindings.findChildViewById(rootView, 2131428345);
      if (rrParent == null) {
        break missingId;
      }

      id = 2131428346;
      final RelativeLayout panelLayout = ViewBindings.findChildViewById(rootView, 2131428346);
      if (panelLayout == null) {
        break missingId;
      }

      id = 2131428583;
      final TextView tvEpisodeName = ViewBindings.findChildViewById(rootView, 2131428583);
      if (tvEpisodeName == null) {
        break missingId;
      }

      id = 2131428584;
      final TextView tvMovieName = ViewBindings.findChildViewById(rootView, 2131428584);
      if (tvMovieName == null) {
        break missingId;
      }

      id = 2131428635;
      final TextView tvTime = ViewBindings.findChildViewById(rootView, 2131428635);
      if (tvTime == null) {
        break missingId;
      }

      // If every lookup up to tvTime succeeds and this one fails, control breaks with id equal to
      // 2131428687. The error names that resource, and vkPlayer is never searched for.
      id = 2131428687;
      final TextView tvTimeDuration = ViewBindings.findChildViewById(rootView, 2131428687);
      if (tvTimeDuration == null) {
        break missingId;
      }

      id = 2131428720;
      final PlayerView vkPlayer = ViewBindings.findChildViewById(rootView, 2131428720);
      if (vkPlayer == null) {
        break missingId;
      }

      return new TvFragmentPlayerBinding((RelativeLayout) rootView, etCode, progressBar,
          rlControls, rlMain, rlRightControls, rrParent, panelLayout, tvEpisodeName, tvMovieName,
          tvTime, tvTimeDuration, vkPlayer);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
