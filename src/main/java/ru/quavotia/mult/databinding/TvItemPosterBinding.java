/*
 * Keeps direct references to the views of the tv_item_poster card: a RelativeLayout root, the
 * RoundedImageView ivImage, three TextViews (tvItemTitle, tvTitle, tvSubTitle) and a nested
 * RelativeLayout, rlTitle. inflate builds the layout and passes the root to bind. bind resolves
 * the five children in order and constructs the holder with them, and callers then work with the
 * fields rather than calling findViewById.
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
 * Holds the views of tv_item_poster. bind returns one only when every child id resolves.
 */
public final class TvItemPosterBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RoundedImageView ivImage;

  public final TextView tvItemTitle;

  public final TextView tvTitle;

  public final TextView tvSubTitle;

  public final RelativeLayout rlTitle;

  public TvItemPosterBinding(RelativeLayout rootView,
      RoundedImageView ivImage,
      TextView tvItemTitle,
      TextView tvTitle,
      TextView tvSubTitle,
      RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvItemTitle = tvItemTitle;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.rlTitle = rlTitle;
  }

  public static TvItemPosterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation but receives the root only through addView
   * when attachToParent is true. That branch requires parent to be non-null.
   */
  public static TvItemPosterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemPosterBinding bind(View rootView) {
    int id;
    // The order is ivImage, tvItemTitle, tvTitle, tvSubTitle, rlTitle, and a break leaves id at
    // the first one not found. Example: with ivImage and tvItemTitle present and tvTitle absent,
    // id is R.id.tvTitle and tvSubTitle and rlTitle are never looked up.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.rlTitle;
      // rlTitle is a RelativeLayout below the root and is separate from rootView, which has the
      // same type.
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      return new TvItemPosterBinding((RelativeLayout) rootView, ivImage, tvItemTitle, tvTitle, tvSubTitle, rlTitle);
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
