/*
 * Binds the streams screen layout. inflate builds the tree from R.layout.fragment_streams and
 * hands its root to bind. bind requires six child views and fails on the first one that is
 * missing. It then stores all six in public final fields, alongside the CoordinatorLayout root
 * that getRoot returns.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentStreamsBinding implements ViewBinding {
  /**
   * Each public field holds the view with the same-named ID. A binding built by bind never has
   * null fields, because every lookup is null-checked first.
   */
  public final ImageView imageView;

  public final LinearLayout linearLayout;

  public final RelativeLayout relativeLayout;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView textView;

  private final CoordinatorLayout rootView;

  /**
   * Stores the arguments as given; unlike bind, it checks nothing, so the fields can be null when
   * it is called directly.
   */
  public FragmentStreamsBinding(CoordinatorLayout rootView, ImageView imageView,
      LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView,
      Toolbar toolbar, TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  /**
   * Looks up imageView, linearLayout, relativeLayout, recyclerView, toolbar and textView in that
   * order. Each step sets id before searching, so after a break id names the first missing view,
   * not a later one.
   */
  public static FragmentStreamsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a
      // CoordinatorLayout.
      return new FragmentStreamsBinding((CoordinatorLayout) rootView, imageView, linearLayout,
          relativeLayout, recyclerView, toolbar, textView);
    }
    // Builds the failure message from the resource name of the ID that broke the block. If fail
    // returns normally, bind yields null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * The parent is used only for layout params during inflation. Attaching is done separately
   * afterwards, and a true flag with a null parent throws NullPointerException.
   */
  public static FragmentStreamsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_streams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentStreamsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
