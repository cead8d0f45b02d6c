/*
 * Binds the item_stream layout: inflate creates the tree and bind looks up the cover image, a
 * container and the title by id under the root. Together with the CardView root, these fill a
 * holder whose fields are fixed once it is built. If any lookup fails, binding stops and reports
 * that child's resource name.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class ItemStreamBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  public final RelativeLayout rlHidden;

  public ItemStreamBinding(@NonNull CardView rootView, @NonNull ImageView coverImage,
      @NonNull TextView titleView, RelativeLayout rlHidden) {
    this.rootView = rootView;
    this.ivImage = coverImage;
    this.tvTitle = titleView;
    this.rlHidden = rlHidden;
  }

  @NonNull
  public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate runs with attachToRoot false, so the returned view is the CardView root itself;
    // attaching it through inflate would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.item_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStreamBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookups run in the order cover_image, layout_container, title_view, and the first one
      // that is absent decides which id ends up in the message.
      id = R.id.cover_image;
      ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.layout_container;
      RelativeLayout layoutContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // layout_container is found second but is passed last, into rlHidden. The root must be a
      // CardView, or the cast throws.
      return new ItemStreamBinding((CardView) rootView, coverImage, titleView, layoutContainer);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwWithMessage("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
