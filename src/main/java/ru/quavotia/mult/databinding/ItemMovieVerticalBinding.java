/*
 * Binds a vertical movie card with a CardView root holding three images, the llNewEpisodesCount
 * LinearLayout, a download progress bar, the rlHidden layout and three text views. inflate turns a
 * layout resource into that tree and delegates to bind. bind looks up nine children in a fixed
 * order, stops at the first absent one and reports its resource name, or else casts the root and
 * passes all nine to the constructor.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMovieVerticalBinding implements ViewBinding {
  public final CardView rootView;

  public final ImageView ivBookmark;

  public final ImageView ivDownload;

  public final ImageView ivImage;

  public final LinearLayout llNewEpisodesCount;

  public final ProgressBar pbDownloadButton;

  public final RelativeLayout rlHidden;

  public final TextView tvEpisodesCount;

  public final TextView tvNewEpisodesCount;

  public final TextView tvTitle;

  /**
   * Arguments bind to fields by position: image1 to ivBookmark, image2 to ivDownload, image3 to
   * ivImage, text1 to tvEpisodesCount, text2 to tvNewEpisodesCount and text3 to tvTitle; bind must
   * keep that order.
   */
  public ItemMovieVerticalBinding(CardView rootView, ImageView image1,
      ImageView image2, ImageView image3,
      LinearLayout linearLayout, ProgressBar progress,
      RelativeLayout layout, TextView text1, TextView text2,
      TextView text3) {
    this.rootView = rootView;
    this.ivBookmark = image1;
    this.ivDownload = image2;
    this.ivImage = image3;
    this.llNewEpisodesCount = linearLayout;
    this.pbDownloadButton = progress;
    this.rlHidden = layout;
    this.tvEpisodesCount = text1;
    this.tvNewEpisodesCount = text2;
    this.tvTitle = text3;
  }

  public static ItemMovieVerticalBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMovieVerticalBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; adding happens below on request,
    // and a true flag with a null parent fails at addView.
    View root = inflater.inflate(2131624071, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMovieVerticalBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // A break leaves id at the failing lookup; e.g. when everything up to the LinearLayout is
    // found but the progress bar is not, id holds the progress bar's id.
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

      id = 2131428020;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131428275;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131428332;
      RelativeLayout layout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131428589;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131428621;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // Once all nine lookups succeed, a root of another class throws ClassCastException here.
      return new ItemMovieVerticalBinding((CardView) rootView, image1, image2, image3, linearLayout,
          progress, layout, text1, text2, text3);
    }
    // getResourceName throws Resources.NotFoundException for an id it cannot resolve, so each id
    // used in the lookups must be a defined resource.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
