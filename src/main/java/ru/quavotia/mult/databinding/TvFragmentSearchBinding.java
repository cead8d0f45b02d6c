/*
 * Binds the search layout, keeping its RelativeLayout root and a content RelativeLayout. bind
 * requires three children in order: an ImageView, the content layout and a FrameLayout. It builds
 * the binding only when all three are present and otherwise names the first absent id in the
 * error.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  public TvFragmentSearchBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static TvFragmentSearchBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentSearchBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is passed for layout params only. The view is attached manually below, which requires
    // parent to be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentSearchBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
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

      // This is the last requirement. If the image and content layout are found but this is not,
      // id is 2131428407 when the block is left.
      id = 2131428407;
      final FrameLayout flSearch = ViewBindings.findChildViewById(rootView, 2131428407);
      if (flSearch == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new TvFragmentSearchBinding((RelativeLayout) rootView, contentLayout);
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
