/*
 * Binds fragment_movie_similar, whose root is itself the RecyclerView, so the binding holds only
 * that root and looks up no children.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentMovieSimilarBinding implements ViewBinding {
  private final RecyclerView rootView;

  public FragmentMovieSimilarBinding(RecyclerView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentMovieSimilarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMovieSimilarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie_similar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMovieSimilarBinding bind(@NonNull View rootView) {
    // A null root is passed by parameter name to ThrowingHelper.fail, and null is returned if that
    // call comes back.
    if (rootView == null) {
      ThrowingHelper.fail("rootView");
      return null;
    }

    // The root must be a RecyclerView
    RecyclerView recyclerList = (RecyclerView) rootView;

    // A root of another class throws ClassCastException at the cast above, before this line runs.
    return new FragmentMovieSimilarBinding((RecyclerView) rootView);
  }

  /**
   * Returns the root typed as RecyclerView, so callers can configure the list without a cast.
   */
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }
}
