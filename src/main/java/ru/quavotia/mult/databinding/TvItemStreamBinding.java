/*
 * Binds the tv_item_stream layout, a LinearLayout root holding two rounded images, an icon, a
 * progress bar and a text view. inflate creates the tree and always routes it through bind. bind
 * looks up the five children in a fixed order: cover, icon, preview, progress, then text. It
 * builds the binding only when every one is found, and otherwise reports the first missing child
 * by resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemStreamBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final RoundedImageView cover;

  public final ImageView icon;

  public final RoundedImageView preview;

  public final ProgressBar progress;

  public final TextView text;

  public TvItemStreamBinding(LinearLayout rootView, RoundedImageView cover,
      ImageView icon, RoundedImageView preview, ProgressBar progress,
      TextView text) {
    this.rootView = rootView;
    this.cover = cover;
    this.icon = icon;
    this.preview = preview;
    this.progress = progress;
    this.text = text;
  }

  public static TvItemStreamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemStreamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yourself keeps parent's layout
    // params but requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_item_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemStreamBinding bind(View rootView) {
    // Each lookup records its id first so that a missing view can be reported by id.
    int id;
    missingId: {
      id = 2131427906;
      // Each cast also checks type: a view with this id that is not a RoundedImageView throws
      // ClassCastException rather than being reported as missing.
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
      // Example: if cover and icon are found but preview is absent, id is 2131427918 at the break,
      // so the message names preview's resource.
      RoundedImageView preview = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = 2131428292;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131428687;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException after all five
      // lookups pass.
      return new TvItemStreamBinding((LinearLayout) rootView, cover, icon, preview, progress, text);
    }
    // Null comes back only if ThrowingHelper.fail returns instead of throwing.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
