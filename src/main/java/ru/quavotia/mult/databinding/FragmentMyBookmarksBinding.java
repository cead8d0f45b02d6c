/*
 * Binds the fragment_my_bookmarks layout, whose root is a RelativeLayout, to typed fields. bind
 * looks up six ids in order and reports the first absent one by resource name. If all are found,
 * every one of them becomes a field. inflate builds the tree and hands its root to bind.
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

public final class FragmentMyBookmarksBinding implements ViewBinding {
  /**
   * bookmarkList comes from recyclerViewList and folderList from recyclerViewTracks; both are
   * RecyclerViews, so only argument order keeps them apart.
   */
  public final RecyclerView bookmarkList;

  /**
   * emptyText, countText and titleText come from txtHeader, txtHeader2 and txtSubtitle
   * respectively, matched by their position in the constructor call.
   */
  public final TextView countText;

  public final TextView emptyText;

  public final RecyclerView folderList;

  public final LinearLayout headerLayout;

  public final TextView titleText;


  private final RelativeLayout rootView;
  /**
   * Assigns without checks. Its three TextView parameters must follow the order emptyText,
   * countText, titleText, because swapping any two still compiles.
   */
  public FragmentMyBookmarksBinding(RelativeLayout rootView, LinearLayout headerLayout,
      RecyclerView bookmarkList, RecyclerView folderList, TextView emptyText, TextView countText,
      TextView titleText) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.bookmarkList = bookmarkList;
    this.folderList = folderList;
    this.emptyText = emptyText;
    this.countText = countText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMyBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBookmarksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params. attachToParent true requires a
    // non-null parent, because the attach is a separate addView call.
    View root = inflater.inflate(R.layout.fragment_my_bookmarks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBookmarksBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewList);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.recyclerViewTracks;
      RecyclerView recyclerViewTracks = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerViewTracks);
      if (recyclerViewTracks == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHeader);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtHeader2;
      TextView txtHeader2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHeader2);
      if (txtHeader2 == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSubtitle);
      if (txtSubtitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups; a root of another type fails with
      // ClassCastException rather than with a missing-view report.
      return new FragmentMyBookmarksBinding((RelativeLayout) rootView, headerLayout,
          recyclerViewList, recyclerViewTracks, txtHeader, txtHeader2, txtSubtitle);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly that view.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }
}
