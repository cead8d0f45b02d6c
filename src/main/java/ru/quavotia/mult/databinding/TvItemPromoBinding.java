/*
 * Inflates or wraps the tv_item_promo layout, whose root view is itself a RoundedImageView, and
 * exposes that one view through two fields. inflate builds the view and passes it to bind, which
 * only checks for null because there are no child views to look up.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

public final class TvItemPromoBinding implements ViewBinding {
  public final RoundedImageView rootImage;

  public final RoundedImageView image;

  public TvItemPromoBinding(RoundedImageView rootImage,
      RoundedImageView image) {
    this.rootImage = rootImage;
    this.image = image;
  }

  public static TvItemPromoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TvItemPromoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching happens on the next line if requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tv_item_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemPromoBinding bind(View rootView) {
    if (rootView == null) {
      ThrowingHelper.fail("rootView");
      return null;
    }

    // The root is cast twice, so image and rootImage always hold the same object.
    RoundedImageView image = (RoundedImageView) rootView;

    return new TvItemPromoBinding((RoundedImageView) rootView, image);
  }

  @Override
  public RoundedImageView getRoot() {
    return rootImage;
  }
}
