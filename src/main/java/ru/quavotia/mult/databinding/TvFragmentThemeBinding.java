/*
 * Gives the TV theme screen typed access to a background image, a progress bar and a
 * FragmentContainerView, rowsFragment, under a RelativeLayout root. inflate feeds its inflated
 * root to bind, and getRoot later returns that same root.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentContainerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

/**
 * Holds the views of tv_fragment_theme. bind returns one only when every child id resolves.
 */
public final class TvFragmentThemeBinding implements ViewBinding {
  /**
   * These fields carry no nullability annotations, but bind constructs the binding only after
   * every lookup returned non-null.
   */
  public final RelativeLayout rootView;

  public final ImageView backgroundImage;

  public final ProgressBar progressBar;

  public final FragmentContainerView rowsFragment;

  public TvFragmentThemeBinding(RelativeLayout rootView,
      ImageView backgroundImage,
      ProgressBar progressBar,
      FragmentContainerView rowsFragment) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.progressBar = progressBar;
    this.rowsFragment = rowsFragment;
  }

  public static TvFragmentThemeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvFragmentThemeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.tv_fragment_theme, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvFragmentThemeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.backgroundImage;
      // A view with this id but another class throws ClassCastException at this cast rather than
      // being reported as missing.
      ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rowsFragment;
      FragmentContainerView rowsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (rowsFragment == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout.
      return new TvFragmentThemeBinding((RelativeLayout) rootView, backgroundImage, progressBar, rowsFragment);
    }
    // Reached only after a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
