/*
 * Binds fragment_help_subscription_cancel_one: a button, four radio buttons, a radio group, a
 * toolbar and a text view under a CoordinatorLayout root. bind requires all eight children before
 * it builds the holder, and the inflate overloads produce the view tree for it.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentHelpSubscriptionCancelOneBinding implements ViewBinding {
  public final Button button;

  public final RadioButton radioOne;

  public final RadioButton radioTwo;

  public final RadioButton radioThree;

  public final RadioButton radioFour;

  public final Toolbar toolbar;

  public final TextView textView;


  private final CoordinatorLayout rootView;
  public FragmentHelpSubscriptionCancelOneBinding(CoordinatorLayout rootView, Button button,
      RadioButton radioOne, RadioButton radioTwo, RadioButton radioThree, RadioButton radioFour,
      Toolbar toolbar, TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  /**
   * The order is button, radioOne to radioFour, radioGroup, toolbar, textView. radioGroup must be
   * present for bind to succeed, so a layout that has all four radio buttons but no
   * R.id.radioGroup fails with radioGroup in the message.
   */
  public static FragmentHelpSubscriptionCancelOneBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(view, R.id.button);
      if (button != null) {
        id = R.id.radioOne;
        RadioButton radioOne = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioOne);
        if (radioOne != null) {
          id = R.id.radioTwo;
          RadioButton radioTwo = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioTwo);
          if (radioTwo != null) {
            id = R.id.radioThree;
            RadioButton radioThree = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioThree);
            if (radioThree != null) {
              id = R.id.radioFour;
              RadioButton radioFour = (RadioButton) ViewBindings.findChildViewById(view, R.id.radioFour);
              if (radioFour != null) {
                id = R.id.radioGroup;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.radioGroup);
                if (radioGroup != null) {
                  id = R.id.toolbar;
                  Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                  if (toolbar != null) {
                    id = R.id.textView;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                    if (textView != null) {
                      // The cast throws ClassCastException unless the root is a CoordinatorLayout.
                      return new FragmentHelpSubscriptionCancelOneBinding((CoordinatorLayout) view, button, radioOne, radioTwo, radioThree, radioFour, toolbar, textView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id was set just before the failed lookup, so the message names the first missing view in the
    // order above.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * Inflates without attaching so the parent can provide layout params, then adds the view when
   * requested. A non-null group is then required.
   */
  public static FragmentHelpSubscriptionCancelOneBinding inflate(LayoutInflater inflater,
      ViewGroup group, boolean attachToParent) {
    View result = inflater.inflate(R.layout.fragment_help_subscription_cancel_one, group, false);
    if (attachToParent) {
      group.addView(result);
    }
    return bind(result);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  public static FragmentHelpSubscriptionCancelOneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
