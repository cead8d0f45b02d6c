/*
 * Binds the rating dialog: a CardView with two buttons, an icon, a title and a message. bind looks
 * up six children under the root in order and keeps five, so the caller works with typed fields
 * instead of id lookups.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogRateBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Filled from rateFirstButton. Likewise, secondButton comes from rateSecondButton and iconImage
   * from rateIconImage.
   */
  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public DialogRateBinding(@NonNull CardView rootView, @NonNull Button firstButton,
      @NonNull Button secondButton, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, which keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first failing lookup decides the message. For example, if both rateSecondButton and
      // titleText are absent, id stops at R.id.rateSecondButton and titleText is never searched.
      id = R.id.rateFirstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.rateSecondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.rateIconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // imageView2 is required, but it is held only in the local imageView11 and reaches no field.
      id = R.id.imageView2;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The CardView cast is the last check; all six lookups have passed by this point.
      return new DialogRateBinding((CardView) rootView, firstButton, secondButton, iconImage,
          titleText, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
