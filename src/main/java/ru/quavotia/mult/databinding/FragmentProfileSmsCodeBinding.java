/*
 * Gives typed access to the views of a layout with a CoordinatorLayout root: a button, one edit
 * text, three text views and a plain View. inflate creates the tree from a layout resource and
 * passes it to bind, which finds each required child by ID and builds the binding only when none
 * is missing.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentProfileSmsCodeBinding implements ViewBinding {
  public final Button button;

  public final EditText editText;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final View view;

  private final CoordinatorLayout rootView;

  /**
   * Performs no checks; only bind guarantees that the references are non-null.
   */
  public FragmentProfileSmsCodeBinding(CoordinatorLayout rootView, Button button, EditText editText, TextView firstTextView, TextView secondTextView, TextView thirdTextView, View view) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.view = view;
  }

  /**
   * Looks the views up one at a time, each nested inside the success of the one before. i always
   * holds the ID of the lookup in progress, so a failure can be reported by name.
   */
  public static FragmentProfileSmsCodeBinding bind(View rootView) {
    int i = 2131427505;
    Button button = (Button)ViewBindings.findChildViewById(rootView, 2131427505);
    if (button != null) {
      i = 2131427709;
      EditText editText = (EditText)ViewBindings.findChildViewById(rootView, 2131427709);
      if (editText != null) {
        i = 2131427895;
        // This ImageView is required for bind to succeed but is not stored, so it cannot be
        // reached from this binding.
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131427895);
        if (imageView != null) {
          i = 2131428571;
          TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131428571);
          if (textView1 != null) {
            i = 2131428655;
            TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131428655);
            if (textView2 != null) {
              i = 2131428687;
              TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131428687);
              if (textView3 != null) {
                i = 2131428714;
                View view = ViewBindings.findChildViewById(rootView, 2131428714);
                if (view != null)
                  return new FragmentProfileSmsCodeBinding((CoordinatorLayout)rootView, button, editText, textView1, textView2, textView3, view);
              }
            }
          }
        }
      }
    }
    // For example, a layout that lacks the view with ID 2131428655 fails at that lookup with i
    // equal to 2131428655, and getResourceName turns that ID into the name shown in the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    return null;
  }

  /**
   * attachToParent true requires a non-null parent, because the view is added with parent.addView
   * after being inflated with attachToRoot false.
   */
  public static FragmentProfileSmsCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131624046, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /**
   * With no parent, the caller is responsible for attaching getRoot() to a hierarchy.
   */
  public static FragmentProfileSmsCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
