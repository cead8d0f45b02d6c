/*
 * Binds the item_video layout by looking up a thumbnail image under cover_image and a title under
 * title_view beneath a RelativeLayout root. inflate always routes through bind, so inflated and
 * pre-existing trees are validated the same way, and a missing child is reported by its resource
 * name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  public ItemVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumbnailImage,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.ivImage = thumbnailImage;
    this.tvTitle = titleView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params without
    // making the parent the return value.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cover_image;
      // The cover_image view is the one that ends up in ivImage.
      ImageView thumbnailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Both children have been found at this point; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemVideoBinding((RelativeLayout) rootView, thumbnailImage, titleView);
    }
    // If cover_image is missing, title_view is never looked up, and the message names cover_image.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
