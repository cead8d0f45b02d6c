/*
 * Binds the dislike rating dialog while keeping only its LinearLayout root. bind requires two
 * buttons, a dislikeContainer layout and a message text under the root, then wraps the root. The
 * children are not stored, so callers must find them themselves.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogRateDislikeBinding implements ViewBinding {
  /**
   * The single stored view. It is private and exposed through getRoot.
   */
  private final LinearLayout rootView;

  public DialogRateDislikeBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogRateDislikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateDislikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView below is called on it.
    View root = inflater.inflate(R.layout.dialog_rate_dislike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateDislikeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order: firstButton, secondButton, dislikeContainer, messageText.
      id = R.id.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.dislikeContainer;
      LinearLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Fails fast if the root is not a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;
      // The cast above comes after the lookups, so a missing child is reported before a wrong root
      // type is.
      return new DialogRateDislikeBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
