/*
 * Gives the audio player screen typed references to its views. inflate builds the layout and
 * passes its root to bind. bind looks up each child id in a fixed order and either returns a
 * binding whose fields are all non-null or reports the first id it could not find. getRoot hands
 * back the root that bind was given, typed as the layout's ConstraintLayout.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import ru.quavotia.mult.R;
import unnamed.ThrowingHelper;

/**
 * Binds activity_audio_player: the root and every view with an id, each field named after its id.
 */
public final class ActivityAudioPlayerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView trackNameText;

  @NonNull
  public final TextView artistText;

  @NonNull
  public final TextView currentPositionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView rewindButton;

  @NonNull
  public final ImageView playPauseButton;

  @NonNull
  public final ImageView forwardButton;

  @NonNull
  public final ImageView downloadButton;

  @NonNull
  public final ImageView bookmarkButton;

  @NonNull
  public final ImageView lockButton;

  @NonNull
  public final ImageView standByImage;

  @NonNull
  public final TextView standByTimer;

  @NonNull
  public final ProgressBar loadingView;

  @NonNull
  public final ProgressBar downloadingView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ViewPager2 coverPager;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View lockOverlay;

  /**
   * Stores the views as given without checking them. bind is what guarantees each one was found,
   * so a direct caller of this constructor gets no such check.
   */
  public ActivityAudioPlayerBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView trackNameText, @NonNull TextView artistText, @NonNull TextView currentPositionText, @NonNull TextView durationText, @NonNull ImageView rewindButton, @NonNull ImageView playPauseButton, @NonNull ImageView forwardButton, @NonNull ImageView downloadButton, @NonNull ImageView bookmarkButton, @NonNull ImageView lockButton, @NonNull ImageView standByImage, @NonNull TextView standByTimer, @NonNull ProgressBar loadingView, @NonNull ProgressBar downloadingView, @NonNull SeekBar seekBar, @NonNull ViewPager2 coverPager, @NonNull FrameLayout container, @NonNull View lockOverlay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.trackNameText = trackNameText;
    this.artistText = artistText;
    this.currentPositionText = currentPositionText;
    this.durationText = durationText;
    this.rewindButton = rewindButton;
    this.playPauseButton = playPauseButton;
    this.forwardButton = forwardButton;
    this.downloadButton = downloadButton;
    this.bookmarkButton = bookmarkButton;
    this.lockButton = lockButton;
    this.standByImage = standByImage;
    this.standByTimer = standByTimer;
    this.loadingView = loadingView;
    this.downloadingView = downloadingView;
    this.seekBar = seekBar;
    this.coverPager = coverPager;
    this.container = container;
    this.lockOverlay = lockOverlay;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied against one. The caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This makes the inflater return the
    // layout root rather than parent, and that root is what bind needs. Here parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_audio_player, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the lookup that
    // failed. A run where everything is found returns from inside the block and never reaches the
    // reporting code after it.
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the descendants of rootView, and its generic result is assigned
      // to Toolbar unchecked. A view with this id but another class therefore fails with
      // ClassCastException rather than a missing-id report.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trackNameText;
      TextView trackNameText = ViewBindings.findChildViewById(rootView, id);
      if (trackNameText == null) {
        break missingId;
      }

      id = R.id.artistText;
      TextView artistText = ViewBindings.findChildViewById(rootView, id);
      if (artistText == null) {
        break missingId;
      }

      id = R.id.currentPositionText;
      TextView currentPositionText = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionText == null) {
        break missingId;
      }

      id = R.id.durationText;
      TextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.rewindButton;
      ImageView rewindButton = ViewBindings.findChildViewById(rootView, id);
      if (rewindButton == null) {
        break missingId;
      }

      id = R.id.playPauseButton;
      ImageView playPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (playPauseButton == null) {
        break missingId;
      }

      id = R.id.forwardButton;
      ImageView forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      ImageView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.bookmarkButton;
      ImageView bookmarkButton = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkButton == null) {
        break missingId;
      }

      id = R.id.lockButton;
      ImageView lockButton = ViewBindings.findChildViewById(rootView, id);
      if (lockButton == null) {
        break missingId;
      }

      id = R.id.standByImage;
      ImageView standByImage = ViewBindings.findChildViewById(rootView, id);
      if (standByImage == null) {
        break missingId;
      }

      id = R.id.standByTimer;
      TextView standByTimer = ViewBindings.findChildViewById(rootView, id);
      if (standByTimer == null) {
        break missingId;
      }

      id = R.id.loadingView;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.downloadingView;
      ProgressBar downloadingView = ViewBindings.findChildViewById(rootView, id);
      if (downloadingView == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are missing only the earliest is reported.
      // For example, with both seekBar and lockOverlay absent, the message names seekBar.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.coverPager;
      ViewPager2 coverPager = ViewBindings.findChildViewById(rootView, id);
      if (coverPager == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lockOverlay;
      View lockOverlay = ViewBindings.findChildViewById(rootView, id);
      if (lockOverlay == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after every child was already found.
      return new ActivityAudioPlayerBinding((ConstraintLayout) rootView, toolbar, trackNameText, artistText, currentPositionText, durationText, rewindButton, playPauseButton, forwardButton, downloadButton, bookmarkButton, lockButton, standByImage, standByTimer, loadingView, downloadingView, seekBar, coverPager, container, lockOverlay);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView typed as ConstraintLayout, narrowing the View return type of ViewBinding.
    return rootView;
  }
}
