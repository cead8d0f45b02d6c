/*
 * Binds fragment_help_subscription_cancel_two: two buttons, two text views and a toolbar under a
 * CoordinatorLayout root. bind requires all five children before it constructs the holder, and the
 * inflate overloads pass newly inflated views to it.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentHelpSubscriptionCancelTwoBinding implements ViewBinding {
  public final Button firstButton;

  /**
   * Filled from the view with ID questionView.
   */
  public final TextView firstText;

  public final Button secondButton;

  /**
   * Filled from the view with ID textView.
   */
  public final TextView secondText;

  public final Toolbar toolbar;


  private final CoordinatorLayout rootView;
  public FragmentHelpSubscriptionCancelTwoBinding(CoordinatorLayout rootView, Button firstButton,
      Button secondButton, Toolbar toolbar, TextView firstText, TextView secondText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The order is firstButton, secondButton, toolbar, questionView, textView. A layout without
   * questionView fails naming questionView, even if textView is missing too.
   */
  public static FragmentHelpSubscriptionCancelTwoBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.firstButton;
      Button firstButton = (Button) ViewBindings.findChildViewById(view, R.id.firstButton);
      if (firstButton != null) {
        id = R.id.secondButton;
        Button secondButton = (Button) ViewBindings.findChildViewById(view, R.id.secondButton);
        if (secondButton != null) {
          id = R.id.toolbar;
          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
          if (toolbar != null) {
            id = R.id.questionView;
            TextView txtFirst = (TextView) ViewBindings.findChildViewById(view, R.id.questionView);
            if (txtFirst != null) {
              id = R.id.textView;
              TextView txtSecond = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
              if (txtSecond != null) {
                return new FragmentHelpSubscriptionCancelTwoBinding((CoordinatorLayout) view, firstButton, secondButton, toolbar, txtFirst, txtSecond);
              }
            }
          }
        }
      }
    }
    // id still holds the ID whose lookup returned null, and it is resolved to a resource name for
    // the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * The parent supplies layout params only; the view is added afterwards when attachToParent is
   * true, which needs a non-null group.
   */
  public static FragmentHelpSubscriptionCancelTwoBinding inflate(LayoutInflater inflater,
      ViewGroup group, boolean attachToParent) {
    View result = inflater.inflate(R.layout.fragment_help_subscription_cancel_two, group, false);
    if (attachToParent) {
      group.addView(result);
    }
    return bind(result);
  }

  /**
   * No parent is passed, so the view gets no container layout params and is not attached.
   */
  public static FragmentHelpSubscriptionCancelTwoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
