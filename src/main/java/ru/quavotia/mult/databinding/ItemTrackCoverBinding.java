/*
 * Binds the item_track_cover layout: inflate builds the tree, and bind checks for two children but
 * keeps only the cover image, alongside the RelativeLayout root. A missing child stops binding
 * with its resource id named in the message.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class ItemTrackCoverBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  public ItemTrackCoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage) {
    this.rootView = rootView;
    this.ivImage = coverImage;
  }

  @NonNull
  public static ItemTrackCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params here, so the returned view is the layout
    // root that bind casts.
    View root = inflater.inflate(R.layout.item_track_cover, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackCoverBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      // play_view must be present for bind to succeed, although no field keeps it; reaching that
      // view afterwards has to go through getRoot().
      id = R.id.play_view;
      CardView playView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout at the top of the layout.
      return new ItemTrackCoverBinding((RelativeLayout) rootView, coverImage);
    }
    // id holds cover_image or play_view, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
