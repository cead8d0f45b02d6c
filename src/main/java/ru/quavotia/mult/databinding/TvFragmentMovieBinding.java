/*
 * Binds the movie details layout, keeping its RelativeLayout root, a poster ImageView and a
 * content RelativeLayout. bind looks up the two children by id, poster first, and either
 * constructs the binding or reports the first missing id as a resource name.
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

public final class TvFragmentMovieBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivDetailsPoster;

  /**
   * Parameter order is poster before content, the reverse of the field assignments below. bind
   * passes its arguments in this parameter order.
   */
  public TvFragmentMovieBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView ivDetailsPoster, @NonNull final RelativeLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivDetailsPoster = ivDetailsPoster;
  }

  @NonNull
  public static TvFragmentMovieBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentMovieBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent supplies layout params only; the view is attached manually below, so a null parent
    // with attachToParent true cannot work.
    final View root = inflater.inflate(R.layout.tv_fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentMovieBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = 2131427889;
      final ImageView ivDetailsPoster = ViewBindings.findChildViewById(rootView, 2131427889);
      if (ivDetailsPoster == null) {
        break missingId;
      }

      id = 2131428335;
      final RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, 2131428335);
      if (contentLayout == null) {
        break missingId;
      }

      return new TvFragmentMovieBinding((RelativeLayout) rootView, ivDetailsPoster, contentLayout);
    }
    // id holds whichever value was assigned last before the break. For example, it is 2131428335
    // when the poster is found but the content layout is not.
    final String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
