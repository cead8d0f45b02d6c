/*
 * Connects the views of the fragment_profile_promocode layout to typed fields: a button, an edit
 * text, a toolbar and two text views. Both inflate methods end in bind, which checks each required
 * child by ID and builds the binding, or reports the first missing ID through the shared error
 * path.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class FragmentProfilePromocodeBinding implements ViewBinding {
  @NonNull
  public final Button button;

  /**
   * Bound from R.id.editText; the cast requires an EditText or a subclass under that ID.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * textFirst and textSecond are bound from R.id.textPrimary and R.id.textSecondary, and button
   * from R.id.promoButton.
   */
  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;


  /**
   * Private and typed CoordinatorLayout; bind casts the root to this type before construction.
   */
  private final CoordinatorLayout rootView;
  public FragmentProfilePromocodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button button, @NonNull EditText editText, @NonNull Toolbar toolbar,
      @NonNull TextView textFirst, @NonNull TextView textSecond) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.toolbar = toolbar;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @NonNull
  public static FragmentProfilePromocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePromocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; with attachToParent true it must be non-null
    // for the addView call below.
    View root = inflater.inflate(R.layout.fragment_profile_promocode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePromocodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing ID is reported.
    int id;
    // Each lookup sets id first, so a break carries the failed ID to the error code; if
    // promoButton is missing, the message names R.id.promoButton.
    missingId: {
      id = R.id.promoButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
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

      id = R.id.textPrimary;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecondary;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      // The cast runs after every required view is found; a root that is not a CoordinatorLayout
      // throws ClassCastException here.
      return new FragmentProfilePromocodeBinding((CoordinatorLayout) rootView, button, editText,
          toolbar, textFirst, textSecond);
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
