/*
 * Binds the fragment_my_playlists layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree and hands its root to bind. bind checks six ids in turn and reports the first
 * missing one by resource name. Otherwise it passes all six views and the cast root to the
 * constructor.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyPlaylistsBinding implements ViewBinding {
  /**
   * countText comes from txtHeader2, emptyText from txtHeader3 and titleText from txtSubtitle2,
   * matched by constructor position.
   */
  public final TextView countText;

  public final TextView emptyText;

  public final LinearLayout headerLayout;

  /**
   * playlistList is bound from the recyclerView id and trackList from recyclerView6.
   */
  public final RecyclerView playlistList;

  public final TextView titleText;

  public final RecyclerView trackList;


  private final RelativeLayout rootView;
  /**
   * Assigns without checks. The parameters that share a type (two RecyclerViews, three TextViews)
   * are told apart only by their order, which bind follows.
   */
  public FragmentMyPlaylistsBinding(RelativeLayout rootView, LinearLayout headerLayout, RecyclerView playlistList,
      RecyclerView trackList, TextView countText, TextView emptyText, TextView titleText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.playlistList = playlistList;
    this.trackList = trackList;
    this.countText = countText;
    this.emptyText = emptyText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. attachToParent true requires a
    // non-null parent, because the attach is a separate addView call.
    View root = inflater.inflate(R.layout.fragment_my_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlaylistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView6;
      RecyclerView recyclerView6 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView6);
      if (recyclerView6 == null) {
        break missingId;
      }

      id = R.id.txtHeader2;
      TextView txtHeader2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHeader2);
      if (txtHeader2 == null) {
        break missingId;
      }

      id = R.id.txtHeader3;
      TextView txtHeader3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHeader3);
      if (txtHeader3 == null) {
        break missingId;
      }

      id = R.id.txtSubtitle2;
      TextView txtSubtitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSubtitle2);
      if (txtSubtitle2 == null) {
        break missingId;
      }

      // If the layout root is not a RelativeLayout, this cast throws ClassCastException before
      // construction.
      RelativeLayout root = (RelativeLayout) rootView;
      return new FragmentMyPlaylistsBinding((RelativeLayout) rootView, headerLayout, recyclerView, recyclerView6,
          txtHeader2, txtHeader3, txtSubtitle2);
    }
    // id still holds the failed lookup, so the message names that view's resource.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }
}
