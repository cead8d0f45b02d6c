/*
 * Gives typed access to tv_item_playlists_menu, a LinearLayout root with the TextView tvTitle and
 * the ImageView ivImage. Inflation goes through bind, which finds tvTitle and then ivImage before
 * building the holder. The constructor only stores the three references.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

/**
 * Holds the views of tv_item_playlists_menu. bind returns one only when every child id resolves.
 */
public final class TvItemPlaylistsMenuBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView tvTitle;

  public final ImageView ivImage;

  public TvItemPlaylistsMenuBinding(LinearLayout rootView,
      TextView tvTitle,
      ImageView ivImage) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.ivImage = ivImage;
  }

  public static TvItemPlaylistsMenuBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but with attachToRoot false lets the parent set layout params. The
   * explicit addView then attaches the root, which requires a non-null parent.
   */
  public static TvItemPlaylistsMenuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_playlists_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemPlaylistsMenuBinding bind(View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the child that was absent.
    // If tvTitle is missing, the search stops before ivImage is tried.
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new TvItemPlaylistsMenuBinding((LinearLayout) rootView, tvTitle, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
