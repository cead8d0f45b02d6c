/*
 * Binds the tv_fragment_album layout: bind looks up the image under background_image and the
 * container under content_container, then keeps both with the RelativeLayout root. inflate and
 * bind share one path, so either every field is set or binding stops with the missing child's
 * resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class TvFragmentAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found under background_image.
   */
  @NonNull
  public final ImageView coverImage;

  /**
   * Holds the view found under content_container.
   */
  @NonNull
  public final RelativeLayout trackListContainer;

  public TvFragmentAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull RelativeLayout trackListContainer) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.trackListContainer = trackListContainer;
  }

  @NonNull
  public static TvFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the layout's root itself, which bind requires to be a
    // RelativeLayout.
    View root = inflater.inflate(R.layout.tv_fragment_album, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentAlbumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.background_image;
      // background_image is checked first, so if it is absent the message names it even if
      // content_container is missing too.
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout trackListContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (trackListContainer == null) {
        break missingId;
      }

      // The order of arguments matches the constructor, image first and then container.
      return new TvFragmentAlbumBinding((RelativeLayout) rootView, coverImage, trackListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
