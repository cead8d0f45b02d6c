/*
 * Binds the streams layout and keeps its RelativeLayout root, a content RelativeLayout and an
 * ImageView. bind looks up the ImageView, then the content layout. It either builds the binding or
 * reports the first missing id by its resource name.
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

public final class TvFragmentStreamsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView logoImageView;

  /**
   * Parameters take the ImageView before the content layout, while the fields are assigned in the
   * opposite order; bind follows the parameter order.
   */
  public TvFragmentStreamsBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView logoImageView, @NonNull final RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.logoImageView = logoImageView;
  }

  @NonNull
  public static TvFragmentStreamsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentStreamsBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach, taking only layout params from parent. addView below then
    // needs a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_streams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentStreamsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = 2131427889;
      final ImageView logoImageView = ViewBindings.findChildViewById(rootView, 2131427889);
      if (logoImageView == null) {
        break missingId;
      }

      id = 2131428335;
      final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131428335);
      if (contentLayout == null) {
        break missingId;
      }

      return new TvFragmentStreamsBinding((RelativeLayout) rootView, logoImageView, contentLayout);
    }
    // After a break, id names whichever lookup failed first. For example, it is 2131428335 if only
    // the content layout is missing.
    final String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
