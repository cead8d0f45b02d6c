/*
 * Binds a CoordinatorLayout-rooted layout to four buttons, a toolbar and two text views. inflate
 * builds the tree and delegates to bind, which checks all seven children in a fixed order and
 * fails on the first missing one. The root is cast only after all seven are found, so a missing
 * view is reported before a wrong root type would be.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class FragmentProfileAboutBinding implements ViewBinding {
  public final Button buttonFirst;

  public final Button buttonSecond;

  public final Button buttonThird;

  public final Button buttonFourth;

  public final Toolbar toolbar;

  public final TextView textFirst;

  public final TextView textSecond;


  /**
   * Returned by getRoot; bind passes in the view it received, cast to CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;
  /**
   * Assigns each argument in parameter order with no checks. The four Button parameters and the
   * two TextView parameters can be swapped without a compile error, so call order decides which
   * view goes to which field.
   */
  public FragmentProfileAboutBinding(CoordinatorLayout rootView, 
      Button buttonFirst, Button buttonSecond, Button buttonThird,
      Button buttonFourth, Toolbar toolbar, TextView textFirst,
      TextView textSecond) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.buttonSecond = buttonSecond;
    this.buttonThird = buttonThird;
    this.buttonFourth = buttonFourth;
    this.toolbar = toolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  public static FragmentProfileAboutBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  public static FragmentProfileAboutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself; it is added to parent afterwards only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(2131624041, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup, and a null result leaves the labeled block, so the code after it
   * resolves the id of the earliest missing view. For example, with all four buttons present but
   * no toolbar, the message names the toolbar's id.
   */
  public static FragmentProfileAboutBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131427491;
      Button buttonFirst = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = 2131427503;
      Button buttonSecond = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = 2131427510;
      Button buttonThird = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonThird == null) {
        break missingId;
      }

      id = 2131427522;
      Button buttonFourth = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonFourth == null) {
        break missingId;
      }

      id = 2131428528;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131428553;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131428571;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // This cast and the one in the constructor call below each throw ClassCastException if the
      // root is not a CoordinatorLayout; both run only after every child was found.
      CoordinatorLayout layout = (CoordinatorLayout) rootView;
      return new FragmentProfileAboutBinding((CoordinatorLayout) rootView, buttonFirst, buttonSecond,
          buttonThird, buttonFourth, toolbar, textFirst, textSecond);
    }
    // Resources maps the id to its package:type/entry name, or throws a not-found exception if the
    // id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.raise("Missing required view with ID: ".concat(missingId));
    // Null is returned only if raise returns normally.
    return null;
  }

  /**
   * The narrowed return type lets callers treat the root as a CoordinatorLayout without casting.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
