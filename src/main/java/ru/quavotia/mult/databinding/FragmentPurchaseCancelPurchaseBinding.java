/*
 * Binds a layout whose root is kept as a plain View and exposes one button and five text views.
 * inflate builds the tree from a layout resource and passes its root to bind, which requires nine
 * children by ID and only then constructs the binding. Unlike a binding that keeps a private typed
 * root, rootView here is a public field and is never cast, so a root of any view type is accepted.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentPurchaseCancelPurchaseBinding implements ViewBinding {
  /**
   * Public and final, so callers can read it directly as well as through getRoot; both give the
   * same object.
   */
  public final View rootView;

  public final Button button;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  /**
   * Takes the views as given; bind is what guarantees that they exist.
   */
  public FragmentPurchaseCancelPurchaseBinding(View rootView, Button button, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView) {
    this.rootView = rootView;
    this.button = button;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
  }

  /**
   * Each lookup runs only after the previous one succeeded, and i is updated first, so the error
   * message always names the view that was not found.
   */
  public static FragmentPurchaseCancelPurchaseBinding bind(View rootView) {
    int i = 2131427505;
    Button button = (Button)ViewBindings.findChildViewById(rootView, 2131427505);
    if (button != null) {
      i = 2131427800;
      // Both Guidelines and the ImageView below must exist, but none of them is stored in a field.
      Guideline guideline1 = (Guideline)ViewBindings.findChildViewById(rootView, 2131427800);
      if (guideline1 != null) {
        i = 2131427802;
        Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(rootView, 2131427802);
        if (guideline2 != null) {
          i = 2131427906;
          ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131427906);
          if (imageView != null) {
            i = 2131428570;
            TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131428570);
            if (textView1 != null) {
              i = 2131428627;
              TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131428627);
              if (textView2 != null) {
                i = 2131428636;
                TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131428636);
                if (textView3 != null) {
                  i = 2131428682;
                  TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, 2131428682);
                  if (textView4 != null) {
                    i = 2131428687;
                    TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, 2131428687);
                    // rootView goes to the constructor uncast, so no ClassCastException can arise
                    // at this step.
                    if (textView5 != null)
                      return new FragmentPurchaseCancelPurchaseBinding(rootView, button, textView1, textView2, textView3, textView4, textView5);
                  }
                }
              }
            }
          }
        }
      }
    }
    // If the ImageView with ID 2131427906 is absent, i was just set to 2131427906, so the message
    // names that view even though it is not a field.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  /**
   * When attachToParent is true, parent must be non-null for addView; the inflated root is bound
   * whether or not it was attached.
   */
  public static FragmentPurchaseCancelPurchaseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131624048, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  public static FragmentPurchaseCancelPurchaseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
