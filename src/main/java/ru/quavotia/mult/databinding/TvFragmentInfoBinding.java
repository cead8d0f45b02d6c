/*
 * Wraps an info layout whose root is a RelativeLayout and exposes its single TextView child.
 * inflate builds the view tree and passes it to bind. bind checks the required children in a fixed
 * order and either constructs the binding or reports the first missing id by its resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentInfoBinding implements ViewBinding {
  @NonNull
  public final TextView infoText;

  private final RelativeLayout rootView;

  public TvFragmentInfoBinding(RelativeLayout rootView, @NonNull final TextView infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @NonNull
  public static TvFragmentInfoBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentInfoBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while parent still shapes its
    // layout params. Attachment is then done by hand, so parent must be non-null whenever
    // attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentInfoBinding bind(@NonNull final View rootView) {
    // The root must be a RelativeLayout; the cast fails before any lookup otherwise.
    final RelativeLayout root = (RelativeLayout) rootView;
    int id;
    missingId: {
      // The ScrollView is checked first. If it is absent, control leaves the block with id still
      // equal to 2131428401, so infoText is never searched for.
      id = 2131428401;
      final ScrollView rootLayout = ViewBindings.findChildViewById(rootView, 2131428401);
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131428606;
      final TextView infoText = ViewBindings.findChildViewById(rootView, 2131428606);
      if (infoText == null) {
        break missingId;
      }

      return new TvFragmentInfoBinding((RelativeLayout) rootView, infoText);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
