/*
 * Binds a RelativeLayout-rooted layout to four required children: a LinearLayout, a RecyclerView,
 * a Toolbar and a TextView. inflate builds the tree and delegates to bind, which looks these up in
 * that order and stops at the first one missing, reporting its resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class FragmentPlaylistEpisodesBinding implements ViewBinding {
  public final LinearLayout linearLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView textView;

  /**
   * Returned by getRoot; bind supplies the given view cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public FragmentPlaylistEpisodesBinding(RelativeLayout rootView,
      LinearLayout linearLayout, RecyclerView recyclerView,
      Toolbar toolbar, TextView textView) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  public static FragmentPlaylistEpisodesBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  public static FragmentPlaylistEpisodesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself, so it can be bound whether or
    // not it is attached.
    View root = inflater.inflate(2131624038, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is updated before each lookup and the labeled block is left on the first null. For example,
   * if the LinearLayout and RecyclerView are found but the Toolbar is not, the message names the
   * Toolbar's id.
   */
  public static FragmentPlaylistEpisodesBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131428008;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131428366;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131428528;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131428587;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a RelativeLayout, but only
      // after all four children were found.
      return new FragmentPlaylistEpisodesBinding((RelativeLayout) rootView, linearLayout,
          recyclerView, toolbar, textView);
    }
    // Resources throws a not-found exception if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    // Null comes back only if raise returns normally.
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
