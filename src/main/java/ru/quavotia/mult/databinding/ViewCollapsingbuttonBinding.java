/*
 * Checks that the view_collapsingbutton layout has six children and wraps only its RelativeLayout
 * root. The six are two LinearLayouts, a RelativeLayout, two TextViews and an ImageView. inflate
 * creates the tree and hands it to bind, which looks the children up in ascending id order and
 * stops at the first one missing. None of the children are stored, so callers reach the layout
 * only through getRoot.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class ViewCollapsingbuttonBinding implements ViewBinding {
  /**
   * Private, so getRoot is the only access to the view tree.
   */
  private final RelativeLayout rootView;

  public ViewCollapsingbuttonBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static ViewCollapsingbuttonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewCollapsingbuttonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.view_collapsingbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewCollapsingbuttonBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      id = 2131427600;
      // Each child must be an instance of its cast type; a mismatch throws ClassCastException
      // instead of being reported as missing.
      LinearLayout collapsingButtonCircle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingButtonCircle == null) {
        break missingId;
      }

      id = 2131427601;
      RelativeLayout collapsingButtonCollapsed = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingButtonCollapsed == null) {
        break missingId;
      }

      id = 2131427602;
      LinearLayout collapsingButtonExpanded = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingButtonExpanded == null) {
        break missingId;
      }

      id = 2131427603;
      TextView collapsingButtonText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsingButtonText == null) {
        break missingId;
      }

      id = 2131427604;
      TextView collapsingButtonTextCollapsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collapsingButtonTextCollapsed == null) {
        break missingId;
      }

      id = 2131427868;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all six
      // lookups succeed.
      RelativeLayout layout = (RelativeLayout) rootView;
      return new ViewCollapsingbuttonBinding((RelativeLayout) rootView);
    }
    // Example: if the first five children are found but the icon is not, id is 2131427868 at the
    // break and the message names that resource. Null is returned only if ThrowingHelper.fail
    // comes back.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
