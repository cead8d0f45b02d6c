/*
 * Checks that the tv_item_subscription_promo layout contains four TextView children and wraps only
 * its LinearLayout root. inflate builds the tree and passes it to bind. bind looks up the four ids
 * in ascending order and stops at the first one not found. The child views are not kept, so
 * getRoot is the only access to the layout.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemSubscriptionPromoBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only accessor.
   */
  private final LinearLayout rootView;

  public TvItemSubscriptionPromoBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  public static TvItemSubscriptionPromoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemSubscriptionPromoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true it must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.tv_item_subscription_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemSubscriptionPromoBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      id = 2131428549;
      // Each of the four children must be a TextView; any other type with this id throws
      // ClassCastException instead of being reported as missing.
      TextView img1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = 2131428550;
      TextView img2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = 2131428551;
      TextView img3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      // Example: if the first three are present and this one is not, id stays 2131428552 and the
      // message names that resource.
      id = 2131428552;
      TextView img4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, only after all four
      // lookups succeed.
      LinearLayout layout = (LinearLayout) rootView;
      return new TvItemSubscriptionPromoBinding((LinearLayout) rootView);
    }
    // Null is returned only if ThrowingHelper.fail comes back.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
