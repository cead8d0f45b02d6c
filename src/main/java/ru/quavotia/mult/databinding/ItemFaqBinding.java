/*
 * Inflates an FAQ item with a RelativeLayout root and checks that it holds the text view with the
 * required id. The binding keeps only the root, so bind acts as a presence check before wrapping
 * it.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFaqBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public ItemFaqBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFaqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; a true flag with a null parent fails there.
    View root = inflater.inflate(2131624070, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFaqBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    missingId: {
      id = 2131428687;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root view must be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;
      // Reached only when the text view exists; getRoot then returns the same root object that was
      // passed in.
      return new ItemFaqBinding((RelativeLayout) rootView);
    }
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
