/*
 * Connects the tv_item_rubric layout to typed fields. inflate creates the view tree and hands its
 * root to bind. bind finds the card and text children by id and wraps them, together with the
 * root, in one binding. The lookups run in a fixed order, card first, and stop at the first child
 * that is missing.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemRubricBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final CardView card;

  public final TextView text;

  public TvItemRubricBinding(RelativeLayout rootView, CardView card,
      TextView text) {
    this.rootView = rootView;
    this.card = card;
    this.text = text;
  }

  public static TvItemRubricBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemRubricBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here and is attached below, so a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tv_item_rubric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemRubricBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      id = 2131427638;
      CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after both
      // children were found.
      return new TvItemRubricBinding((RelativeLayout) rootView, card, text);
    }
    // id still holds the lookup that broke. getResourceName turns it into a package:type/entry
    // string for the message passed to ThrowingHelper.fail, and null is returned only if that call
    // comes back.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
