/*
 * Binds the tv_item_track layout: a LinearLayout root with two rounded images, an icon and a title
 * text. inflate builds the tree and passes it to bind. bind looks up cover, icon, preview and
 * title in that order. It builds the binding only when all four are found and otherwise names the
 * first missing child. The first three ids and their order match the stream item binding above.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemTrackBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoundedImageView cover;

  public final ImageView icon;

  public final RoundedImageView preview;

  public final TextView title;

  public TvItemTrackBinding(LinearLayout rootView, RoundedImageView cover,
      ImageView icon, RoundedImageView preview, TextView title) {
    this.rootView = rootView;
    this.cover = cover;
    this.icon = icon;
    this.preview = preview;
    this.title = title;
  }

  public static TvItemTrackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemTrackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to derive layout params. Attaching is done by hand afterwards,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_item_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemTrackBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      id = 2131427906;
      // The casts also check type: a child of a different class with this id throws
      // ClassCastException rather than reaching the missing-view message.
      RoundedImageView cover = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = 2131427909;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131427918;
      RoundedImageView preview = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      // The title field is filled from the same id that the rubric, settings and stream bindings
      // use for their text child.
      id = 2131428687;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // pass.
      return new TvItemTrackBinding((LinearLayout) rootView, cover, icon, preview, title);
    }
    // Example: if cover, icon and preview are found but the title is not, id is 2131428687 and the
    // message names that resource. Null follows only if ThrowingHelper.fail returns.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
