/*
 * Binds the playlist selection dialog: a CardView holding a create button, an icon, a RecyclerView
 * of playlists and a title text. inflate produces the root, and bind resolves six children in
 * order and keeps four of them. The first missing child ends bind with its resource name in the
 * failure message.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogPlaylistSelectBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the view with id confirmButton. The field name and the id differ, so renaming either
   * side must keep the lookup matched.
   */
  @NonNull
  public final Button createButton;

  @NonNull
  public final ImageView iconImage;

  /**
   * Stores only the list view. This binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView playlistList;

  @NonNull
  public final TextView titleText;

  public DialogPlaylistSelectBinding(@NonNull CardView rootView, @NonNull Button createButton,
      @NonNull ImageView iconImage, @NonNull RecyclerView playlistList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.iconImage = iconImage;
    this.playlistList = playlistList;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPlaylistSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_playlist_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order: confirmButton, iconImage, dialogContainer, playlistInfoLayout,
      // playlistList, messageText.
      id = R.id.confirmButton;
      Button createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // This container and the info layout checked next are required by bind but not stored.
      // Dropping either from the layout makes bind fail.
      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.playlistInfoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.playlistList;
      RecyclerView playlistList = ViewBindings.findChildViewById(rootView, id);
      if (playlistList == null) {
        break missingId;
      }

      // titleText comes from the view with id messageText.
      id = R.id.messageText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six children are found. A root that is not a CardView throws
      // ClassCastException here.
      return new DialogPlaylistSelectBinding((CardView) rootView, createButton, iconImage,
          playlistList, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
