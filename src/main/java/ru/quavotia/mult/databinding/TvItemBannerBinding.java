/*
 * Binds the tv_item_banner layout, a RelativeLayout root with one RoundedImageView, ivImage.
 * inflate creates the view tree and delegates to bind, which performs the only lookup and builds
 * the holder.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import unnamed.ThrowingHelper;

/**
 * Holds the views of tv_item_banner. bind returns one only when every child id resolves.
 */
public final class TvItemBannerBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final RoundedImageView ivImage;

  public TvItemBannerBinding(RelativeLayout rootView,
      RoundedImageView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  public static TvItemBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it lends its layout params during inflation. The root is attached only
   * by the explicit addView, which needs parent to be non-null.
   */
  public static TvItemBannerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tv_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TvItemBannerBinding bind(View rootView) {
    int id;
    // With a single required child, the failure path can only report the resource name of ivImage.
    missingId: {
      id = R.id.ivImage;
      RoundedImageView ivImage = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast fails.
      return new TvItemBannerBinding((RelativeLayout) rootView, ivImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
