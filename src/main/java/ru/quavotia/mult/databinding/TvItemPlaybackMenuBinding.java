/*
 * Binds tv_item_playback_menu, a RelativeLayout root with one ImageView, ivImage. Either inflate
 * overload ends in bind, which resolves ivImage once and hands both views to the constructor.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

/**
 * Holds the views of tv_item_playback_menu. bind returns one only when every child id resolves.
 */
public final class TvItemPlaybackMenuBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView ivImage;

  public TvItemPlaybackMenuBinding(RelativeLayout rootView,
      ImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  public static TvItemPlaybackMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload passes a null parent and false, so no parent layout params are
   * applied and nothing is attached.
   */
  public static TvItemPlaybackMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_playback_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemPlaybackMenuBinding bind(View rootView) {
    int id;
    // ivImage is the only required child, so on failure id can only be R.id.ivImage.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Throws a ClassCastException unless the root is a RelativeLayout.
      return new TvItemPlaybackMenuBinding((RelativeLayout) rootView, ivImage);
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
