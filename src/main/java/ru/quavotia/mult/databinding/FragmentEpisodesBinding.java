/*
 * Binds the fragment_episodes layout, exposing its progress bar and list, while getRoot returns
 * the root RelativeLayout. inflate turns the layout into views, and bind checks that both required
 * children exist before it builds the holder.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentEpisodesBinding implements ViewBinding {
  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  private final RelativeLayout rootView;

  public FragmentEpisodesBinding(RelativeLayout rootView, ProgressBar progressBar, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * progressBar is checked first, then the view with ID recycler, which fills the recyclerView
   * field. id is set before each lookup, so the failure message names the first view that was not
   * found.
   */
  public static FragmentEpisodesBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
      if (progressBar != null) {
        id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler != null) {
          // The root must be a RelativeLayout
          RelativeLayout rootView = (RelativeLayout) view;
          return new FragmentEpisodesBinding((RelativeLayout) view, progressBar, recycler);
        }
      }
    }
    // Only a null lookup leads here, so id holds the missing view's ID and getResourceName makes
    // it readable.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * Inflates with attachToParent false and adds the view afterwards. A null group is therefore
   * allowed only when attachToParent is false.
   */
  public static FragmentEpisodesBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
    View result = inflater.inflate(R.layout.fragment_episodes, group, false);
    if (attachToParent) {
      group.addView(result);
    }
    return bind(result);
  }

  public static FragmentEpisodesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
