/*
 * Binds the subscription screen layout. inflate builds the tree from
 * R.layout.fragment_subscription and passes it to bind, which checks a list of required child IDs
 * and stops at the first missing one. Four IDs are looked up without a null check, so their
 * absence does not fail bind. Of the views found, twenty-three are kept in public fields under
 * generic names, and the mapping from IDs to fields is fixed only by the argument order in the
 * constructor call. The app bar, guidelines, images, the inner image row and button5TextView are
 * checked but not kept.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentSubscriptionBinding implements ViewBinding {
  public final ConstraintLayout primaryConstraintLayout;

  public final ConstraintLayout secondaryConstraintLayout;

  /**
   * Holds the view found under R.id.underlineDividerView.
   */
  public final View dividerView;

  /**
   * Holds the view found under R.id.subscriptionLinearLayout.
   */
  public final LinearLayout linearLayout;

  public final Toolbar toolbar;

  /**
   * textView1 to textView15 hold, in order, button1TextView through button4TextView,
   * changeTextView, descriptionTextView, maximumQualityDescriptionTextView,
   * maximumQualityTextView, monthDetailsTextView, monthPriceTextView, titleTextView,
   * singleUserDescriptionTextView, singleUserTextView, contentTextView and weekPriceTextView. For
   * example, textView5 is changeTextView and not button5TextView.
   */
  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  /**
   * Can be null even when built through bind, because R.id.view1 is looked up without a null
   * check.
   */
  public final View view1;

  public final View view2;

  public final View view3;


  private final CoordinatorLayout rootView;
  /**
   * The parameter order puts linearLayout before dividerView, unlike the field order. Since a
   * LinearLayout is also a View, a swapped argument can still compile, so callers must match this
   * order exactly.
   */
  public FragmentSubscriptionBinding(CoordinatorLayout rootView,
      ConstraintLayout primaryConstraintLayout, ConstraintLayout secondaryConstraintLayout,
      LinearLayout linearLayout, View dividerView, Toolbar toolbar, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, View view1, View view2, View view3) {
    this.rootView = rootView;
    this.primaryConstraintLayout = primaryConstraintLayout;
    this.secondaryConstraintLayout = secondaryConstraintLayout;
    this.linearLayout = linearLayout;
    this.dividerView = dividerView;
    this.toolbar = toolbar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Required lookups set id first and break on null. Optional lookups pass the ID directly and
   * leave id untouched, so on failure id always names a required view.
   */
  public static FragmentSubscriptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Optional: there is no null check and id is not updated. A missing barrier therefore
      // neither fails bind nor changes which ID a later failure reports.
      Barrier buttonsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.buttonsBarrier);

      id = R.id.primaryConstraintLayout;
      ConstraintLayout primaryConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (primaryConstraintLayout == null) {
        break missingId;
      }

      id = R.id.secondaryConstraintLayout;
      ConstraintLayout secondaryConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondaryConstraintLayout == null) {
        break missingId;
      }

      // Optional like the barrier, whereas firstGuideline and secondGuideline below are required.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);

      id = R.id.firstGuideline;
      Guideline firstGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (firstGuideline == null) {
        break missingId;
      }

      id = R.id.secondGuideline;
      Guideline secondGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (secondGuideline == null) {
        break missingId;
      }

      // Optional, so only the first and second guidelines must exist for bind to succeed.
      Guideline thirdGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.thirdGuideline);

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.subscriptionLinearLayout;
      LinearLayout subscriptionLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionLinearLayout == null) {
        break missingId;
      }

      id = R.id.middleImageViewsLinearLayout;
      LinearLayout middleImageViewsLinearLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleImageViewsLinearLayout == null) {
        break missingId;
      }

      // Cast here, before the remaining lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException even if later required IDs are also missing.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;
      id = R.id.underlineDividerView;
      // Looked up as a plain View, so any view class is accepted for this ID.
      View underlineDividerView = ViewBindings.findChildViewById(rootView, id);
      if (underlineDividerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar subscriptionsToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsToolbar == null) {
        break missingId;
      }

      id = R.id.button1TextView;
      TextView button1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button1TextView == null) {
        break missingId;
      }

      id = R.id.button2TextView;
      TextView button2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button2TextView == null) {
        break missingId;
      }

      id = R.id.button3TextView;
      TextView button3TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button3TextView == null) {
        break missingId;
      }

      id = R.id.button4TextView;
      TextView button4TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button4TextView == null) {
        break missingId;
      }

      // Required by the layout but not kept in the binding
      id = R.id.button5TextView;
      TextView button5TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (button5TextView == null) {
        break missingId;
      }

      id = R.id.changeTextView;
      TextView changeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.maximumQualityDescriptionTextView;
      TextView maximumQualityDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maximumQualityDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.maximumQualityTextView;
      TextView maximumQualityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (maximumQualityTextView == null) {
        break missingId;
      }

      id = R.id.monthDetailsTextView;
      TextView monthDetailsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthDetailsTextView == null) {
        break missingId;
      }

      id = R.id.monthPriceTextView;
      TextView monthPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (monthPriceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.singleUserDescriptionTextView;
      TextView singleUserDescriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleUserDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.singleUserTextView;
      TextView singleUserTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singleUserTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.weekPriceTextView;
      TextView weekPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (weekPriceTextView == null) {
        break missingId;
      }

      // Optional, so a null result is passed straight into the view1 field.
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The argument order sets the field mapping: the four layouts and the toolbar come first,
      // then the fourteen text views after button5TextView, which is left out, then view1 to
      // view3.
      return new FragmentSubscriptionBinding(rootView2, primaryConstraintLayout,
          secondaryConstraintLayout, subscriptionLinearLayout, underlineDividerView,
          subscriptionsToolbar, button1TextView, button2TextView, button3TextView,
          button4TextView, changeTextView, descriptionTextView, maximumQualityDescriptionTextView,
          maximumQualityTextView, monthDetailsTextView, monthPriceTextView, titleTextView,
          singleUserDescriptionTextView, singleUserTextView, contentTextView, weekPriceTextView,
          view1, view2, view3);
    }
    // Uses the resource name of the last required ID assigned before the break. If fail returns
    // normally, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates without attaching so bind receives the layout's own root; when attachToParent is
   * true, parent must be non-null or addView throws NullPointerException.
   */
  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
