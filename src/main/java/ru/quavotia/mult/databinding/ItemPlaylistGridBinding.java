/*
 * Binds a playlist grid card with a CardView root. bind finds five children in a fixed order (two
 * images, a ConstraintLayout and two text views) and stops at the first absent one. It stores the
 * two images and two texts, while the ConstraintLayout only has to be present. inflate builds the
 * tree and ends in bind.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlaylistGridBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView ivImage;

  public final ImageView ivRemove;

  public final TextView tvEpisodesCount;

  public final TextView tvTitle;

  /**
   * By position, image1 is ivImage, image2 ivRemove, text1 tvEpisodesCount and text2 tvTitle.
   */
  public ItemPlaylistGridBinding(CardView rootView, ImageView image1,
      ImageView image2, TextView text1, TextView text2) {
    this.rootView = rootView;
    this.ivImage = image1;
    this.ivRemove = image2;
    this.tvEpisodesCount = text1;
    this.tvTitle = text2;
  }

  public static ItemPlaylistGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlaylistGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(2131624074, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlaylistGridBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A failing lookup breaks out with id at its value; e.g. a missing ConstraintLayout leaves id
    // at the third lookup's id.
    missingId: {
      id = 2131427906;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131427927;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131428353;
      ConstraintLayout layout1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131428589;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for any other root type.
      return new ItemPlaylistGridBinding((CardView) rootView, image1, image2, text1, text2);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
