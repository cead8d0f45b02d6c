/*
 * Binds the fullscreen promo dialog layout to typed fields, using the same inflate-then-bind path
 * as the other bindings here. bind requires two image views and a promo layout under the root. It
 * stores the root itself twice, once as rootView and once as containerLayout.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogFullscreenPromoBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RelativeLayout promoLayout;

  /**
   * Not looked up by id. bind fills it with the root view, so containerLayout and rootView are the
   * same object.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  public DialogFullscreenPromoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull RelativeLayout promoLayout, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.promoLayout = promoLayout;
    this.containerLayout = containerLayout;
  }

  @NonNull
  public static DialogFullscreenPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, so the returned view is the layout root. Attaching, if requested,
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fullscreen_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenPromoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Three lookups run in order: imageView1, imageView2, promoLayout. The first missing one ends
    // the block with its id still held in id.
    missingId: {
      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.promoLayout;
      RelativeLayout promoLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoLayout == null) {
        break missingId;
      }

      // The root doubles as the container layout. This cast and the one on the next line both
      // throw ClassCastException if the root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new DialogFullscreenPromoBinding((RelativeLayout) rootView, imageView1, imageView2,
          promoLayout, containerLayout);
    }
    // Builds the failure message from the full resource name of the missing id, for example one
    // ending in id/promoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
