/*
 * Inflates a playlist row whose root is a RelativeLayout and verifies six children (two images, a
 * progress bar and three text views) before wrapping the root. The binding exposes only getRoot
 * and holds no child views. inflate always runs the same checks through bind.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlaylistBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public ItemPlaylistBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static ItemPlaylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlaylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below; a true flag with a null parent fails there.
    View root = inflater.inflate(2131624073, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlaylistBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // If the images and progress bar exist but the first text view is missing, id holds that text
    // view's id when the block exits, and the message names it.
    missingId: {
      id = 2131427906;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131427927;
      ImageView imageOverlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      id = 2131428273;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131428589;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131428680;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;
      // Reached only once all six children exist; a root of another class throws
      // ClassCastException at the cast just above.
      return new ItemPlaylistBinding((RelativeLayout) rootView);
    }
    // The return null below runs only if ThrowingHelper.throwNullPointer returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
