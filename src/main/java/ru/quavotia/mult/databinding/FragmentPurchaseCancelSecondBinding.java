/*
 * Binds a layout rooted in a NestedScrollView to its button, edit text and text view. inflate
 * builds the view tree from a layout resource before running bind on it, and bind checks five
 * children by ID in order, stopping at the first absent one.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentPurchaseCancelSecondBinding implements ViewBinding {
  public final Button button;

  public final EditText editText;

  public final TextView textView;

  private final NestedScrollView rootView;

  /**
   * No validation happens here, so null views can only enter through a direct call.
   */
  public FragmentPurchaseCancelSecondBinding(NestedScrollView rootView, Button button, EditText editText, TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.textView = textView;
  }

  /**
   * The two Guidelines are required for success but are not stored. i tracks the current lookup,
   * so a failure reports the right ID.
   */
  public static FragmentPurchaseCancelSecondBinding bind(View rootView) {
    int i = 2131427505;
    Button button = (Button)ViewBindings.findChildViewById(rootView, 2131427505);
    if (button != null) {
      i = 2131427708;
      EditText editText = (EditText)ViewBindings.findChildViewById(rootView, 2131427708);
      if (editText != null) {
        i = 2131427800;
        Guideline guideline1 = (Guideline)ViewBindings.findChildViewById(rootView, 2131427800);
        if (guideline1 != null) {
          i = 2131427802;
          Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(rootView, 2131427802);
          if (guideline2 != null) {
            i = 2131428650;
            TextView textView = (TextView)ViewBindings.findChildViewById(rootView, 2131428650);
            // The root is cast to NestedScrollView only here, after all five lookups have
            // succeeded.
            if (textView != null)
              return new FragmentPurchaseCancelSecondBinding((NestedScrollView)rootView, button, editText, textView);
          }
        }
      }
    }
    // For example, with the edit text ID 2131427708 missing, i holds 2131427708 when its lookup
    // returns null, so that view's name appears in the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  /**
   * The view is inflated unattached and added to the parent only on request, which needs a
   * non-null parent; bind then runs on it in either case.
   */
  public static FragmentPurchaseCancelSecondBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131624049, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  public static FragmentPurchaseCancelSecondBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
