/*
 * Binds the fragment_feedback layout to its form widgets: email and message inputs with their
 * wrapping TextInputLayouts, a check box, a submit button, a content area and a toolbar. bind
 * needs nine child views, then builds the holder with the root view also serving as
 * containerLayout. The inflate overloads produce the view tree and pass it to bind, and getRoot
 * returns the CoordinatorLayout root.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * When built by bind, this is the same object as containerLayout.
   */
  public final CoordinatorLayout rootView;

  public final AppCompatCheckBox checkBox;

  /**
   * Set from the root view itself, not from a child lookup.
   */
  public final CoordinatorLayout containerLayout;

  public final TextInputEditText emailInput;

  public final TextInputEditText messageInput;

  public final RelativeLayout contentLayout;

  public final TextInputLayout emailLayout;

  public final TextInputLayout messageLayout;

  public final Button submitButton;

  public final Toolbar toolbar;

  /**
   * Stores the arguments as given without null checks; bind passes only views it has found.
   */
  public FragmentFeedbackBinding(CoordinatorLayout rootView, Button submitButton,
      AppCompatCheckBox checkBox, CoordinatorLayout containerLayout, TextInputEditText emailInput,
      TextInputEditText messageInput, RelativeLayout contentLayout, TextInputLayout emailLayout,
      TextInputLayout messageLayout, Toolbar toolbar) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.containerLayout = containerLayout;
    this.emailInput = emailInput;
    this.messageInput = messageInput;
    this.contentLayout = contentLayout;
    this.emailLayout = emailLayout;
    this.messageLayout = messageLayout;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
  }

  /**
   * Required lookups run in the order container, submitButton, checkBox, emailInput, messageInput,
   * contentLayout, emailLayout, messageLayout, toolbar. The first null ends the chain, so a form
   * missing only emailLayout fails with a message naming emailLayout.
   */
  public static FragmentFeedbackBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(view, R.id.container);
      if (container != null) {
        id = R.id.submitButton;
        Button submitButton = (Button) ViewBindings.findChildViewById(view, R.id.submitButton);
        if (submitButton != null) {
          id = R.id.checkBox;
          AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.checkBox);
          if (checkBox != null) {
            // This cast runs only after the first three children are found. A root of another type
            // throws ClassCastException here, before the input lookups.
            CoordinatorLayout containerLayout = (CoordinatorLayout) view;
            id = R.id.emailInput;
            TextInputEditText emailInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.emailInput);
            if (emailInput != null) {
              id = R.id.messageInput;
              TextInputEditText messageInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.messageInput);
              if (messageInput != null) {
                id = R.id.contentLayout;
                RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
                if (contentLayout != null) {
                  id = R.id.emailLayout;
                  TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.emailLayout);
                  if (emailLayout != null) {
                    id = R.id.messageLayout;
                    TextInputLayout messageLayout = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.messageLayout);
                    if (messageLayout != null) {
                      id = R.id.toolbar;
                      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                      if (toolbar != null) {
                        // containerLayout is passed both as the root and as the containerLayout
                        // argument, so both fields refer to the root view.
                        return new FragmentFeedbackBinding(containerLayout, submitButton, checkBox, containerLayout, emailInput, messageInput, contentLayout, emailLayout, messageLayout, toolbar);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // id names the last required view looked up, the one found missing, and getResourceName makes
    // it readable for the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * The parent only supplies layout params during inflation; the view is added to it afterwards,
   * which requires a non-null group.
   */
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    View result = inflater.inflate(R.layout.fragment_feedback, group, false);
    if (attachToParent) {
      group.addView(result);
    }
    return bind(result);
  }

  /**
   * No parent is passed, so no layout params come from a container and the view is not attached.
   */
  public static FragmentFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
