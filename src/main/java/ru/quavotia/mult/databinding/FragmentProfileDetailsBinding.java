/*
 * Connects the views of the fragment_profile_details layout to typed fields. Both inflate methods
 * end in bind, which checks each required child by resource ID and passes the found views to the
 * constructor. A missing child sends control to an error path built from that ID's name. Unlike
 * the other profile bindings here, the root is stored as a plain public View with no cast, and
 * several field names differ from the IDs they are bound from.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import ru.quavotia.mult.R;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentProfileDetailsBinding implements ViewBinding {
  /**
   * Public and typed View, so bind accepts a root of any class and getRoot returns it without
   * narrowing.
   */
  @NonNull
  public final View rootView;

  /**
   * Bound from R.id.detailsButton, not from an ID named button.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearFourth;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  /**
   * Bound from R.id.textPrimary; the other text fields come from IDs with the details prefix, for
   * example textFirst from detailsTextFirst.
   */
  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textThird;

  /**
   * Declared last, but passed eighth to the constructor, between linearThird and textEighth.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each argument without checking it. bind must pass arguments in exactly this order,
   * since same-typed parameters can be swapped without a compile error.
   */
  public FragmentProfileDetailsBinding(@NonNull View rootView, @NonNull Button button,
      @NonNull ImageView image, @NonNull LinearLayout linearFirst,
      @NonNull LinearLayout linearFourth, @NonNull LinearLayout linearSecond,
      @NonNull LinearLayout linearThird, @NonNull Toolbar toolbar, @NonNull TextView textEighth,
      @NonNull TextView textFifth, @NonNull TextView textFirst, @NonNull TextView textFourth,
      @NonNull TextView textSecond, @NonNull TextView textSeventh, @NonNull TextView textSixth,
      @NonNull TextView textThird) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.linearFirst = linearFirst;
    this.linearFourth = linearFourth;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.textEighth = textEighth;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourth = textFourth;
    this.textSecond = textSecond;
    this.textSeventh = textSeventh;
    this.textSixth = textSixth;
    this.textThird = textThird;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters. Attaching happens on the next line
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing ID is reported.
    int id;
    // A break leaves id holding the ID whose lookup just failed; for example, if
    // detailsLinearSecond is absent, id equals R.id.detailsLinearSecond when control leaves the
    // block.
    missingId: {
      id = R.id.detailsButton;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgNinth;
      ImageView imgNinth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgNinth == null) {
        break missingId;
      }

      id = R.id.imgSecond;
      ImageView imgSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSecond == null) {
        break missingId;
      }

      id = R.id.imgSixth;
      ImageView imgSixth = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSixth == null) {
        break missingId;
      }

      id = R.id.imgThird;
      ImageView imgThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThird == null) {
        break missingId;
      }

      // The four LinearLayout lookups use IDs with the details prefix and are assigned to fields
      // without it.
      id = R.id.detailsLinearFirst;
      LinearLayout linearFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = R.id.detailsLinearFourth;
      LinearLayout linearFourth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFourth == null) {
        break missingId;
      }

      id = R.id.detailsLinearSecond;
      LinearLayout linearSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.detailsLinearThird;
      LinearLayout linearThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      // Uses the plain toolbar ID and the AppCompat Toolbar class; a framework Toolbar under this
      // ID fails the cast.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The local named textEighth reads the view with ID textPrimary, so renaming either side
      // must keep this pairing.
      id = R.id.textPrimary;
      TextView textEighth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.detailsTextFifth;
      TextView textFifth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.detailsTextFirst;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.detailsTextFourth;
      TextView textFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.detailsTextSecond;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.detailsTextSeventh;
      TextView textSeventh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.detailsTextSixth;
      TextView textSixth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.detailsTextThird;
      TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      // rootView is passed as is, with no cast, so this binding succeeds for a root of any class
      // once all required children are found.
      return new FragmentProfileDetailsBinding(rootView, button, image, linearFirst, linearFourth,
          linearSecond, linearThird, toolbar, textEighth, textFifth, textFirst, textFourth,
          textSecond, textSeventh, textSixth, textThird);
    }
    // Only reached through a break; the full resource name, such as
    // ru.quavotia.mult:id/detailsButton, makes the message point at the exact missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
