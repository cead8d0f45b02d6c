/*
 * Wraps the tv_item_text layout. inflate builds it and hands it to bind, which requires exactly
 * one TextView child under a RelativeLayout root. If the child is missing, bind reports it by
 * resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemTextBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView text;

  public TvItemTextBinding(RelativeLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  public static TvItemTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tv_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemTextBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      // A child with this id that is not a TextView throws ClassCastException rather than being
      // reported as missing.
      id = 2131428682;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a RelativeLayout fails only after the text
      // lookup succeeds.
      return new TvItemTextBinding((RelativeLayout) rootView, text);
    }
    // The failing id's resource name goes into the message. Null is returned only if
    // ThrowingHelper.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
