/*
 * Binds the item_tag layout, whose only required child is the title_view text, into a holder that
 * also keeps the RelativeLayout root. inflate delegates to bind, and bind either returns a
 * complete holder or reports the missing id.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class ItemTagBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvTitle;

  public ItemTagBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelView) {
    this.rootView = rootView;
    this.tvTitle = labelView;
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching it lets the parent supply layout params
    // while still returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.item_tag, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent fails at this call, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.title_view;
      TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      // The label view found under title_view is stored as tvTitle, and the root must be a
      // RelativeLayout for the cast to succeed.
      return new ItemTagBinding((RelativeLayout) rootView, labelView);
    }
    // With a single lookup, the only id that can be reported here is title_view.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
