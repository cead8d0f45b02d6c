/*
 * Binds a poster card with a CardView root to five children: an image, the llNewEpisodesCount
 * LinearLayout, the rlHidden layout, a new-episode count text and a title. inflate builds the tree
 * from a layout resource and passes it to bind. bind finds the children by id in a fixed order and
 * either reports the first one missing by resource name or stores all five.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPosterBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView ivImage;

  public final LinearLayout llNewEpisodesCount;

  public final RelativeLayout rlHidden;

  public final TextView tvNewEpisodesCount;

  public final TextView tvTitle;

  /**
   * By position, text1 becomes tvNewEpisodesCount and text2 tvTitle; bind passes them in that
   * order.
   */
  public ItemPosterBinding(CardView rootView, ImageView image,
      LinearLayout linearLayout, RelativeLayout layout, TextView text1,
      TextView text2) {
    this.rootView = rootView;
    this.ivImage = image;
    this.llNewEpisodesCount = linearLayout;
    this.rlHidden = layout;
    this.tvNewEpisodesCount = text1;
    this.tvTitle = text2;
  }

  public static ItemPosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only shapes layout params; adding is done below, and a true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(2131624076, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPosterBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failed lookup; e.g. with the image and LinearLayout found but the
    // rlHidden layout missing, id is that layout's id.
    missingId: {
      id = 2131427906;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131428020;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131428332;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131428621;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached after all five lookups succeed; a root of another type throws ClassCastException.
      return new ItemPosterBinding((CardView) rootView, image, linearLayout, layout, text1, text2);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
