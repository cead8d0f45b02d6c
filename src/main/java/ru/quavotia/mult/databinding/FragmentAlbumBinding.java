/*
 * Binds the album screen layout, rooted in a CoordinatorLayout, and exposes sixteen of its
 * children plus the root. inflate builds the view tree and hands it to bind, which checks 26 ids
 * in a fixed order and casts the root partway through. An absent id or a root of another type
 * stops the binding. Ten of the checked views get no field, yet their absence still makes bind
 * fail, so taking one out of the layout breaks binding.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentAlbumBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView favoriteImage;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView episodesList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView statusText;

  /**
   * Private, so callers reach the root only through getRoot.
   */
  private final CoordinatorLayout rootView;

  public FragmentAlbumBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView coverImage,
      @NonNull ImageView playImage, @NonNull ImageView favoriteImage,
      @NonNull LinearLayout headerRow, @NonNull LinearLayout actionRow,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView episodesList,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull TextView durationText,
      @NonNull TextView countText, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentLayout = contentLayout;
    this.coverImage = coverImage;
    this.playImage = playImage;
    this.favoriteImage = favoriteImage;
    this.headerRow = headerRow;
    this.actionRow = actionRow;
    this.loadingProgress = loadingProgress;
    this.episodesList = episodesList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.durationText = durationText;
    this.countText = countText;
    this.statusText = statusText;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so bind gets the layout
    // root and not the parent.
    View root = inflater.inflate(R.layout.fragment_album, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The first absent id in this order is the one reported, so a layout lacking both app_bar
      // and toolbar names app_bar.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }

      // Each view from here through info_column is required: a missing one aborts with its own id,
      // even though no field holds it.
      id = R.id.cover_frame;
      CollapsingToolbarLayout coverFrame = ViewBindings.findChildViewById(rootView, R.id.cover_frame);
      if (coverFrame == null) {
        break missingId;
      }

      id = R.id.cover_frame_alt;
      CardView coverFrameAlt = ViewBindings.findChildViewById(rootView, R.id.cover_frame_alt);
      if (coverFrameAlt == null) {
        break missingId;
      }

      id = R.id.cover_guideline;
      Guideline coverGuideline = ViewBindings.findChildViewById(rootView, R.id.cover_guideline);
      if (coverGuideline == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, R.id.cover_image);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_label_new;
      ImageView coverLabelNew = ViewBindings.findChildViewById(rootView, R.id.cover_label_new);
      if (coverLabelNew == null) {
        break missingId;
      }

      id = R.id.cover_label_soon;
      ImageView coverLabelSoon = ViewBindings.findChildViewById(rootView, R.id.cover_label_soon);
      if (coverLabelSoon == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = ViewBindings.findChildViewById(rootView, R.id.play_image);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.favorite_image;
      ImageView favoriteImage = ViewBindings.findChildViewById(rootView, R.id.favorite_image);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.duration_label;
      ImageView durationLabel = ViewBindings.findChildViewById(rootView, R.id.duration_label);
      if (durationLabel == null) {
        break missingId;
      }

      id = R.id.header_row;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, R.id.header_row);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.episodes_row;
      LinearLayout episodesRow = ViewBindings.findChildViewById(rootView, R.id.episodes_row);
      if (episodesRow == null) {
        break missingId;
      }

      id = R.id.action_row;
      LinearLayout actionRow = ViewBindings.findChildViewById(rootView, R.id.action_row);
      if (actionRow == null) {
        break missingId;
      }

      id = R.id.info_column;
      LinearLayout infoColumn = ViewBindings.findChildViewById(rootView, R.id.info_column);
      if (infoColumn == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException here, before media_route_button and the later ids are checked.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.media_route_button;
      MediaRouteButton mediaRouteButton = ViewBindings.findChildViewById(rootView, R.id.media_route_button);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // loadingProgress comes from the progress_bar id, not from progressbar_container, which is
      // checked separately right after.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.progressbar_container;
      RelativeLayout progressbarContainer = ViewBindings.findChildViewById(rootView, R.id.progressbar_container);
      if (progressbarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // episodesList is bound to recycler_view; the episodes_row layout checked earlier is a
      // different view.
      RecyclerView episodesList = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (episodesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.text_title);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.text_category;
      // subtitleText reads the text_category id, so match views by id, not by field name, when
      // editing the layout.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.text_category);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, R.id.text_description);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView durationText = ViewBindings.findChildViewById(rootView, R.id.text_duration);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.text_info;
      // countText uses text_info, an id other layouts in this package also use for their own text
      // views.
      TextView countText = ViewBindings.findChildViewById(rootView, R.id.text_info);
      if (countText == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView statusText = ViewBindings.findChildViewById(rootView, R.id.text_status);
      if (statusText == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order: the cast root first, then the sixteen
      // exposed views as declared.
      return new FragmentAlbumBinding(root, appBar, contentLayout,
          coverImage, playImage, favoriteImage, headerRow, actionRow, loadingProgress,
          episodesList, toolbar, titleText, subtitleText, descriptionText, durationText,
          countText, statusText);
    }
    // For an absent cover_label_soon, for example, getResourceName yields
    // ru.quavotia.mult:id/cover_label_soon, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
