/*
 * Caches the views of a tv_item_playlist card: the RelativeLayout root, the RoundedImageView
 * ivImage, the TextViews tvTitle and tvEpisodesCount, and the ImageView ivPlus. inflate creates
 * the tree and always calls bind. bind looks up each child in turn and builds the holder from the
 * results, and the constructor just stores them.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

/**
 * Holds the views of tv_item_playlist. bind returns one only when every child id resolves.
 */
public final class TvItemPlaylistBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RoundedImageView ivImage;

  public final TextView tvTitle;

  public final ImageView ivPlus;

  public final TextView tvEpisodesCount;

  public TvItemPlaylistBinding(RelativeLayout rootView,
      RoundedImageView ivImage,
      TextView tvTitle,
      ImageView ivPlus,
      TextView tvEpisodesCount) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.ivPlus = ivPlus;
    this.tvEpisodesCount = tvEpisodesCount;
  }

  public static TvItemPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added with addView
   * after inflation rather than by the inflater.
   */
  public static TvItemPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemPlaylistBinding bind(View rootView) {
    int id;
    // The search order is ivImage, tvTitle, ivPlus, tvEpisodesCount, and the first null breaks out
    // with id still set to it. Example: if only tvEpisodesCount is missing, the three earlier
    // lookups succeed and the message names tvEpisodesCount.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvEpisodesCount;
      TextView tvEpisodesCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodesCount == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type that the rootView field and getRoot expose.
      return new TvItemPlaylistBinding((RelativeLayout) rootView, ivImage, tvTitle, ivPlus, tvEpisodesCount);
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
