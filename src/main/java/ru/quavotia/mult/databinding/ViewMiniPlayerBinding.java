/*
 * Binds the view_mini_player layout: three ImageView buttons and two TextViews under a
 * RelativeLayout root. inflate creates the tree and always goes through bind. bind first looks up
 * the next, play and previous buttons, then casts the root, then finds the subtitle and the title.
 * A missing child is reported by its resource name, and the binding is built only when all five
 * are present.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class ViewMiniPlayerBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView nextButton;

  public final ImageView playButton;

  public final ImageView prevButton;

  public final TextView subtitle;

  public final TextView title;

  public ViewMiniPlayerBinding(RelativeLayout rootView, ImageView nextButton,
      ImageView playButton, ImageView prevButton, TextView subtitle,
      TextView title) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.playButton = playButton;
    this.prevButton = prevButton;
    this.subtitle = subtitle;
    this.title = title;
  }

  public static ViewMiniPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewMiniPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. When attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_mini_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewMiniPlayerBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      id = 2131427912;
      // A child with this id that is not an ImageView throws ClassCastException rather than taking
      // the missing-view path.
      ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131427913;
      ImageView playButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = 2131427914;
      ImageView prevButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      // The root cast sits between the lookups: a root that is not a RelativeLayout passes the
      // three button lookups and then throws ClassCastException here, before subtitle and title
      // are searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = 2131428616;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131428617;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The three buttons share a type, as do the two texts, so a swapped argument still compiles;
      // the order must match the constructor.
      return new ViewMiniPlayerBinding(layout, nextButton, playButton, prevButton, subtitle, title);
    }
    // Example: if the buttons and subtitle are found but the title is not, id is 2131428617 and
    // the message names that resource. Null follows only if ThrowingHelper.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
