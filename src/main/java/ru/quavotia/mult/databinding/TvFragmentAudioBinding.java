/*
 * Binds the tv_fragment_audio layout: bind finds a background image, a content container and a
 * FragmentContainerView for the player under a RelativeLayout root, and keeps all three. inflate
 * builds the tree and then defers to bind, which either returns a holder with every field set or
 * reports the first missing child by its resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class TvFragmentAudioBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the view found under background_image.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RelativeLayout contentContainer;

  /**
   * Holds the view found under player_fragment_container. A fragment container declared in the
   * layout may have its fragment added during inflation, so the view can already hold content when
   * bind runs.
   */
  @NonNull
  public final FragmentContainerView playerFragmentContainer;

  public TvFragmentAudioBinding(@NonNull RelativeLayout rootView, @NonNull ImageView coverImage,
      @NonNull RelativeLayout contentContainer,
      @NonNull FragmentContainerView playerFragmentContainer) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.contentContainer = contentContainer;
    this.playerFragmentContainer = playerFragmentContainer;
  }

  @NonNull
  public static TvFragmentAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root, not the parent.
    View root = inflater.inflate(R.layout.tv_fragment_audio, parent, false);
    // attachToParent true only works with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentAudioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run background_image, content_container, player_fragment_container in that
      // order, and the first null one is reported.
      id = R.id.background_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.content_container;
      RelativeLayout contentContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.player_fragment_container;
      // The cast expects a FragmentContainerView; a plain view with this id would throw
      // ClassCastException instead of producing the missing-view message.
      FragmentContainerView playerFragmentContainer =
          (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (playerFragmentContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new TvFragmentAudioBinding((RelativeLayout) rootView, coverImage, contentContainer,
          playerFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
