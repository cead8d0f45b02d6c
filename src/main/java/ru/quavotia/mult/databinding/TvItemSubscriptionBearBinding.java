/*
 * Checks that the tv_item_subscription_bear layout has an icon child and a text child, then wraps
 * only its RelativeLayout root. The two children are looked up but not stored, so callers reach
 * them only through getRoot. The icon is checked first, and the first missing child is the one
 * reported.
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

public final class TvItemSubscriptionBearBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only way to reach the view tree.
   */
  private final RelativeLayout rootView;

  public TvItemSubscriptionBearBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static TvItemSubscriptionBearBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemSubscriptionBearBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.tv_item_subscription_bear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemSubscriptionBearBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      id = 2131427891;
      // A child with this id of a type other than ImageView throws ClassCastException rather than
      // reaching the missing-view message.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131428682;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // passed.
      RelativeLayout layout = (RelativeLayout) rootView;
      return new TvItemSubscriptionBearBinding((RelativeLayout) rootView);
    }
    // The failing id's package:type/entry name goes into the message. Null follows only if
    // ThrowingHelper.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
