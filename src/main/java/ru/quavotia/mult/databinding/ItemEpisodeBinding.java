/*
 * Inflates and checks an episode item layout whose root is a CardView. bind looks up ten children
 * in a fixed order (three images, two progress bars, two relative layouts, three text views) and
 * stops at the first absent one. The resulting binding holds only the root, so callers reach
 * children through getRoot. inflate always ends in bind, so it runs the same checks.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Exposes no child fields; the root is private and read through getRoot.
 */
public final class ItemEpisodeBinding implements ViewBinding {
  private final CardView rootView;

  public ItemEpisodeBinding(CardView rootView) {
    this.rootView = rootView;
  }

  public static ItemEpisodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEpisodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131624067, parent, false);
    // A null parent with attachToParent true fails at addView; the one-argument overload passes
    // null and false, so it never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEpisodeBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each break leaves id at the value of the lookup that returned null; e.g. if the three images
    // and the first progress bar are found but the second progress bar is not, the message names
    // that second progress bar's resource.
    missingId: {
      id = 2131427893;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131427901;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131427906;
      ImageView image3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = 2131428273;
      ProgressBar progress1 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = 2131428275;
      ProgressBar progress2 = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = 2131428332;
      RelativeLayout layout1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = 2131428338;
      RelativeLayout layout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = 2131428582;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131428680;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root view must be a CardView.
      CardView root = (CardView) rootView;
      // Reached only when all ten lookups succeed; a root of another type throws
      // ClassCastException at the cast above.
      return new ItemEpisodeBinding((CardView) rootView);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
