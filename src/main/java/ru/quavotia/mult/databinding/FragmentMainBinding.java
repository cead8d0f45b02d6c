/*
 * Wraps the view tree of the fragment_main layout so that callers can reach its toolbar, three
 * images, thirteen RecyclerViews, fourteen TextViews and two containers through typed final fields
 * instead of repeated lookups. Both inflate methods lead to the three-argument form, which
 * inflates the layout, optionally adds it to a parent, and hands the root to bind. bind is the one
 * place where views are looked up and checked. It requires every listed view to exist, including
 * several it never stores, and builds the binding only when all of them are found. The first
 * missing view is reported by its resource name, and a finished binding holds nothing beyond the
 * references it was given.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

/**
 * Instances normally come from bind, either directly or through inflate. The public constructor
 * only stores what it is given and checks nothing, so code that calls it directly must supply the
 * right views itself.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind fills it by casting the view it was given to
   * CoordinatorLayout, and getRoot returns this same reference.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * bind looks up ten LinearLayouts, and this is the only one it keeps. The others are looked up
   * only to require that they exist.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView imageOne2;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  /**
   * Thirteen RecyclerViews follow, each filled by its own lookup in bind and never null when bind
   * succeeds. Nothing here sets an adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerList1;

  @NonNull
  public final RecyclerView recyclerList10;

  @NonNull
  public final RecyclerView recyclerList11;

  @NonNull
  public final RecyclerView recyclerList12;

  @NonNull
  public final RecyclerView recyclerList13;

  @NonNull
  public final RecyclerView recyclerList2;

  @NonNull
  public final RecyclerView recyclerList3;

  @NonNull
  public final RecyclerView recyclerList4;

  @NonNull
  public final RecyclerView recyclerList5;

  @NonNull
  public final RecyclerView recyclerList6;

  @NonNull
  public final RecyclerView recyclerList7;

  @NonNull
  public final RecyclerView recyclerList8;

  @NonNull
  public final RecyclerView recyclerList9;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Fourteen TextViews, numbered 1 to 14 but declared in string order (1, 10 to 14, then 2 to 9).
   * The constructor and bind use the same order for them.
   */
  @NonNull
  public final TextView txtLabel1;

  @NonNull
  public final TextView txtLabel10;

  @NonNull
  public final TextView txtLabel11;

  @NonNull
  public final TextView txtLabel12;

  @NonNull
  public final TextView txtLabel13;

  @NonNull
  public final TextView txtLabel14;

  @NonNull
  public final TextView txtLabel2;

  @NonNull
  public final TextView txtLabel3;

  @NonNull
  public final TextView txtLabel4;

  @NonNull
  public final TextView txtLabel5;

  @NonNull
  public final TextView txtLabel6;

  @NonNull
  public final TextView txtLabel7;

  @NonNull
  public final TextView txtLabel8;

  @NonNull
  public final TextView txtLabel9;

  public FragmentMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageOne2,
      @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull LinearLayout linearLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerList1, @NonNull RecyclerView recyclerList10,
      @NonNull RecyclerView recyclerList11, @NonNull RecyclerView recyclerList12,
      @NonNull RecyclerView recyclerList13, @NonNull RecyclerView recyclerList2,
      @NonNull RecyclerView recyclerList3, @NonNull RecyclerView recyclerList4,
      @NonNull RecyclerView recyclerList5, @NonNull RecyclerView recyclerList6,
      @NonNull RecyclerView recyclerList7, @NonNull RecyclerView recyclerList8,
      @NonNull RecyclerView recyclerList9,
      @NonNull Toolbar toolbar, @NonNull TextView txtLabel1, @NonNull TextView txtLabel10,
      @NonNull TextView txtLabel11, @NonNull TextView txtLabel12, @NonNull TextView txtLabel13,
      @NonNull TextView txtLabel14, @NonNull TextView txtLabel2, @NonNull TextView txtLabel3,
      @NonNull TextView txtLabel4, @NonNull TextView txtLabel5, @NonNull TextView txtLabel6,
      @NonNull TextView txtLabel7, @NonNull TextView txtLabel8, @NonNull TextView txtLabel9) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.imageOne2 = imageOne2;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.recyclerList1 = recyclerList1;
    this.recyclerList10 = recyclerList10;
    this.recyclerList11 = recyclerList11;
    this.recyclerList12 = recyclerList12;
    this.recyclerList13 = recyclerList13;
    this.recyclerList2 = recyclerList2;
    this.recyclerList3 = recyclerList3;
    this.recyclerList4 = recyclerList4;
    this.recyclerList5 = recyclerList5;
    this.recyclerList6 = recyclerList6;
    this.recyclerList7 = recyclerList7;
    this.recyclerList8 = recyclerList8;
    this.recyclerList9 = recyclerList9;
    this.relativeLayout = relativeLayout;
    this.toolbar = toolbar;
    this.txtLabel1 = txtLabel1;
    this.txtLabel10 = txtLabel10;
    this.txtLabel11 = txtLabel11;
    this.txtLabel12 = txtLabel12;
    this.txtLabel13 = txtLabel13;
    this.txtLabel14 = txtLabel14;
    this.txtLabel2 = txtLabel2;
    this.txtLabel3 = txtLabel3;
    this.txtLabel4 = txtLabel4;
    this.txtLabel5 = txtLabel5;
    this.txtLabel6 = txtLabel6;
    this.txtLabel7 = txtLabel7;
    this.txtLabel8 = txtLabel8;
    this.txtLabel9 = txtLabel9;
  }

  /**
   * Inflates without a parent, so no container supplies layout params for the root and the view is
   * left unattached for the caller to place.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives parent to the inflater with attachToRoot false, so the parent is used only to build
   * layout params for the root while attaching stays under this method's control. When
   * attachToParent is true, parent must not be null: addView is called on it directly, and a null
   * parent ends in a NullPointerException. bind always runs on the fresh root, so a layout missing
   * a required view fails here as well.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by resource id under rootView, in a fixed order, inside the
   * labelled block missingId. Each step first stores the number in the shared local id and then
   * searches, and a null result breaks out of the block. So whenever control leaves the block by
   * break, id holds the number of the view that was not found. For example, if the AppBarLayout is
   * found but the ConstraintLayout lookup returns null, id still holds the value set just before
   * that second lookup. Only when every lookup succeeds does the return inside the block run.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives a break and reaches the error
    // path after the block.
    int id;
    missingId: {
      id = 2131427432;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has that id. A view of another class fails at the cast with ClassCastException
      // instead. This AppBarLayout is checked but not kept by the binding.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131427586;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // Casts the root itself, not a child. A root that is not a CoordinatorLayout throws
      // ClassCastException here, but only after the two lookups above have succeeded.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = 2131427806;
      // Like the AppBarLayout, this Guideline and the img1 image below only have to be present.
      // Their references are dropped when bind returns.
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = 2131427890;
      ImageView imageOne2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne2 == null) {
        break missingId;
      }

      id = 2131427892;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131427910;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131427917;
      ImageView img1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = 2131427999;
      // First of ten LinearLayout lookups. Only the fifth, stored in the local linearLayout,
      // reaches the constructor. The rest, including linearLayoutBL and linearLayoutBR, serve only
      // as presence checks.
      LinearLayout linLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linLayout1 == null) {
        break missingId;
      }

      id = 2131428007;
      LinearLayout linLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linLayout2 == null) {
        break missingId;
      }

      id = 2131428014;
      LinearLayout linLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linLayout3 == null) {
        break missingId;
      }

      id = 2131428015;
      LinearLayout linLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linLayout4 == null) {
        break missingId;
      }

      id = 2131428016;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131428022;
      LinearLayout linLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linLayout5 == null) {
        break missingId;
      }

      id = 2131428034;
      LinearLayout linLayout6 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linLayout6 == null) {
        break missingId;
      }

      id = 2131428035;
      LinearLayout linLayout7 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linLayout7 == null) {
        break missingId;
      }

      id = 2131428036;
      LinearLayout linearLayoutBL = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBL == null) {
        break missingId;
      }

      id = 2131428042;
      LinearLayout linearLayoutBR = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBR == null) {
        break missingId;
      }

      id = 2131428096;
      // The MediaRouteButton is required, yet this binding has no field for it, so code that needs
      // it has to find it again from the root.
      MediaRouteButton mediaRouteButton = (MediaRouteButton) ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = 2131428335;
      // Kept as the relativeLayout field and passed right after linearLayout in the constructor
      // call.
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131428364;
      RecyclerView recyclerList1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList1 == null) {
        break missingId;
      }

      id = 2131428365;
      // The local recyclerList101 is passed in the recyclerList10 position of the constructor, so
      // it ends up in the recyclerList10 field.
      RecyclerView recyclerList101 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList101 == null) {
        break missingId;
      }

      id = 2131428368;
      RecyclerView recyclerList11 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList11 == null) {
        break missingId;
      }

      id = 2131428369;
      RecyclerView recyclerList12 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList12 == null) {
        break missingId;
      }

      id = 2131428370;
      RecyclerView recyclerList13 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList13 == null) {
        break missingId;
      }

      id = 2131428372;
      RecyclerView recyclerList2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList2 == null) {
        break missingId;
      }

      id = 2131428376;
      RecyclerView recyclerList3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList3 == null) {
        break missingId;
      }

      id = 2131428378;
      RecyclerView recyclerList4 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList4 == null) {
        break missingId;
      }

      id = 2131428379;
      RecyclerView recyclerList5 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList5 == null) {
        break missingId;
      }

      id = 2131428380;
      RecyclerView recyclerList6 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList6 == null) {
        break missingId;
      }

      id = 2131428381;
      RecyclerView recyclerList7 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList7 == null) {
        break missingId;
      }

      id = 2131428388;
      RecyclerView recyclerList8 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList8 == null) {
        break missingId;
      }

      id = 2131428389;
      RecyclerView recyclerList9 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList9 == null) {
        break missingId;
      }

      id = 2131428528;
      // The toolbar is one of the few non-list, non-label views that the binding exposes.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131428567;
      // The fourteen TextView lookups run last. If any earlier view is missing, none of them is
      // searched.
      TextView txtLabel1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel1 == null) {
        break missingId;
      }

      id = 2131428585;
      TextView txtLabel10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel10 == null) {
        break missingId;
      }

      id = 2131428595;
      TextView txtLabel11 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel11 == null) {
        break missingId;
      }

      id = 2131428603;
      TextView txtLabel12 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel12 == null) {
        break missingId;
      }

      id = 2131428604;
      TextView txtLabel13 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel13 == null) {
        break missingId;
      }

      id = 2131428622;
      TextView txtLabel14 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel14 == null) {
        break missingId;
      }

      id = 2131428626;
      TextView txtLabel2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel2 == null) {
        break missingId;
      }

      id = 2131428631;
      TextView txtLabel3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel3 == null) {
        break missingId;
      }

      id = 2131428653;
      TextView txtLabel4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel4 == null) {
        break missingId;
      }

      id = 2131428659;
      TextView txtLabel5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel5 == null) {
        break missingId;
      }

      id = 2131428660;
      TextView txtLabel6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel6 == null) {
        break missingId;
      }

      id = 2131428661;
      TextView txtLabel7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel7 == null) {
        break missingId;
      }

      id = 2131428674;
      TextView txtLabel8 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel8 == null) {
        break missingId;
      }

      id = 2131428684;
      TextView txtLabel9 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLabel9 == null) {
        break missingId;
      }

      // Arguments are matched by position: after the three images come linearLayout and
      // relativeLayout, then the lists and labels in the same string order as the constructor.
      // Swapping two arguments of the same type would still compile but put views into the wrong
      // fields.
      return new FragmentMainBinding(rootLayout, constraintLayout, imageOne2, imageThree,
          imageTwo, linearLayout, relativeLayout, recyclerList1, recyclerList101, recyclerList11,
          recyclerList12, recyclerList13, recyclerList2, recyclerList3, recyclerList4, recyclerList5,
          recyclerList6, recyclerList7, recyclerList8, recyclerList9, toolbar,
          txtLabel1, txtLabel10, txtLabel11, txtLabel12, txtLabel13, txtLabel14, txtLabel2,
          txtLabel3, txtLabel4, txtLabel5, txtLabel6, txtLabel7, txtLabel8, txtLabel9);
    }
    // Reached only through a break. getResourceName turns id into the full resource name for the
    // message, and throws Resources.NotFoundException if the resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name and goes to ThrowingHelper.fail.
    // Control reaches the null return below only if that call comes back.
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Returns the root stored at construction. The covariant CoordinatorLayout return type lets
   * callers use it without a cast.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
