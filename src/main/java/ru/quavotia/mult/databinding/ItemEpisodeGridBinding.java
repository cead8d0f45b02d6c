/*
 * Binds a grid episode item whose CardView root holds three images, two progress bars, two
 * relative layouts and three text views. inflate creates the tree from a layout resource and
 * passes it to bind. bind finds each child by id in a fixed order, stops at the first one missing
 * and reports its resource name, or else passes all ten to the constructor. Fields are filled by
 * the constructor's parameter order, so the argument order in bind must match it.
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

public final class ItemEpisodeGridBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView ivBookmark;

  public final ImageView ivDownload;

  public final ImageView ivImage;

  public final ProgressBar pbDownload;

  public final ProgressBar pbDownloadButton;

  public final RelativeLayout rlHidden;

  public final RelativeLayout rlLocked;

  public final TextView tvDuration;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Parameters map to fields by position: image1 to ivBookmark, image2 to ivDownload, image3 to
   * ivImage, progress1 to pbDownload, progress2 to pbDownloadButton, layout1 to rlHidden, layout2
   * to rlLocked, text1 to tvDuration, text2 to tvSubtitle, text3 to tvTitle.
   */
  public ItemEpisodeGridBinding(CardView rootView, ImageView image1,
      ImageView image2, ImageView image3, ProgressBar progress1,
      ProgressBar progress2, RelativeLayout layout1,
      RelativeLayout layout2, TextView text1, TextView text2,
      TextView text3) {
    this.rootView = rootView;
    this.ivBookmark = image1;
    this.ivDownload = image2;
    this.ivImage = image3;
    this.pbDownload = progress1;
    this.pbDownloadButton = progress2;
    this.rlHidden = layout1;
    this.rlLocked = layout2;
    this.tvDuration = text1;
    this.tvSubtitle = text2;
    this.tvTitle = text3;
  }

  public static ItemEpisodeGridBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEpisodeGridBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below, and a true
    // flag with a null parent fails there.
    View root = inflater.inflate(2131624068, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEpisodeGridBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break skips the return below with id still holding the failed lookup's value; e.g. a
    // missing duration text leaves id at the eighth lookup's id, so the message names that view
    // and not the last one found.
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

      // The cast throws ClassCastException when the root is not a CardView, even after all ten
      // children were found.
      return new ItemEpisodeGridBinding((CardView) rootView, image1, image2, image3, progress1,
          progress2, layout1, layout2, text1, text2, text3);
    }
    // Only the first missing child is reported, because the block is left at that lookup and later
    // ones never run.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
