/*
 * Binds the catalog movies layout, whose root must be a CoordinatorLayout, and exposes only that
 * root. bind first requires the progress container and the movies RecyclerView to be present under
 * the root, then wraps the root; either child missing stops the binding with that child's id.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentCatalogMoviesBinding implements ViewBinding {
  /**
   * The only state, set once by the constructor and returned by getRoot.
   */
  private final CoordinatorLayout rootView;

  public FragmentCatalogMoviesBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentCatalogMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_catalog_movies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogMoviesBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Both children are required even though the binding keeps no field for them; if
      // progressbar_container is absent, its name is reported before recycler_movies is looked up.
      id = R.id.progressbar_container;
      RelativeLayout progressbarContainer = ViewBindings.findChildViewById(rootView, R.id.progressbar_container);
      if (progressbarContainer == null) {
        break missingId;
      }

      id = R.id.recycler_movies;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_movies);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      return new FragmentCatalogMoviesBinding((CoordinatorLayout) rootView);
    }
    // With only the list absent, the message ends in ru.quavotia.mult:id/recycler_movies.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
