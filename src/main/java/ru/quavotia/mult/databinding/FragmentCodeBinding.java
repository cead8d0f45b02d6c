/*
 * Binds the code-entry screen: a custom number keyboard, a toolbar and four text views, under a
 * root of any View type. bind looks up six required children in a fixed order and reports the
 * first absent one. The guideline is looked up before them, but its absence does not stop binding.
 * Because the root is kept as a plain View, bind needs no cast and cannot fail on the root's type.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;

import ru.quavotia.mult.R;
import ru.quavotia.mult.mobile.ui.view.NumberKeyboardView;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentCodeBinding implements ViewBinding {
  /**
   * Typed as View and public, unlike the CoordinatorLayout roots of other screens, so getRoot
   * returns it as is.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final NumberKeyboardView keyboard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView codeHintText;

  @NonNull
  public final TextView errorText;

  public FragmentCodeBinding(@NonNull View rootView, @NonNull NumberKeyboardView keyboard,
      @NonNull Toolbar toolbar, @NonNull TextView messageText, @NonNull TextView subtitleText,
      @NonNull TextView codeHintText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.keyboard = keyboard;
    this.toolbar = toolbar;
    this.messageText = messageText;
    this.subtitleText = subtitleText;
    this.codeHintText = codeHintText;
    this.errorText = errorText;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.fragment_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeBinding bind(@NonNull View rootView) {
    // The guideline is optional; on a missing required view, id holds its resource id.
    Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
    int id;
    missingId: {
      // The keyboard is checked first, so a layout missing both the keyboard and the toolbar
      // reports keyboard.
      id = R.id.keyboard;
      NumberKeyboardView keyboard = ViewBindings.findChildViewById(rootView, R.id.keyboard);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.text_message);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      // subtitleText and codeHintText use the text_secondary and text_info ids that other layouts
      // share; the lookup only searches below this root.
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.text_secondary);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView codeHintText = ViewBindings.findChildViewById(rootView, R.id.text_info);
      if (codeHintText == null) {
        break missingId;
      }

      id = R.id.text_error;
      TextView errorText = ViewBindings.findChildViewById(rootView, R.id.text_error);
      if (errorText == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any layout root type is accepted.
      return new FragmentCodeBinding(rootView, keyboard, toolbar, messageText, subtitleText,
          codeHintText, errorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
