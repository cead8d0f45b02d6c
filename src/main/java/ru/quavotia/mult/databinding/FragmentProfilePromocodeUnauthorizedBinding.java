/*
 * Connects the views of the fragment_profile_promocode_unauthorized layout to typed fields. Both
 * inflate methods end in bind, which requires several children by ID, then looks up one optional
 * view whose absence is allowed, and builds the binding with a CoordinatorLayout root. A missing
 * required view sends control to the shared error path instead.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.quavotia.mult.R;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentProfilePromocodeUnauthorizedBinding implements ViewBinding {
  @NonNull
  public final Button button;

  /**
   * The only nullable field: it is null whenever the layout has no child with ID R.id.view, so
   * callers must check it before use.
   */
  @Nullable
  public final View placeholderView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;


  private final CoordinatorLayout rootView;
  /**
   * The parameter order (button, toolbar, text, placeholderView) differs from the field
   * declaration order; bind passes arguments in this signature's order, and placeholderView may be
   * null.
   */
  public FragmentProfilePromocodeUnauthorizedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button button, @NonNull Toolbar toolbar, @NonNull TextView text,
      @Nullable View placeholderView) {
    this.rootView = rootView;
    this.button = button;
    this.placeholderView = placeholderView;
    this.text = text;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProfilePromocodeUnauthorizedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePromocodeUnauthorizedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_profile_promocode_unauthorized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePromocodeUnauthorizedBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing ID is reported.
    int id;
    // A break leaves id at the failed lookup's ID, for example R.id.toolbar if no toolbar is
    // found.
    missingId: {
      id = R.id.promoButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The view with ID textPrimary becomes the text field.
      id = R.id.textPrimary;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // Optional view: may be absent from the layout.
      View placeholderView = ViewBindings.findChildViewById(rootView, R.id.view);

      // placeholderView is looked up without a break and without setting id, so its absence never
      // reaches the error path and it arrives here as null. The cast of rootView runs after all
      // lookups.
      return new FragmentProfilePromocodeUnauthorizedBinding((CoordinatorLayout) rootView, button,
          toolbar, text, placeholderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
