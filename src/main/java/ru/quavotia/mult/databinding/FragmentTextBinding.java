/*
 * Binds a layout made of a toolbar and a single text view. inflate builds R.layout.fragment_text
 * and bind requires three children. It stores them with the CoordinatorLayout root, failing on the
 * first missing ID.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentTextBinding implements ViewBinding {
  public final RelativeLayout relativeLayout;

  public final Toolbar toolbar;

  /**
   * Holds the view found under R.id.contentTextView, not one with an ID named textView.
   */
  public final TextView textView;

  private final CoordinatorLayout rootView;

  public FragmentTextBinding(CoordinatorLayout rootView, RelativeLayout relativeLayout,
      Toolbar toolbar, TextView textView) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.textView = textView;
  }

  /**
   * Checks relativeLayout, toolbar and contentTextView in that order, setting id before each
   * lookup so a break reports the missing one.
   */
  public static FragmentTextBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's top element is a CoordinatorLayout.
      return new FragmentTextBinding((CoordinatorLayout) rootView, relativeLayout, toolbar,
          contentTextView);
    }
    // If fail returns normally, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * The parent only supplies layout params during inflation. Attaching happens afterwards and
   * needs a non-null parent.
   */
  public static FragmentTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
