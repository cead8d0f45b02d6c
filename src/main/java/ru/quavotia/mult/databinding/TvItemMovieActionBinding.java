/*
 * Wraps tv_item_movie_action, whose RelativeLayout root holds the TextView tvTitle. inflate builds
 * the tree from the layout resource and passes the root to bind, which finds tvTitle and builds
 * the holder.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

/**
 * Holds the views of tv_item_movie_action. bind returns one only when every child id resolves.
 */
public final class TvItemMovieActionBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView tvTitle;

  public TvItemMovieActionBinding(RelativeLayout rootView,
      TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  public static TvItemMovieActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent with attachToRoot false gives the root the parent's layout params without
   * attaching it. The addView below does the attaching, so parent must not be null in that case.
   */
  public static TvItemMovieActionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_movie_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemMovieActionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root. When tvTitle is missing, the break jumps past this
      // line, so the cast is never reached.
      return new TvItemMovieActionBinding((RelativeLayout) rootView, tvTitle);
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
