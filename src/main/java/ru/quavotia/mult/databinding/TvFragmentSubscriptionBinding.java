/*
 * Binds the subscription layout, keeping its RelativeLayout root and one content RelativeLayout
 * child. bind performs a single lookup and either constructs the binding or reports the missing id
 * by its resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  public TvFragmentSubscriptionBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static TvFragmentSubscriptionBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentSubscriptionBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent provides layout params to the inflater but is attached to only by addView below. That
    // requires a non-null parent whenever attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentSubscriptionBinding bind(@NonNull final View rootView) {
    final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131428335);
    if (contentLayout == null) {
      // The id is fixed here, so the message always names the content layout resource.
      final String missingId =
          rootView.getResources().getResourceName(2131428335);
      ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
      return null;
    }
    // The root is cast to RelativeLayout only after the child is found.
    return new TvFragmentSubscriptionBinding((RelativeLayout) rootView, contentLayout);
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the root that bind passed to the constructor, the same view that was inflated or
    // supplied.
    return rootView;
  }
}
