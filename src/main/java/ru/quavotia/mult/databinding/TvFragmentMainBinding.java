/*
 * Binds the main layout and keeps its root, a content RelativeLayout and a FragmentContainerView.
 * bind checks three children in order, starting with an ImageView, and builds the binding only
 * when all three are found. Otherwise it reports the missing one by its resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentMainBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  public TvFragmentMainBinding(@NonNull final RelativeLayout rootView,
      @NonNull final RelativeLayout contentLayout,
      @NonNull final FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static TvFragmentMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches. When attachToParent is
    // true, the view is added to parent below, which then must not be null.
    final View root = inflater.inflate(R.layout.tv_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentMainBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The ImageView must exist for binding to succeed. A missing one is reported before the
      // content layout or fragment container is looked up.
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

      id = 2131428359;
      final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, 2131428359);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup has passed, so a wrong
      // root type surfaces after all children are found.
      return new TvFragmentMainBinding((RelativeLayout) rootView, contentLayout, fragmentContainer);
    }
    // id is the last value assigned before the break. For example, 2131428359 means only the
    // fragment container was missing.
    final String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
