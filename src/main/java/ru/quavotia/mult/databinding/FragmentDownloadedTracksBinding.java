/*
 * Binds the fragment_downloaded_tracks layout to typed references for its image, list and toolbar,
 * so callers avoid repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child by ID and creates the holder only when all of them are
 * present; otherwise it reports the first ID it could not find. The root is stored on its own and
 * returned by getRoot.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentDownloadedTracksBinding implements ViewBinding {
  public final ImageView image;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  private final RelativeLayout rootView;

  public FragmentDownloadedTracksBinding(RelativeLayout rootView, ImageView image,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Required views are checked in a fixed order: image, recyclerView, toolbar. id is set just
   * before each lookup, so a layout missing only the toolbar leaves id equal to R.id.toolbar for
   * the error message. The root must be a RelativeLayout, or the cast in the constructor call
   * fails with ClassCastException.
   */
  public static FragmentDownloadedTracksBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
      if (image != null) {
        // Optional view: looked up but not required
        LinearLayout layoutDownload = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layoutDownload);
        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
          id = R.id.toolbar;
          Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
          if (toolbar != null) {
            // Optional view: looked up but not required
            TextView txtNotFound = (TextView) ViewBindings.findChildViewById(view, R.id.txtNotFound);
            return new FragmentDownloadedTracksBinding((RelativeLayout) view, image, recyclerView, toolbar);
          }
        }
      }
    }
    // Reached only when a required lookup returned null. getResourceName turns the remembered ID
    // into a readable name for the message given to ThrowingHelper.throwNullPointer.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * Inflates without attaching, so a given parent only supplies layout params, then adds the view
   * itself. group must be non-null when attachToParent is true.
   */
  public static FragmentDownloadedTracksBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
    View result = inflater.inflate(R.layout.fragment_downloaded_tracks, group, false);
    if (attachToParent) {
      group.addView(result);
    }
    return bind(result);
  }

  /**
   * No parent is passed, so the inflated root gets no parent layout params and stays detached.
   */
  public static FragmentDownloadedTracksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
