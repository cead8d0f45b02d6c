/*
 * Binds the fragment_faq layout to its progress bar, list and toolbar, with a CoordinatorLayout
 * root returned by getRoot. Inflation feeds bind, which builds the holder only after it has found
 * every required child.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentFaqBinding implements ViewBinding {
  public final ProgressBar progressBar;

  /**
   * Filled from the view with ID recyclerFaq.
   */
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private final CoordinatorLayout rootView;

  public FragmentFaqBinding(CoordinatorLayout rootView, ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * The order is progressBar, recyclerFaq, toolbar. A layout that lacks the list but has the rest
   * fails with the recyclerFaq name, because id is set just before that lookup. A root that is not
   * a CoordinatorLayout makes the cast fail with ClassCastException.
   */
  public static FragmentFaqBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
      if (progressBar != null) {
        id = R.id.recyclerFaq;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerFaq);
        if (recycler != null) {
          id = R.id.toolbar;
          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
          if (toolbar != null) {
            // The root must be a CoordinatorLayout
            CoordinatorLayout rootView = (CoordinatorLayout) view;
            return new FragmentFaqBinding((CoordinatorLayout) view, progressBar, recycler, toolbar);
          }
        }
      }
    }
    // id holds the ID whose lookup returned null, and it is turned into a resource name for the
    // message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * Inflates detached so a given parent supplies layout params, then adds the view only when
   * asked. That case needs a non-null group.
   */
  public static FragmentFaqBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    View result = inflater.inflate(R.layout.fragment_faq, group, false);
    if (attachToParent) {
      group.addView(result);
    }
    return bind(result);
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
