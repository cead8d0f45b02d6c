/*
 * Binds the tv_item_subscription_status layout. bind casts the root to ConstraintLayout, then
 * requires thirteen children in a fixed order: four ImageViews, four LinearLayouts, then five
 * TextViews. Only the root and the five text views are stored in the binding. The image and layout
 * lookups make bind fail when any of those views is absent or has the wrong type. inflate creates
 * the tree and always goes through bind.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemSubscriptionStatusBinding implements ViewBinding {
  /**
   * Set from the root that bind cast before its lookups.
   */
  public final ConstraintLayout rootView;

  public final TextView statusTitle;

  public final TextView statusDate;

  public final TextView statusPrice;

  public final TextView statusNote;

  public final TextView statusAction;

  public TvItemSubscriptionStatusBinding(ConstraintLayout rootView,
      TextView statusTitle, TextView statusDate, TextView statusPrice,
      TextView statusNote, TextView statusAction) {
    this.rootView = rootView;
    this.statusTitle = statusTitle;
    this.statusDate = statusDate;
    this.statusPrice = statusPrice;
    this.statusNote = statusNote;
    this.statusAction = statusAction;
  }

  public static TvItemSubscriptionStatusBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemSubscriptionStatusBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.tv_item_subscription_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemSubscriptionStatusBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      // Casting first means a root of the wrong type throws ClassCastException before id is
      // assigned, so it never produces the missing-view message.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = 2131427922;
      // This lookup and the next seven check only that the view exists and has the cast type.
      // Their results are not passed to the constructor.
      ImageView imgActive = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgActive == null) {
        break missingId;
      }

      id = 2131427923;
      ImageView imgExpire = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExpire == null) {
        break missingId;
      }

      id = 2131427924;
      ImageView imgExpired = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExpired == null) {
        break missingId;
      }

      id = 2131427925;
      ImageView imgNone = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNone == null) {
        break missingId;
      }

      id = 2131428025;
      // A child with this id that is not a LinearLayout throws ClassCastException rather than
      // taking the missing-view path.
      LinearLayout layoutActive = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActive == null) {
        break missingId;
      }

      id = 2131428026;
      LinearLayout layoutExpire = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpire == null) {
        break missingId;
      }

      id = 2131428027;
      LinearLayout layoutExpired = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = 2131428028;
      LinearLayout layoutNone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNone == null) {
        break missingId;
      }

      id = 2131428642;
      // The five text views are found in the same order as the constructor's parameters: title,
      // date, price, note, action.
      TextView statusTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusTitle == null) {
        break missingId;
      }

      id = 2131428643;
      TextView statusDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDate == null) {
        break missingId;
      }

      id = 2131428644;
      TextView statusPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusPrice == null) {
        break missingId;
      }

      id = 2131428645;
      TextView statusNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusNote == null) {
        break missingId;
      }

      id = 2131428673;
      TextView statusAction = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusAction == null) {
        break missingId;
      }

      // All five arguments are TextViews, so swapping two would still compile; the order must
      // match the parameter list.
      return new TvItemSubscriptionStatusBinding(layout, statusTitle, statusDate, statusPrice,
          statusNote, statusAction);
    }
    // Example: if every image and layout view is present but statusNote is absent, id is
    // 2131428645 at the break, and getResourceName turns it into a package:type/entry name for the
    // message. Null follows only if ThrowingHelper.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
