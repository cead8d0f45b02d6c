/*
 * Binds a short episode row whose RelativeLayout root contains an image, the rlLocked layout, and
 * subtitle and title text views. inflate builds the tree from a layout resource and always passes
 * it to bind, which looks the children up in a fixed order and either stores them or reports the
 * first missing one.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEpisodeShortBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView ivImage;

  public final RelativeLayout rlLocked;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Arguments go to fields by position, so text1 becomes tvSubtitle and text2 tvTitle; bind passes
   * them in that order.
   */
  public ItemEpisodeShortBinding(RelativeLayout rootView, ImageView image,
      RelativeLayout layout, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.ivImage = image;
    this.rlLocked = layout;
    this.tvSubtitle = text1;
    this.tvTitle = text2;
  }

  public static ItemEpisodeShortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEpisodeShortBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes the root's layout params; adding is done below, and
    // a true flag needs a non-null parent.
    View root = inflater.inflate(2131624069, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEpisodeShortBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // If the image and layout are found but the subtitle text is not, id holds the subtitle's id
    // when the block is left, and the message names that view.
    missingId: {
      id = 2131427906;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131428338;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131428680;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child was
      // found.
      return new ItemEpisodeShortBinding((RelativeLayout) rootView, image, layout, text1, text2);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
