/*
 * Binds the player settings bottom sheet layout but keeps only its LinearLayout root. bind casts
 * the root first, then requires four TextViews to exist under it. It returns a binding that
 * exposes nothing except getRoot.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogPlayerSettingsBottomsheetBinding implements ViewBinding {
  /**
   * The only stored view. It is private, so callers reach it through getRoot.
   */
  private final LinearLayout rootView;

  public DialogPlayerSettingsBottomsheetBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static DialogPlayerSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayerSettingsBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.dialog_player_settings_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayerSettingsBottomsheetBinding bind(@NonNull View rootView) {
    // Fails fast if the root is not a LinearLayout.
    LinearLayout root = (LinearLayout) rootView;
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks ids textView42, textView43, textView44 and messageText, in that order. The last is
    // read into a local named textView45.
    missingId: {
      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = ViewBindings.findChildViewById(rootView, id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // The root cast above is not reused and rootView is cast again. This second cast cannot fail
      // here, because the earlier one already passed.
      return new DialogPlayerSettingsBottomsheetBinding((LinearLayout) rootView);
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
