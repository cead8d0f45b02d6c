/*
 * Caches the seven views of the tv_item_episode card: the RelativeLayout root, two
 * RoundedImageViews (ivImage, ivOverlay), the tvTitle TextView, two ImageViews (ivLocked, ivCheck)
 * and a ProgressBar. inflate creates the layout and then runs bind at once. bind resolves the six
 * children in a fixed order and stops at the first absent one. On success the constructor only
 * stores the references it is given, so each holder stays tied to one view tree.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

/**
 * Holds the views of tv_item_episode. bind returns one only when every child id resolves.
 */
public final class TvItemEpisodeBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RoundedImageView ivImage;

  public final RoundedImageView ivOverlay;

  public final TextView tvTitle;

  public final ImageView ivLocked;

  public final ImageView ivCheck;

  public final ProgressBar progressBar;

  public TvItemEpisodeBinding(RelativeLayout rootView,
      RoundedImageView ivImage,
      RoundedImageView ivOverlay,
      TextView tvTitle,
      ImageView ivLocked,
      ImageView ivCheck,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivOverlay = ivOverlay;
    this.tvTitle = tvTitle;
    this.ivLocked = ivLocked;
    this.ivCheck = ivCheck;
    this.progressBar = progressBar;
  }

  public static TvItemEpisodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true relies on a non-null parent. With false the root comes back detached,
   * though it still carries the parent's layout params when a parent is passed.
   */
  public static TvItemEpisodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_episode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemEpisodeBinding bind(View rootView) {
    int id;
    // Lookups run ivImage, ivOverlay, tvTitle, ivLocked, ivCheck, progressBar, and id always holds
    // the one being tried. Example: if ivImage and ivOverlay resolve but tvTitle does not, the
    // block breaks with id equal to R.id.tvTitle and the last three are never searched.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivOverlay;
      RoundedImageView ivOverlay = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOverlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivLocked;
      ImageView ivLocked = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocked == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new TvItemEpisodeBinding((RelativeLayout) rootView, ivImage, ivOverlay, tvTitle, ivLocked, ivCheck, progressBar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
