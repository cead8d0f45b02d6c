/*
 * Binds the item_track layout, the richest list item here: bind makes ten lookups under the
 * CardView root and passes the results to a constructor whose argument order differs from the
 * lookup order. Fields keep the layout ids under other names, so a maintainer should read the
 * constructor to see which view backs which field. Any missing child stops binding with its
 * resource name, and a complete holder is only built after all ten are found.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class ItemTrackBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivBookmark;

  /**
   * Holds the view found under play_image.
   */
  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds the view found under download_progress.
   */
  @NonNull
  public final ProgressBar pbDownload;

  /**
   * Holds the view found under play_progress.
   */
  @NonNull
  public final ProgressBar pbDownloadButton;

  /**
   * Holds the view found under title_container.
   */
  @NonNull
  public final RelativeLayout rlLocked;

  public final RelativeLayout rlHidden;

  /**
   * Holds the view found under artist_view.
   */
  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters map one to one onto the fields in declaration order, except that rlHidden comes
   * last even though its field is declared before tvSubtitle.
   */
  public ItemTrackBinding(@NonNull CardView rootView, @NonNull ImageView favoriteImage,
      @NonNull ImageView playImage, @NonNull ImageView coverImage,
      @NonNull ProgressBar downloadProgress, @NonNull ProgressBar playProgress,
      @NonNull RelativeLayout titleContainer, @NonNull TextView artistView,
      @NonNull TextView durationView, @NonNull TextView titleView, RelativeLayout rlHidden) {
    this.rootView = rootView;
    this.ivBookmark = favoriteImage;
    this.ivDownload = playImage;
    this.ivImage = coverImage;
    this.pbDownload = downloadProgress;
    this.pbDownloadButton = playProgress;
    this.rlLocked = titleContainer;
    this.tvSubtitle = artistView;
    this.tvDuration = durationView;
    this.tvTitle = titleView;
    this.rlHidden = rlHidden;
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the CardView as the returned view, so the cast in bind holds.
    View root = inflater.inflate(R.layout.item_track, parent, false);
    // Attaching is done by hand afterwards, which needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order is favorite, play, cover, both progress bars, layout_container,
      // title_container, artist, duration, and title. The first null breaks out of the block with
      // id still set to that child's id.
      id = R.id.favorite_image;
      ImageView favoriteImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteImage == null) {
        break missingId;
      }

      id = R.id.play_image;
      ImageView playImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.download_progress;
      ProgressBar downloadProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.play_progress;
      ProgressBar playProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (playProgress == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.title_container;
      RelativeLayout titleContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.artist_view;
      TextView artistView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (artistView == null) {
        break missingId;
      }

      id = R.id.duration_view;
      TextView durationView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (durationView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Arguments follow the constructor order rather than the lookup order, so layout_container,
      // found sixth, is passed last into rlHidden. Reordering these arguments would silently swap
      // views between fields of the same type.
      return new ItemTrackBinding((CardView) rootView, favoriteImage, playImage, coverImage,
          downloadProgress, playProgress, titleContainer, artistView, durationView, titleView, layoutContainer);
    }
    // For example, if everything up to artist_view exists but duration_view does not, id is
    // R.id.duration_view and the message ends with its package:id/duration_view name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
