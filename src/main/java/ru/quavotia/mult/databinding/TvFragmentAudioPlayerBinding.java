/*
 * Binds the tv_fragment_audio_player layout: bind makes twelve lookups under a RelativeLayout
 * root, but only ten of the views are kept in fields, with the blurred background and the main
 * container checked without being stored. Several fields take views whose ids differ from their
 * names, and the constructor receives them in field order. Any of the twelve being absent stops
 * binding, and the failing id is turned into a resource name for the message.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class TvFragmentAudioPlayerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found under background_image.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Holds a RoundedImageView from the makeramen library, found under rounded_cover_image; the cast
   * fails if that id is a plain ImageView.
   */
  @NonNull
  public final RoundedImageView roundedCoverImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout controlsContainer;

  /**
   * Holds the view found under content_container, not under a seek-specific id.
   */
  @NonNull
  public final RelativeLayout seekContainer;

  @NonNull
  public final RelativeLayout buttonsContainer;

  /**
   * Holds the view found under song_title.
   */
  @NonNull
  public final TextView titleView;

  /**
   * Holds the view found under song_artist.
   */
  @NonNull
  public final TextView artistView;

  @NonNull
  public final TextView currentTimeView;

  @NonNull
  public final TextView totalTimeView;

  public TvFragmentAudioPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView coverImage, @NonNull RoundedImageView roundedCoverImage,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout controlsContainer,
      @NonNull RelativeLayout seekContainer, @NonNull RelativeLayout buttonsContainer,
      @NonNull TextView titleView, @NonNull TextView artistView,
      @NonNull TextView currentTimeView, @NonNull TextView totalTimeView) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.roundedCoverImage = roundedCoverImage;
    this.progressBar = progressBar;
    this.controlsContainer = controlsContainer;
    this.seekContainer = seekContainer;
    this.buttonsContainer = buttonsContainer;
    this.titleView = titleView;
    this.artistView = artistView;
    this.currentTimeView = currentTimeView;
    this.totalTimeView = totalTimeView;
  }

  @NonNull
  public static TvFragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself, which bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.tv_fragment_audio_player, parent, false);
    // The parent must be non-null when attaching here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentAudioPlayerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // background_blurred must exist and be a FrameLayout, even though the binding keeps no field
      // for it.
      id = R.id.background_blurred;
      FrameLayout backgroundBlurred = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (backgroundBlurred == null) {
        break missingId;
      }

      id = R.id.background_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.rounded_cover_image;
      RoundedImageView roundedCoverImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (roundedCoverImage == null) {
        break missingId;
      }

      // main_container is checked the same way: it is required, cast to LinearLayout, and then
      // dropped.
      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.controls_container;
      RelativeLayout controlsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      // content_container goes into seekContainer. A change to that id in the layout would move
      // this field to another view or make binding fail.
      RelativeLayout seekContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (seekContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      RelativeLayout buttonsContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // The title and artist views come from the song_title and song_artist ids.
      id = R.id.song_title;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.song_artist;
      TextView artistView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.current_time_view;
      TextView currentTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentTimeView == null) {
        break missingId;
      }

      id = R.id.total_time_view;
      TextView totalTimeView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalTimeView == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by now; the two unkept views are left out and the other
      // ten follow the constructor's order.
      return new TvFragmentAudioPlayerBinding((RelativeLayout) rootView, coverImage,
          roundedCoverImage, progressBar, controlsContainer, seekContainer, buttonsContainer,
          titleView, artistView, currentTimeView, totalTimeView);
    }
    // For example, if current_time_view is missing, every earlier lookup has passed,
    // total_time_view is never tried, and the message names current_time_view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
