/*
 * Binds the downloaded episodes screen, a RelativeLayout with an empty-state image, the downloaded
 * list and a toolbar. bind requires those three children in that order and also looks up a header
 * layout and an empty-state text. It casts the root to RelativeLayout only after the required
 * lookups succeed.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentDownloadedEpisodesBinding implements ViewBinding {
  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final RecyclerView episodesList;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; getRoot exposes it as a RelativeLayout.
   */
  private final RelativeLayout rootView;

  public FragmentDownloadedEpisodesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView emptyStateImage, @NonNull RecyclerView episodesList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.emptyStateImage = emptyStateImage;
    this.episodesList = episodesList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDownloadedEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.fragment_downloaded_episodes, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedEpisodesBinding bind(@NonNull View rootView) {
    // The header and the empty-state text are optional; on a missing required view,
    // id holds its resource id for the error message.
    int id;
    missingId: {
      // The empty-state image is checked first, so a layout missing both it and the list reports
      // empty_state_image_view.
      id = R.id.empty_state_image_view;
      ImageView emptyStateImage = ViewBindings.findChildViewById(rootView, R.id.empty_state_image_view);
      if (emptyStateImage == null) {
        break missingId;
      }

      // id is left at empty_state_image_view here because this lookup never breaks out of the
      // block.
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, R.id.header_layout);

      id = R.id.recycler_downloaded;
      RecyclerView episodesList = ViewBindings.findChildViewById(rootView, R.id.recycler_downloaded);
      if (episodesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      TextView emptyStateText = ViewBindings.findChildViewById(rootView, R.id.empty_state_text_view);

      // A root that is not a RelativeLayout throws ClassCastException here, after all three
      // required children were found.
      return new FragmentDownloadedEpisodesBinding((RelativeLayout) rootView, emptyStateImage,
          episodesList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
