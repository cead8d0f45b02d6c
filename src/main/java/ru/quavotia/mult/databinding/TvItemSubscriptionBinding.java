/*
 * Binds the tv_item_subscription layout: a ConstraintLayout root with five text views and a
 * divider. inflate creates the tree and hands it to bind. bind casts the root first, then looks up
 * six children in a fixed order, from title to divider, and builds the binding only if all six are
 * found. When a child is missing, the first one absent is named in the failure message through its
 * resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemSubscriptionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * bind passes the same cast root for both this field and rootView, so the two always refer to
   * one object.
   */
  public final ConstraintLayout layout;

  public final TextView title;

  public final TextView subtitle;

  public final TextView price;

  public final TextView period;

  public final TextView badge;

  public final View divider;

  public TvItemSubscriptionBinding(ConstraintLayout rootView,
      ConstraintLayout layout, TextView title, TextView subtitle,
      TextView price, TextView period, TextView badge,
      View divider) {
    this.rootView = rootView;
    this.layout = layout;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.period = period;
    this.badge = badge;
    this.divider = divider;
  }

  public static TvItemSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent provides layout params without attaching. Attaching then happens by hand, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_item_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemSubscriptionBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type throws ClassCastException before
      // id is set, so that case never reaches the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131428558;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131428599;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131428625;
      TextView price = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = 2131428636;
      TextView period = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = 2131428654;
      TextView badge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = 2131428709;
      // There is no cast here, so any view type carrying this id is accepted as the divider.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // All five text fields share the TextView type, so the argument order must match the
      // constructor's by position.
      return new TvItemSubscriptionBinding((ConstraintLayout) rootView, layout, title, subtitle,
          price, period, badge, divider);
    }
    // Example: if title is found but subtitle is absent, id is 2131428599 at the break and the
    // message names that resource. Null follows only if ThrowingHelper.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
