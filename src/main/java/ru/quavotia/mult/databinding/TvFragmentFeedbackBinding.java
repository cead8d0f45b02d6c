/*
 * Binds the tv_fragment_feedback layout: bind makes eleven lookups under a RelativeLayout root and
 * keeps nine of them, covering two buttons, two text inputs, a form container, three text views
 * and a divider. The mail and cross images are required but not stored. Several text fields take
 * views whose ids differ from their names, so the lookups in bind are the place to check which
 * view backs each field. Binding stops at the first missing child and reports its resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class TvFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final RelativeLayout formContainer;

  /**
   * Holds the view found under header_view.
   */
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView hintView;

  /**
   * Holds the view found under title_view.
   */
  @NonNull
  public final TextView statusView;

  /**
   * Typed as plain View, so whatever widget has the divider_view id is accepted.
   */
  @NonNull
  public final View dividerView;

  public TvFragmentFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull Button sendButton,
      @NonNull Button cancelButton, @NonNull EditText nameInput, @NonNull EditText messageInput,
      @NonNull RelativeLayout formContainer, @NonNull TextView titleView,
      @NonNull TextView hintView, @NonNull TextView statusView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.messageInput = messageInput;
    this.formContainer = formContainer;
    this.titleView = titleView;
    this.hintView = hintView;
    this.statusView = statusView;
    this.dividerView = dividerView;
  }

  @NonNull
  public static TvFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.tv_fragment_feedback, parent, false);
    // A true attachToParent with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentFeedbackBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.send_button;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.message_input;
      EditText messageInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.mail_image;
      // mail_image and cross_image must both be present ImageViews for bind to succeed, even
      // though neither is kept in a field.
      ImageView mailImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mailImage == null) {
        break missingId;
      }

      id = R.id.cross_image;
      ImageView crossImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crossImage == null) {
        break missingId;
      }

      id = R.id.form_container;
      RelativeLayout formContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.header_view;
      // header_view goes into titleView, while title_view further down goes into statusView;
      // swapping them changes which text each field controls.
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.hint_view;
      TextView hintView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintView == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // No cast is made here, so this lookup can only fail by being null and never with
      // ClassCastException.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // mailImage and crossImage are left out, and the remaining nine views follow the
      // constructor's order after the RelativeLayout root.
      return new TvFragmentFeedbackBinding((RelativeLayout) rootView, sendButton, cancelButton,
          nameInput, messageInput, formContainer, titleView, hintView, statusView, dividerView);
    }
    // For example, if only cross_image is absent, the six earlier lookups pass and the message
    // names cross_image.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
