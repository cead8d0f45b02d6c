/*
 * Binds the playlist creation dialog: a CardView with confirm and cancel buttons, a text input
 * inside its TextInputLayout, and a title text. The inflate overloads inflate the layout and pass
 * the root to bind. bind requires seven children, found in order, and keeps five of them in public
 * fields. A missing child makes bind report that child's resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogPlaylistCreateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * The editable text field. nameInputLayout is the Material container that wraps it.
   */
  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameInputLayout;

  /**
   * Filled from the view with id messageText, not from an id named titleText.
   */
  @NonNull
  public final TextView titleText;

  public DialogPlaylistCreateBinding(@NonNull CardView rootView, @NonNull Button confirmButton,
      @NonNull Button cancelButton, @NonNull TextInputEditText nameInput,
      @NonNull TextInputLayout nameInputLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.nameInput = nameInput;
    this.nameInputLayout = nameInputLayout;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogPlaylistCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the returned view as the layout root. A true attachToParent with
    // a null parent throws at addView below.
    View root = inflater.inflate(R.layout.dialog_playlist_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistCreateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.nameInput;
      TextInputEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // dialogContainer and infoLayout, checked here and next, must exist for bind to succeed, but
      // neither is passed to the constructor.
      id = R.id.dialogContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.nameInputLayout;
      TextInputLayout nameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to CardView happens last, after all seven lookups have passed.
      return new DialogPlaylistCreateBinding((CardView) rootView, confirmButton, cancelButton,
          nameInput, nameInputLayout, titleText);
    }
    // For example, with no infoLayout in the layout, id is R.id.infoLayout here and the message
    // ends with that resource's id/infoLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
