/*
 * Binds a news card. bind casts the root to CardView before any lookup, then requires eight
 * children by id (two images, three relative layouts and three text views), and builds the binding
 * from the root, the first image and the three texts. inflate produces the tree from a layout
 * resource and always ends in bind.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNewsBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView ivIcon;

  public final TextView tvDate;

  public final TextView tvText;

  public final TextView tvTitle;

  /**
   * Positional mapping: image becomes ivIcon, text1 tvDate, text2 tvText and text3 tvTitle.
   */
  public ItemNewsBinding(CardView rootView, ImageView image,
      TextView text1, TextView text2, TextView text3) {
    this.rootView = rootView;
    this.ivIcon = image;
    this.tvDate = text1;
    this.tvText = text2;
    this.tvTitle = text3;
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemNewsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is done below, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(2131624072, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemNewsBinding bind(View rootView) {
    // Because the cast comes first, a root of the wrong type throws ClassCastException here even
    // when children are missing.
    CardView root = (CardView) rootView;
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break leaves id at the lookup that returned null; e.g. a missing second relative layout
    // leaves id at the fourth lookup's id.
    missingId: {
      id = 2131427905;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131427907;
      ImageView imageOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = 2131428324;
      RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131428330;
      RelativeLayout layout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131428333;
      RelativeLayout layout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = 2131428575;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131428682;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Only the root, the first image and the three texts are stored; the other lookups decide
      // only whether this return is reached.
      return new ItemNewsBinding(root, image, text1, text2, text3);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
