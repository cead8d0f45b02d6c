/*
 * Connects the tv_item_settings layout to typed fields. inflate builds the tree and passes its
 * root to bind. bind needs an icon and a text child under a RelativeLayout root. It checks the
 * icon first and builds the binding only when both children exist.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemSettingsBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final ImageView icon;

  public final TextView text;

  public TvItemSettingsBinding(RelativeLayout rootView, ImageView icon,
      TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  public static TvItemSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to derive layout params. Attaching is done by hand afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.tv_item_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemSettingsBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      id = 2131427906;
      // A child with this id that is not an ImageView throws ClassCastException instead of taking
      // the missing-view path.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast here, so a non-RelativeLayout root fails only after both lookups succeed.
      return new TvItemSettingsBinding((RelativeLayout) rootView, icon, text);
    }
    // The resource name of the failing id goes into the message. Null is returned only if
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
