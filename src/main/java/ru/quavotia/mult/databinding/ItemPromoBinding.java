/*
 * Binds a promo item: inflate builds a ConstraintLayout-rooted tree, and bind requires one image
 * by id and stores it with the root.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPromoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView ivImage;

  public ItemPromoBinding(ConstraintLayout rootView, ImageView image) {
    this.rootView = rootView;
    this.ivImage = image;
  }

  public static ItemPromoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPromoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching happens below only on request; a true flag with a null parent fails at addView.
    View root = inflater.inflate(2131624077, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPromoBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // With one lookup, any failure reports the image's id.
    missingId: {
      id = 2131427906;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemPromoBinding((ConstraintLayout) rootView, image);
    }
    // The return null below is reached only if ThrowingHelper.throwNullPointer returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
