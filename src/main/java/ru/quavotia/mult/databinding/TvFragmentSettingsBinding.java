/*
 * Binds the settings layout, keeping its RelativeLayout root and a content RelativeLayout. bind
 * requires an ImageView and then the content layout. It constructs the binding only when both
 * exist and otherwise reports the first missing id by its resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentSettingsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  public TvFragmentSettingsBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static TvFragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentSettingsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Attachment is left to addView below, while the inflater uses parent for layout params. A
    // null parent with attachToParent true cannot be attached.
    final View root = inflater.inflate(R.layout.tv_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentSettingsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The ImageView is checked first, so a layout missing both children reports this id rather
      // than the content layout's.
      id = 2131427889;
      final ImageView logo = ViewBindings.findChildViewById(rootView, 2131427889);
      if (logo == null) {
        break missingId;
      }

      id = 2131428335;
      final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131428335);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of another type fails only once both
      // children are found.
      return new TvFragmentSettingsBinding((RelativeLayout) rootView, contentLayout);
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
