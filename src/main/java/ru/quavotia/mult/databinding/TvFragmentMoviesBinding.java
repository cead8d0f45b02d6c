/*
 * Binds the movies list layout and keeps its root, a poster ImageView and a content
 * RelativeLayout. bind resolves four children in order, two of them FrameLayouts, and builds the
 * binding from three of them only when all four exist. Otherwise it names the first missing id in
 * the error message.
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

public final class TvFragmentMoviesBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivPoster;

  public TvFragmentMoviesBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView ivPoster, @NonNull final RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivPoster = ivPoster;
  }

  @NonNull
  public static TvFragmentMoviesBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentMoviesBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater is told not to attach, using parent only for layout params. The addView below
    // does the attaching and needs parent to be non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentMoviesBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = 2131427889;
      final ImageView ivPoster = ViewBindings.findChildViewById(rootView, 2131427889);
      if (ivPoster == null) {
        break missingId;
      }

      // Each FrameLayout lookup is a precondition like the others. If this one is absent, binding
      // stops with id set to 2131428313, and the content layout is never searched for.
      id = 2131428313;
      final FrameLayout flLogo = ViewBindings.findChildViewById(rootView, 2131428313);
      if (flLogo == null) {
        break missingId;
      }

      id = 2131428335;
      final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131428335);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131428719;
      final FrameLayout flSearch = ViewBindings.findChildViewById(rootView, 2131428719);
      if (flSearch == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, poster before content.
      return new TvFragmentMoviesBinding((RelativeLayout) rootView, ivPoster, contentLayout);
    }
    // The message names the first lookup that returned null, because id is reassigned only just
    // before each search.
    final String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
