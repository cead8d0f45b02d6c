/*
 * Binds the views of the download options dialog layout to typed fields, so callers can reach each
 * child without their own lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or calls bind directly on an already inflated
 * root. bind resolves twenty-two required children in a fixed order. When it cannot find one, it
 * reports that child's resource name instead of building the binding. Every field is final and set
 * once by the constructor, so the binding holds exactly the views found at bind time.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import ru.quavotia.mult.R;
import ru.quavotia.mult.mobile.ui.view.nestedradiobutton.NestedLinearRadioGroup;
import ru.quavotia.mult.mobile.ui.view.nestedradiobutton.NestedRadioButton;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class DialogDownloadOptionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to CardView, and getRoot returns
   * this same object.
   */
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Radio group found under the root. Whether the four radio buttons below sit inside it depends
   * on the layout, not on this class.
   */
  @NonNull
  public final NestedLinearRadioGroup optionsGroup;

  @NonNull
  public final NestedRadioButton optionRadio1;

  @NonNull
  public final NestedRadioButton optionRadio2;

  @NonNull
  public final NestedRadioButton optionRadio3;

  @NonNull
  public final NestedRadioButton optionRadio4;

  /**
   * First of five required row layouts. Each is looked up by its own id and stored unchanged, so a
   * layout that drops any one of them makes bind fail.
   */
  @NonNull
  public final RelativeLayout optionRow1;

  @NonNull
  public final RelativeLayout optionRow2;

  @NonNull
  public final RelativeLayout optionRow3;

  @NonNull
  public final RelativeLayout optionRow4;

  @NonNull
  public final RelativeLayout optionRow5;

  @NonNull
  public final Switch toggleSwitch;

  /**
   * First of ten label fields. bind fills them from ids labelText1 to labelText10, in that order.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TextView labelText10;

  /**
   * Takes views already resolved by bind and does no lookup or check of its own, so a direct
   * caller must supply the matching views itself.
   */
  public DialogDownloadOptionsBinding(@NonNull CardView rootView, @NonNull Button actionButton,
      @NonNull NestedLinearRadioGroup optionsGroup, @NonNull NestedRadioButton optionRadio1,
      @NonNull NestedRadioButton optionRadio2, @NonNull NestedRadioButton optionRadio3,
      @NonNull NestedRadioButton optionRadio4, @NonNull RelativeLayout optionRow1,
      @NonNull RelativeLayout optionRow2, @NonNull RelativeLayout optionRow3,
      @NonNull RelativeLayout optionRow4, @NonNull RelativeLayout optionRow5,
      @NonNull Switch toggleSwitch, @NonNull TextView labelText1, @NonNull TextView labelText2,
      @NonNull TextView labelText3, @NonNull TextView labelText4, @NonNull TextView labelText5,
      @NonNull TextView labelText6, @NonNull TextView labelText7, @NonNull TextView labelText8,
      @NonNull TextView labelText9, @NonNull TextView labelText10) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.optionsGroup = optionsGroup;
    this.optionRadio1 = optionRadio1;
    this.optionRadio2 = optionRadio2;
    this.optionRadio3 = optionRadio3;
    this.optionRadio4 = optionRadio4;
    this.optionRow1 = optionRow1;
    this.optionRow2 = optionRow2;
    this.optionRow3 = optionRow3;
    this.optionRow4 = optionRow4;
    this.optionRow5 = optionRow5;
    this.toggleSwitch = toggleSwitch;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a
   * container until the caller adds it somewhere.
   */
  @NonNull
  public static DialogDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and done by hand below, so bind receives the layout's own
    // root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.dialog_download_options, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. The one-argument overload avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a CardView whose descendants carry every id below. The cast
   * happens only at the constructor call, after all lookups pass.
   */
  @NonNull
  public static DialogDownloadOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so on a break id still names the view that failed. For
    // example, if optionRow3 is absent, the steps from actionButton through optionRow2 pass and id
    // is left at R.id.optionRow3.
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.optionsGroup;
      NestedLinearRadioGroup optionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionsGroup == null) {
        break missingId;
      }

      id = R.id.optionRadio1;
      NestedRadioButton optionRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio1 == null) {
        break missingId;
      }

      id = R.id.optionRadio2;
      NestedRadioButton optionRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio2 == null) {
        break missingId;
      }

      id = R.id.optionRadio3;
      NestedRadioButton optionRadio3 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio3 == null) {
        break missingId;
      }

      id = R.id.optionRadio4;
      NestedRadioButton optionRadio4 = ViewBindings.findChildViewById(rootView, id);
      if (optionRadio4 == null) {
        break missingId;
      }

      id = R.id.optionRow1;
      RelativeLayout optionRow1 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow1 == null) {
        break missingId;
      }

      id = R.id.optionRow2;
      RelativeLayout optionRow2 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow2 == null) {
        break missingId;
      }

      id = R.id.optionRow3;
      RelativeLayout optionRow3 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow3 == null) {
        break missingId;
      }

      id = R.id.optionRow4;
      RelativeLayout optionRow4 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow4 == null) {
        break missingId;
      }

      id = R.id.optionRow5;
      RelativeLayout optionRow5 = ViewBindings.findChildViewById(rootView, id);
      if (optionRow5 == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.labelText1;
      TextView labelText1 = ViewBindings.findChildViewById(rootView, id);
      if (labelText1 == null) {
        break missingId;
      }

      id = R.id.labelText2;
      TextView labelText2 = ViewBindings.findChildViewById(rootView, id);
      if (labelText2 == null) {
        break missingId;
      }

      id = R.id.labelText3;
      TextView labelText3 = ViewBindings.findChildViewById(rootView, id);
      if (labelText3 == null) {
        break missingId;
      }

      id = R.id.labelText4;
      TextView labelText4 = ViewBindings.findChildViewById(rootView, id);
      if (labelText4 == null) {
        break missingId;
      }

      id = R.id.labelText5;
      TextView labelText5 = ViewBindings.findChildViewById(rootView, id);
      if (labelText5 == null) {
        break missingId;
      }

      id = R.id.labelText6;
      TextView labelText6 = ViewBindings.findChildViewById(rootView, id);
      if (labelText6 == null) {
        break missingId;
      }

      id = R.id.labelText7;
      TextView labelText7 = ViewBindings.findChildViewById(rootView, id);
      if (labelText7 == null) {
        break missingId;
      }

      id = R.id.labelText8;
      TextView labelText8 = ViewBindings.findChildViewById(rootView, id);
      if (labelText8 == null) {
        break missingId;
      }

      id = R.id.labelText9;
      TextView labelText9 = ViewBindings.findChildViewById(rootView, id);
      if (labelText9 == null) {
        break missingId;
      }

      id = R.id.labelText10;
      TextView labelText10 = ViewBindings.findChildViewById(rootView, id);
      if (labelText10 == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null. A root that is not a CardView
      // throws ClassCastException here, even though every child was found.
      return new DialogDownloadOptionsBinding((CardView) rootView, actionButton, optionsGroup,
          optionRadio1, optionRadio2, optionRadio3, optionRadio4, optionRow1, optionRow2,
          optionRow3, optionRow4, optionRow5, toggleSwitch, labelText1, labelText2, labelText3,
          labelText4, labelText5, labelText6, labelText7, labelText8, labelText9, labelText10);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, such as
    // ru.quavotia.mult:id/optionRow3, so the message shows the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    // Reached only if ThrowingHelper.fail returns without throwing.
    return null;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers need no cast.
   */
  @Override
  public CardView getRoot() {
    return rootView;
  }
}
