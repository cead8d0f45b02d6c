/*
 * Binds a layout rooted in a NestedScrollView and exposes six buttons and one text view as fields.
 * inflate creates the tree from a layout resource and hands the root to bind. bind checks ten
 * children by ID in a fixed order and builds the binding only if all of them are present; the root
 * is cast to NestedScrollView only after that.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentPurchaseCancelPollBinding implements ViewBinding {
  public final Button firstButton;

  public final Button secondButton;

  public final Button thirdButton;

  public final Button fourthButton;

  public final Button fifthButton;

  public final Button sixthButton;

  public final TextView textView;

  private final NestedScrollView rootView;

  /**
   * Stores the given references unchecked, so only bindings created through bind are known to hold
   * non-null views.
   */
  public FragmentPurchaseCancelPollBinding(NestedScrollView rootView, Button firstButton, Button secondButton, Button thirdButton, Button fourthButton, Button fifthButton, Button sixthButton, TextView textView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.textView = textView;
  }

  /**
   * i is reassigned before every lookup, so at the point of failure it holds the ID that
   * findChildViewById could not resolve.
   */
  public static FragmentPurchaseCancelPollBinding bind(View rootView) {
    int i = 2131427497;
    Button button1 = (Button)ViewBindings.findChildViewById(rootView, 2131427497);
    if (button1 != null) {
      i = 2131427498;
      Button button2 = (Button)ViewBindings.findChildViewById(rootView, 2131427498);
      if (button2 != null) {
        i = 2131427500;
        Button button3 = (Button)ViewBindings.findChildViewById(rootView, 2131427500);
        if (button3 != null) {
          i = 2131427505;
          Button button4 = (Button)ViewBindings.findChildViewById(rootView, 2131427505);
          if (button4 != null) {
            i = 2131427515;
            Button button5 = (Button)ViewBindings.findChildViewById(rootView, 2131427515);
            if (button5 != null) {
              i = 2131427519;
              Button button6 = (Button)ViewBindings.findChildViewById(rootView, 2131427519);
              if (button6 != null) {
                i = 2131427800;
                // The two Guidelines are required but are not kept; their only effect here is to
                // make bind fail when either is absent.
                Guideline guideline1 = (Guideline)ViewBindings.findChildViewById(rootView, 2131427800);
                if (guideline1 != null) {
                  i = 2131427802;
                  Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(rootView, 2131427802);
                  if (guideline2 != null) {
                    i = 2131428650;
                    TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131428650);
                    if (textView1 != null) {
                      i = 2131428682;
                      // This second TextView is also required, yet only textView1 is passed on, so
                      // the textView field refers to the view with ID 2131428650.
                      TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131428682);
                      if (textView2 != null)
                        return new FragmentPurchaseCancelPollBinding((NestedScrollView)rootView, button1, button2, button3, button4, button5, button6, textView1);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if only the view with ID 2131427515 is missing, the first four buttons are
    // found, i is set to 2131427515, that lookup returns null, and the message carries that ID's
    // resource name.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  /**
   * Inflates without attaching so that bind always runs on the fresh root, then adds the view to
   * the parent only when attachToParent is true; that case needs a non-null parent.
   */
  public static FragmentPurchaseCancelPollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131624047, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  public static FragmentPurchaseCancelPollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root passed to the constructor, typed as NestedScrollView.
   */
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
