/*
 * Wraps the timer-setter dialog layout, whose root is a CardView, and hands its child views out as
 * final fields. Either inflate overload inflates the layout and passes the result to bind. bind
 * looks up each required child by id in a fixed order, then either builds the binding or reports
 * the first id it could not find. The constructor only stores references, so the fields are set
 * once and stay tied to the one view tree that bind was given.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogTimerSetterBinding implements ViewBinding {
  /**
   * Public here, unlike the private root fields of the other bindings; getRoot returns this same
   * object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final NumberPicker hoursPicker;

  @NonNull
  public final NumberPicker minutesPicker;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hoursLabel;

  @NonNull
  public final TextView minutesLabel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  public DialogTimerSetterBinding(@NonNull CardView rootView, @NonNull Button cancelButton,
      @NonNull Button confirmButton, @NonNull NumberPicker hoursPicker,
      @NonNull NumberPicker minutesPicker, @NonNull TextView titleText,
      @NonNull TextView hoursLabel, @NonNull TextView minutesLabel, @NonNull TextView messageText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.titleText = titleText;
    this.hoursLabel = hoursLabel;
    this.minutesLabel = minutesLabel;
    this.messageText = messageText;
    this.divider = divider;
  }

  @NonNull
  public static DialogTimerSetterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimerSetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so it only supplies layout params; attaching is
    // done separately below so that bind always receives the inflated layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.dialog_timer_setter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimerSetterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Checks run in this order and stop at the first absent view: if both confirm_button and
      // hours_picker are absent, the message names confirm_button.
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.pickers_layout;
      LinearLayout pickersLayout = ViewBindings.findChildViewById(rootView, R.id.pickers_layout);
      if (pickersLayout == null) {
        break missingId;
      }

      id = R.id.hours_picker;
      NumberPicker hoursPicker = ViewBindings.findChildViewById(rootView, R.id.hours_picker);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutes_picker;
      NumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, R.id.minutes_picker);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.timer_hours_label;
      TextView hoursLabel = ViewBindings.findChildViewById(rootView, R.id.timer_hours_label);
      if (hoursLabel == null) {
        break missingId;
      }

      // The minutes label uses the text_secondary id, which other layouts also use; the lookup
      // only searches below this root, so the ids do not clash.
      id = R.id.text_secondary;
      TextView minutesLabel = ViewBindings.findChildViewById(rootView, R.id.text_secondary);
      if (minutesLabel == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView messageText = ViewBindings.findChildViewById(rootView, R.id.text_info);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View divider = ViewBindings.findChildViewById(rootView, R.id.top_divider);
      if (divider == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; a root of another type throws
      // ClassCastException here, after every child was found.
      return new DialogTimerSetterBinding((CardView) rootView, cancelButton, confirmButton,
          hoursPicker, minutesPicker, titleText, hoursLabel, minutesLabel, messageText, divider);
    }
    // getResourceName gives the full name, for example ru.quavotia.mult:id/cancel_button, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
