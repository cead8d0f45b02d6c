/*
 * Wraps a layout whose root is a RelativeLayout and exposes its required child views as final
 * fields, so callers do not repeat lookups. The inflate overloads build the view tree and hand it
 * to bind. bind finds each child by resource id in a fixed order and stops at the first one that
 * is absent; if all are present, it builds the binding through the constructor. A binding never
 * changes after it is built, and getRoot returns the same root that bind received.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class FragmentOfferBinding implements ViewBinding {
  public final Button button;

  public final ConstraintLayout layout;

  public final ImageButton imageButton;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView offerTitle;

  public final TextView offerPrice;

  public final TextView offerDescription;

  public final TextView offerStatus;

  public final TextView offerDate;

  public final TextView offerCount;


  /**
   * Private and exposed only through getRoot; bind passes in the very view it was given, cast to
   * RelativeLayout.
   */
  private final RelativeLayout rootView;
  /**
   * Stores each argument as given, with no checks of its own. When called from bind, every child
   * view argument has already been checked for null there.
   */
  public FragmentOfferBinding(RelativeLayout rootView, Button button,
      ConstraintLayout layout, ImageButton imageButton,
      ImageView imageView, RecyclerView recyclerView,
      TextView offerTitle, TextView offerPrice,
      TextView offerDescription, TextView offerStatus,
      TextView offerDate, TextView offerCount) {
    this.rootView = rootView;
    this.button = button;
    this.layout = layout;
    this.imageButton = imageButton;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.offerTitle = offerTitle;
    this.offerPrice = offerPrice;
    this.offerDescription = offerDescription;
    this.offerStatus = offerStatus;
    this.offerDate = offerDate;
    this.offerCount = offerCount;
  }

  public static FragmentOfferBinding inflate(LayoutInflater inflater) {
    // With no parent, inflation supplies no parent layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static FragmentOfferBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflated root itself is returned. A non-null
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(2131624035, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is reassigned before every required lookup, and a null result breaks out of the labeled
   * block, so after the block id holds the first missing view's id. For example, if the button and
   * constraint layout are found but the image button is not, control leaves the block with id set
   * to the image button's value, and the message names that view.
   */
  public static FragmentOfferBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131427518;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131427588;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // Optional view: looked up without a null check
      Guideline line = (Guideline) ViewBindings.findChildViewById(rootView, 2131427843);

      id = 2131427857;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = 2131427906;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131428231;
      // The scroll view and the inner RelativeLayout must both be present for bind to succeed,
      // even though neither is kept in a field.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = 2131428335;
      RelativeLayout offerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (offerLayout == null) {
        break missingId;
      }

      id = 2131428371;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131428619;
      TextView offerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = 2131428681;
      TextView offerPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerPrice == null) {
        break missingId;
      }

      id = 2131428682;
      TextView offerDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerDescription == null) {
        break missingId;
      }

      id = 2131428685;
      TextView offerStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerStatus == null) {
        break missingId;
      }

      id = 2131428686;
      TextView offerDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerDate == null) {
        break missingId;
      }

      id = 2131428687;
      TextView offerCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (offerCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // every required child has been found, so a missing view is reported first.
      return new FragmentOfferBinding((RelativeLayout) rootView, button, layout, imageButton,
          imageView, recyclerView, offerTitle, offerPrice, offerDescription, offerStatus, offerDate,
          offerCount);
    }
    // Resources turns the numeric id into its package:type/entry name for the message, and throws
    // its own not-found exception if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    // This is reached only if raise returns normally, in which case the caller receives null
    // instead of a binding.
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
