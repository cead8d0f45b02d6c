/*
 * Gives a TV album poster item typed access to its rounded cover image and its title and subtitle
 * texts under a RelativeLayout root. inflate feeds the inflated root to bind, which checks image,
 * title and subtitle in that order. getRoot returns the root that bind was given.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

/**
 * Holds the views of tv_item_album_poster. bind returns one only when every child id resolves.
 */
public final class TvItemAlbumPosterBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RoundedImageView image;

  public final TextView title;

  public final TextView subtitle;

  public TvItemAlbumPosterBinding(RelativeLayout rootView,
      RoundedImageView image,
      TextView title,
      TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.subtitle = subtitle;
  }

  public static TvItemAlbumPosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemAlbumPosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind. parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.tv_item_album_poster, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemAlbumPosterBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      // A view with this id that is not a RoundedImageView fails this cast with ClassCastException
      // instead of being reported as missing.
      RoundedImageView image = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // With both title and subtitle absent, the report names title, since it is checked first.
      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout.
      return new TvItemAlbumPosterBinding((RelativeLayout) rootView, image, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
