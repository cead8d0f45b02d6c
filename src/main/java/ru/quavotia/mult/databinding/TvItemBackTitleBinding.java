/*
 * Wraps an inflated tv_item_back_title layout: a LinearLayout root with the ImageView ivArrow and
 * the TextView tvText. Both inflate overloads end in bind, which looks each child up once and
 * passes the results to the constructor. Callers then read the views from the public fields
 * instead of searching the tree again.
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
 * Holds the views of tv_item_back_title. bind returns one only when every child id resolves.
 */
public final class TvItemBackTitleBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final ImageView ivArrow;

  public final TextView tvText;

  public TvItemBackTitleBinding(LinearLayout rootView,
      ImageView ivArrow,
      TextView tvText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvText = tvText;
  }

  public static TvItemBackTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout params, then adds the
   * root itself when asked. attachToParent true therefore needs a non-null parent.
   */
  public static TvItemBackTitleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_back_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemBackTitleBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first child that
    // was not found; with ivArrow present and tvText absent, the message names tvText.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new TvItemBackTitleBinding((LinearLayout) rootView, ivArrow, tvText);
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
