/*
 * Connects the views of the fragment_profile layout to typed fields of one binding object. Callers
 * either inflate the layout through one of the two inflate methods or pass an already inflated
 * root to bind, and both routes end in bind. It looks up every required child by resource ID,
 * casts each to its expected widget class and passes the results to the constructor. A lookup that
 * returns null sends control to a shared error path that builds a message from that ID's resource
 * name. After construction the object holds only final references, and getRoot returns the root as
 * a CoordinatorLayout.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.quavotia.mult.R;

import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Each instance fixes its view references once in the constructor and never changes them. Only
 * bind checks that each reference was actually found; the public constructor accepts whatever it
 * is given.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final Button button;

  /**
   * Bound from R.id.expandableFirst and cast to the ExpandableLayout class from the net.cachapa
   * library, so the layout must declare that class or a subclass under this ID.
   */
  @NonNull
  public final ExpandableLayout expandableFirst;

  @NonNull
  public final ExpandableLayout expandableSecond;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  /**
   * The five LinearLayout fields are declared in alphabetical order of their names, and each is
   * bound from the ID of the same name.
   */
  @NonNull
  public final LinearLayout linearFifth;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearFourth;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  /**
   * The ten RelativeLayout fields also follow alphabetical name order. relativeEighth is the one
   * placed differently elsewhere: it sits between linearFirst and linearFourth in the constructor
   * and in the lookups of bind.
   */
  @NonNull
  public final RelativeLayout relativeEighth;

  @NonNull
  public final RelativeLayout relativeFifth;

  @NonNull
  public final RelativeLayout relativeFirst;

  @NonNull
  public final RelativeLayout relativeFourth;

  @NonNull
  public final RelativeLayout relativeNinth;

  @NonNull
  public final RelativeLayout relativeSecond;

  @NonNull
  public final RelativeLayout relativeSeventh;

  @NonNull
  public final RelativeLayout relativeSixth;

  @NonNull
  public final RelativeLayout relativeTenth;

  @NonNull
  public final RelativeLayout relativeThird;

  /**
   * Typed as the framework android.widget.Switch, so the view with ID switchControl must be that
   * class or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final Switch switchControl;

  /**
   * Typed as the AppCompat Toolbar rather than the framework android.widget.Toolbar; a layout that
   * declares the framework class under this ID makes the cast in bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Begins the 25 TextView fields, again in alphabetical order of name rather than numeric order,
   * which is why textEighteenth comes before textEighth; each is bound from the ID of the same
   * name.
   */
  @NonNull
  public final TextView textEighteenth;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final TextView textNineteenth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textTwentieth;

  @NonNull
  public final TextView textTwentyFifth;

  @NonNull
  public final TextView textTwentyFirst;

  @NonNull
  public final TextView textTwentyFourth;

  @NonNull
  public final TextView textTwentySecond;

  @NonNull
  public final TextView textTwentyThird;


  /**
   * Kept private and exposed only through getRoot, which returns it as a CoordinatorLayout so
   * callers need no cast.
   */
  private final CoordinatorLayout rootView;
  /**
   * Stores each argument without checking it. Many parameters share a type, so the argument order
   * in bind must match this signature exactly: swapping two TextView arguments still compiles but
   * wires each field to the other view. relativeEighth sits between linearFirst and linearFourth
   * here, not among the other RelativeLayout parameters.
   */
  public FragmentProfileBinding(CoordinatorLayout rootView, @NonNull Button button,
      @NonNull ExpandableLayout expandableFirst, @NonNull ExpandableLayout expandableSecond,
      @NonNull ImageView imageFirst, @NonNull ImageView imageSecond,
      @NonNull LinearLayout linearFifth, @NonNull LinearLayout linearFirst,
      @NonNull RelativeLayout relativeEighth, @NonNull LinearLayout linearFourth,
      @NonNull LinearLayout linearSecond, @NonNull LinearLayout linearThird,
      @NonNull RelativeLayout relativeFifth, @NonNull RelativeLayout relativeFirst,
      @NonNull RelativeLayout relativeFourth, @NonNull RelativeLayout relativeNinth,
      @NonNull RelativeLayout relativeSecond, @NonNull RelativeLayout relativeSeventh,
      @NonNull RelativeLayout relativeSixth, @NonNull RelativeLayout relativeTenth,
      @NonNull RelativeLayout relativeThird, @NonNull Switch switchControl,
      @NonNull Toolbar toolbar, @NonNull TextView textEighteenth, @NonNull TextView textEighth,
      @NonNull TextView textEleventh, @NonNull TextView textFifteenth, @NonNull TextView textFifth,
      @NonNull TextView textFirst, @NonNull TextView textFourteenth, @NonNull TextView textFourth,
      @NonNull TextView textNineteenth, @NonNull TextView textNinth, @NonNull TextView textSecond,
      @NonNull TextView textSeventeenth, @NonNull TextView textSeventh,
      @NonNull TextView textSixteenth, @NonNull TextView textSixth, @NonNull TextView textTenth,
      @NonNull TextView textThird, @NonNull TextView textThirteenth, @NonNull TextView textTwelfth,
      @NonNull TextView textTwentieth, @NonNull TextView textTwentyFifth,
      @NonNull TextView textTwentyFirst, @NonNull TextView textTwentyFourth,
      @NonNull TextView textTwentySecond, @NonNull TextView textTwentyThird) {
    this.rootView = rootView;
    this.button = button;
    this.expandableFirst = expandableFirst;
    this.expandableSecond = expandableSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.linearFifth = linearFifth;
    this.linearFirst = linearFirst;
    this.linearFourth = linearFourth;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.relativeEighth = relativeEighth;
    this.relativeFifth = relativeFifth;
    this.relativeFirst = relativeFirst;
    this.relativeFourth = relativeFourth;
    this.relativeNinth = relativeNinth;
    this.relativeSecond = relativeSecond;
    this.relativeSeventh = relativeSeventh;
    this.relativeSixth = relativeSixth;
    this.relativeTenth = relativeTenth;
    this.relativeThird = relativeThird;
    this.switchControl = switchControl;
    this.toolbar = toolbar;
    this.textEighteenth = textEighteenth;
    this.textEighth = textEighth;
    this.textEleventh = textEleventh;
    this.textFifteenth = textFifteenth;
    this.textFifth = textFifth;
    this.textFirst = textFirst;
    this.textFourteenth = textFourteenth;
    this.textFourth = textFourth;
    this.textNineteenth = textNineteenth;
    this.textNinth = textNinth;
    this.textSecond = textSecond;
    this.textSeventeenth = textSeventeenth;
    this.textSeventh = textSeventh;
    this.textSixteenth = textSixteenth;
    this.textSixth = textSixth;
    this.textTenth = textTenth;
    this.textThird = textThird;
    this.textThirteenth = textThirteenth;
    this.textTwelfth = textTwelfth;
    this.textTwentieth = textTwentieth;
    this.textTwentyFifth = textTwentyFifth;
    this.textTwentyFirst = textTwentyFirst;
    this.textTwentyFourth = textTwentyFourth;
    this.textTwentySecond = textTwentySecond;
    this.textTwentyThird = textTwentyThird;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, so a given parent only supplies layout parameters for
    // the root. Attaching is done explicitly below, which lets the method get back the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it; with a
    // null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the addView call, so if bind fails, the inflated root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Returns a binding for an existing view tree. It only reads the tree and neither inflates nor
   * attaches anything, so it suits a root that other code inflated.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing ID is reported.
    int id;
    // The label marks the success path. Each lookup stores its ID in id before searching, so a
    // break leaves id holding exactly the ID that failed, and control skips the return and lands
    // in the error code after the block.
    missingId: {
      id = R.id.button;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when nothing matches; the cast then throws ClassCastException if the
      // found view is of another class.
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.expandableFirst;
      ExpandableLayout expandableFirst = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableFirst == null) {
        // Example: if button is found but expandableFirst is not, id equals R.id.expandableFirst
        // at this break, and the message names that ID, not button.
        break missingId;
      }

      id = R.id.expandableSecond;
      ExpandableLayout expandableSecond = (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandableSecond == null) {
        break missingId;
      }

      id = R.id.iconFirst;
      ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconFirst == null) {
        break missingId;
      }

      id = R.id.imageFirst;
      ImageView imageFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.iconSecond;
      ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconSecond == null) {
        break missingId;
      }

      id = R.id.imageSecond;
      ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.linearFifth;
      LinearLayout linearFifth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFifth == null) {
        break missingId;
      }

      id = R.id.linearFirst;
      LinearLayout linearFirst = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      // Looked up here, between linearFirst and linearFourth, to mirror its position in the
      // constructor signature. Moving this block only changes which ID is reported first when
      // several views are missing.
      id = R.id.relativeEighth;
      RelativeLayout relativeEighth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeEighth == null) {
        break missingId;
      }

      id = R.id.linearFourth;
      LinearLayout linearFourth = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearFourth == null) {
        break missingId;
      }

      id = R.id.linearSecond;
      LinearLayout linearSecond = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = R.id.linearThird;
      LinearLayout linearThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      // The remaining RelativeLayout lookups run in alphabetical order of name, the same order in
      // which the fields are declared.
      id = R.id.relativeFifth;
      RelativeLayout relativeFifth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeFifth == null) {
        break missingId;
      }

      id = R.id.relativeFirst;
      RelativeLayout relativeFirst = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeFirst == null) {
        break missingId;
      }

      id = R.id.relativeFourth;
      RelativeLayout relativeFourth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeFourth == null) {
        break missingId;
      }

      id = R.id.relativeNinth;
      RelativeLayout relativeNinth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeNinth == null) {
        break missingId;
      }

      id = R.id.relativeSecond;
      RelativeLayout relativeSecond = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeSecond == null) {
        break missingId;
      }

      id = R.id.relativeSeventh;
      RelativeLayout relativeSeventh = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeSeventh == null) {
        break missingId;
      }

      id = R.id.relativeSixth;
      RelativeLayout relativeSixth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeSixth == null) {
        break missingId;
      }

      id = R.id.relativeTenth;
      RelativeLayout relativeTenth = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeTenth == null) {
        break missingId;
      }

      id = R.id.relativeThird;
      RelativeLayout relativeThird = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeThird == null) {
        break missingId;
      }

      id = R.id.switchControl;
      Switch switchControl = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (switchControl == null) {
        break missingId;
      }

      // The ID is R.id.toolbar, a name the other profile bindings also look up; each binding
      // searches only its own rootView, so the shared name causes no cross-match.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // From here the 25 TextView lookups run in the same alphabetical order as the fields, each
      // ID matching its field name.
      id = R.id.textEighteenth;
      TextView textEighteenth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEighteenth == null) {
        break missingId;
      }

      id = R.id.textEighth;
      TextView textEighth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEighth == null) {
        break missingId;
      }

      id = R.id.textEleventh;
      TextView textEleventh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textEleventh == null) {
        break missingId;
      }

      id = R.id.textFifteenth;
      TextView textFifteenth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFifteenth == null) {
        break missingId;
      }

      id = R.id.textFifth;
      TextView textFifth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFifth == null) {
        break missingId;
      }

      id = R.id.textFirst;
      TextView textFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textFourteenth;
      TextView textFourteenth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFourteenth == null) {
        break missingId;
      }

      id = R.id.textFourth;
      TextView textFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.textNineteenth;
      TextView textNineteenth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNineteenth == null) {
        break missingId;
      }

      id = R.id.textNinth;
      TextView textNinth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textNinth == null) {
        break missingId;
      }

      id = R.id.textSecond;
      TextView textSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textSeventeenth;
      TextView textSeventeenth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeventeenth == null) {
        break missingId;
      }

      id = R.id.textSeventh;
      TextView textSeventh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSeventh == null) {
        break missingId;
      }

      id = R.id.textSixteenth;
      TextView textSixteenth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSixteenth == null) {
        break missingId;
      }

      id = R.id.textSixth;
      TextView textSixth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textSixth == null) {
        break missingId;
      }

      id = R.id.textTenth;
      TextView textTenth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTenth == null) {
        break missingId;
      }

      id = R.id.textThird;
      TextView textThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.textThirteenth;
      TextView textThirteenth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textThirteenth == null) {
        break missingId;
      }

      id = R.id.textTwelfth;
      TextView textTwelfth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwelfth == null) {
        break missingId;
      }

      id = R.id.textTwentieth;
      TextView textTwentieth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwentieth == null) {
        break missingId;
      }

      id = R.id.textTwentyFifth;
      TextView textTwentyFifth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwentyFifth == null) {
        break missingId;
      }

      id = R.id.textTwentyFirst;
      TextView textTwentyFirst = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwentyFirst == null) {
        break missingId;
      }

      id = R.id.textTwentyFourth;
      TextView textTwentyFourth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwentyFourth == null) {
        break missingId;
      }

      id = R.id.textTwentySecond;
      TextView textTwentySecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwentySecond == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every required view was found, so no
      // field of the new binding is null.
      id = R.id.textTwentyThird;
      TextView textTwentyThird = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTwentyThird == null) {
        break missingId;
      }

      // The root view must be a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;
      // Casts rootView to CoordinatorLayout only after all lookups succeed; a root of any other
      // class throws ClassCastException here instead of producing the missing-ID message. The
      // arguments follow the constructor's parameter order, including relativeEighth after
      // linearFirst.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, button, expandableFirst,
          expandableSecond, imageFirst, imageSecond, linearFifth, linearFirst, relativeEighth,
          linearFourth, linearSecond, linearThird, relativeFifth, relativeFirst, relativeFourth,
          relativeNinth, relativeSecond, relativeSeventh, relativeSixth, relativeTenth,
          relativeThird, switchControl, toolbar, textEighteenth, textEighth, textEleventh,
          textFifteenth, textFifth, textFirst, textFourteenth, textFourth, textNineteenth, textNinth,
          textSecond, textSeventeenth, textSeventh, textSixteenth, textSixth, textTenth, textThird,
          textThirteenth, textTwelfth, textTwentieth, textTwentyFifth, textTwentyFirst,
          textTwentyFourth, textTwentySecond, textTwentyThird);
    }
    // Only reached through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, such as ru.quavotia.mult:id/toolbar for a missing toolbar, which is
    // far easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that full name, for example Missing required
    // view with ID: ru.quavotia.mult:id/toolbar.
    ThrowingHelper.throwException("Missing required view with ID: ".concat(missingId));
    // Java requires a return on this path because, as far as the compiler can tell, the helper
    // call may complete normally.
    return null;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to CoordinatorLayout, which Java
   * allows as a covariant override.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
