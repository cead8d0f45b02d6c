/*
 * Binds a playlist title row: inflate builds a RelativeLayout-rooted tree, and bind requires one
 * title TextView by id and stores it with the root.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemPlaylistTitleBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView tvTitle;

  public ItemPlaylistTitleBinding(RelativeLayout rootView, TextView title) {
    this.rootView = rootView;
    this.tvTitle = title;
  }

  public static ItemPlaylistTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPlaylistTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding is done below, and a true flag needs a
    // non-null parent.
    View root = inflater.inflate(2131624075, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPlaylistTitleBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // With a single lookup, a null result always reports the title's id.
    missingId: {
      id = 2131428687;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemPlaylistTitleBinding((RelativeLayout) rootView, title);
    }
    // The return null below is reached only if the helper call returns.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
