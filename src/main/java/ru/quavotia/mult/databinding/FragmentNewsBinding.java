/*
 * Binds the fragment_news layout, whose root is a CoordinatorLayout, to three typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up three ids in order and
 * reports the first absent one by resource name. If all are found, it builds the binding from
 * those views and the cast root.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Bound from the view whose id is rLayout.
   */
  public final RelativeLayout contentLayout;

  public final RecyclerView newsList;

  public final Toolbar toolbar;

  private final CoordinatorLayout rootView;

  /**
   * Stores the root and the three views without checks; each parameter has a distinct type, so a
   * misordered call does not compile.
   */
  public FragmentNewsBinding(CoordinatorLayout rootView, RelativeLayout contentLayout,
      RecyclerView newsList, Toolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.newsList = newsList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is a separate addView call, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rLayout;
      // The first lookup. If it fails, id already holds rLayout, and that name appears in the
      // report.
      RelativeLayout contentLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rLayout);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.newsList;
      RecyclerView newsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.newsList);
      if (newsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups; a root that is not a
      // CoordinatorLayout throws ClassCastException rather than producing a missing-view report.
      return new FragmentNewsBinding((CoordinatorLayout) rootView, contentLayout, newsList, toolbar);
    }
    // Reached only through a break, with id naming the view that was absent.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }
}
