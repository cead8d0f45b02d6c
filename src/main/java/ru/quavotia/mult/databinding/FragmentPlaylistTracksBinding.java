/*
 * Binds a RelativeLayout-rooted layout but exposes only its RecyclerView and Toolbar. bind also
 * requires an ImageView, which it checks but does not keep. It looks up a LinearLayout and a
 * TextView whose absence does not stop binding. inflate builds the tree and delegates to bind.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class FragmentPlaylistTracksBinding implements ViewBinding {
  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  /**
   * getRoot returns this same view that bind received, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public FragmentPlaylistTracksBinding(RelativeLayout rootView,
      RecyclerView recyclerView, Toolbar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public static FragmentPlaylistTracksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPlaylistTracksBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root itself is returned; attaching happens below
    // only when requested, and then parent must be non-null.
    View root = inflater.inflate(2131624039, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The optional lookups pass their id directly and never assign id. If a required lookup after
   * them fails, the message therefore still names that required view; for example, a missing
   * Toolbar is reported by the Toolbar's id even though the optional TextView was looked up later.
   */
  public static FragmentPlaylistTracksBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131427911;
      // play must exist for bind to succeed, but it is not stored in the binding.
      ImageView play = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      // Optional view: looked up without a null check
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131428008);

      id = 2131428390;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131428528;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Optional view: looked up without a null check
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131428587);

      // The cast throws ClassCastException if the root is not a RelativeLayout. It runs only after
      // every required child was found.
      return new FragmentPlaylistTracksBinding((RelativeLayout) rootView, recyclerView, toolbar);
    }
    // Resolves the failing id to its resource name; an id unknown to Resources throws a not-found
    // exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    // Reached only if raise returns normally, giving the caller null.
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
