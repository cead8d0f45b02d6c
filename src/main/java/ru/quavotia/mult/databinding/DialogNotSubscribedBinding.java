/*
 * Binds the not-subscribed dialog layout, a CardView root with a button, a content layout and a
 * message text, to public fields. The inflate overloads create the root and pass it to bind, which
 * checks four children and keeps three of them.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogNotSubscribedBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Holds the view with id cancelButton, not a view with id actionButton, so a layout change must
   * keep that id.
   */
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Filled from the view with id descriptionText.
   */
  @NonNull
  public final TextView messageText;

  public DialogNotSubscribedBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull RelativeLayout contentLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogNotSubscribedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotSubscribedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so the layout root comes back instead of the parent and can be
    // bound.
    View root = inflater.inflate(R.layout.dialog_not_subscribed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotSubscribedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which missing id is reported first: cancelButton, imageView2,
      // contentLayout, then descriptionText.
      id = R.id.cancelButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // imageView2 must exist for bind to succeed, but the binding keeps no reference to it.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The CardView cast runs only after all four children are found, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-id failure.
      return new DialogNotSubscribedBinding((CardView) rootView, actionButton, contentLayout,
          messageText);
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
