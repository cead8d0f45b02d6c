/*
 * Binds one album item layout to typed fields: inflate builds the view tree from a layout
 * resource, adds it to a parent only when asked, then hands it to bind. bind finds the image and
 * title children by id and wraps them with the CardView root. Lookup order decides which missing
 * view is reported first, and a root that is not a CardView fails on the cast.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAlbumBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView ivImage;

  public final TextView tvTitle;

  public ItemAlbumBinding(CardView rootView, ImageView image,
      TextView text) {
    this.rootView = rootView;
    this.ivImage = image;
    this.tvTitle = text;
  }

  public static ItemAlbumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAlbumBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build the root's layout params
    // from it without adding it; adding happens below only on request, and a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(2131624066, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAlbumBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131427906;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemAlbumBinding((CardView) rootView, image, text);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
