/*
 * Gives typed access to the views of a layout rooted in a RelativeLayout: an edit text, an image
 * view, four linear layouts, a scroll view, a relative layout, four recycler views, a toolbar and
 * four text views. inflate builds the tree from a layout resource and hands the root to bind. bind
 * looks up eighteen children by ID, stops at the first absent one, and otherwise passes every
 * found view except the app bar to the constructor.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once. Fields of the same type are numbered in the order bind looks
 * them up, so firstRecyclerView is the first recycler view found and fourthRecyclerView is the
 * last.
 */
public final class FragmentSearchBinding implements ViewBinding {
  public final EditText editText;

  public final ImageView imageView;

  public final LinearLayout firstLinearLayout;

  public final LinearLayout secondLinearLayout;

  public final LinearLayout thirdLinearLayout;

  public final LinearLayout fourthLinearLayout;

  public final NestedScrollView nestedScrollView;

  public final RelativeLayout relativeLayout;

  public final RecyclerView firstRecyclerView;

  public final RecyclerView secondRecyclerView;

  public final RecyclerView thirdRecyclerView;

  public final RecyclerView fourthRecyclerView;

  public final Toolbar toolbar;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;


  /**
   * Private and exposed only through getRoot, typed as RelativeLayout.
   */
  private final RelativeLayout rootView;
  /**
   * Assigns the references without checking them, so a binding built here directly can hold nulls,
   * whereas one from bind cannot.
   */
  public FragmentSearchBinding(RelativeLayout rootView, EditText editText, ImageView imageView, LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LinearLayout thirdLinearLayout, LinearLayout fourthLinearLayout, NestedScrollView nestedScrollView, RelativeLayout relativeLayout, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView, RecyclerView fourthRecyclerView, Toolbar toolbar, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.firstLinearLayout = firstLinearLayout;
    this.secondLinearLayout = secondLinearLayout;
    this.thirdLinearLayout = thirdLinearLayout;
    this.fourthLinearLayout = fourthLinearLayout;
    this.nestedScrollView = nestedScrollView;
    this.relativeLayout = relativeLayout;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.thirdRecyclerView = thirdRecyclerView;
    this.fourthRecyclerView = fourthRecyclerView;
    this.toolbar = toolbar;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }

  /**
   * Runs the lookups strictly in sequence, each inside the null check of the previous one. i is
   * updated before every lookup so it identifies the failing view, and the constructor is reached
   * only when all eighteen are found.
   */
  public static FragmentSearchBinding bind(View rootView) {
    int i = 2131427432;
    // The AppBarLayout must be present for bind to succeed, but it is not handed to the
    // constructor.
    AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(rootView, 2131427432);
    if (appBarLayout != null) {
      i = 2131427714;
      EditText editText = (EditText)ViewBindings.findChildViewById(rootView, 2131427714);
      if (editText != null) {
        i = 2131427898;
        ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131427898);
        if (imageView != null) {
          i = 2131427998;
          LinearLayout linearLayout1 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131427998);
          if (linearLayout1 != null) {
            i = 2131428009;
            LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131428009);
            if (linearLayout2 != null) {
              i = 2131428019;
              LinearLayout linearLayout3 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131428019);
              if (linearLayout3 != null) {
                i = 2131428032;
                LinearLayout linearLayout4 = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131428032);
                if (linearLayout4 != null) {
                  i = 2131428230;
                  NestedScrollView nestedScrollView = (NestedScrollView)ViewBindings.findChildViewById(rootView, 2131428230);
                  if (nestedScrollView != null) {
                    i = 2131428335;
                    // findChildViewById searches the root's children, not the root itself, so this
                    // relativeLayout is a separate view from rootView even though both are
                    // RelativeLayouts. The same ID, 2131428335, is also looked up by
                    // FragmentRubricsBinding.
                    RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131428335);
                    if (relativeLayout != null) {
                      i = 2131428363;
                      RecyclerView recyclerView1 = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131428363);
                      if (recyclerView1 != null) {
                        i = 2131428366;
                        RecyclerView recyclerView2 = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131428366);
                        if (recyclerView2 != null) {
                          i = 2131428371;
                          // ID 2131428371 also appears in FragmentRubricsBinding; the numbers are
                          // resource IDs that several layouts can reuse, so the same number does
                          // not mean the same view object.
                          RecyclerView recyclerView3 = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131428371);
                          if (recyclerView3 != null) {
                            i = 2131428377;
                            RecyclerView recyclerView4 = (RecyclerView)ViewBindings.findChildViewById(rootView, 2131428377);
                            if (recyclerView4 != null) {
                              i = 2131428528;
                              Toolbar toolbar = (Toolbar)ViewBindings.findChildViewById(rootView, 2131428528);
                              if (toolbar != null) {
                                i = 2131428564;
                                TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131428564);
                                if (textView1 != null) {
                                  i = 2131428590;
                                  TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131428590);
                                  if (textView2 != null) {
                                    i = 2131428620;
                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131428620);
                                    if (textView3 != null) {
                                      i = 2131428652;
                                      TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, 2131428652);
                                      // The root is cast to RelativeLayout only after the last
                                      // lookup succeeds, so a wrong root type shows up as
                                      // ClassCastException at this line rather than as a
                                      // missing-view error.
                                      if (textView4 != null)
                                        return new FragmentSearchBinding((RelativeLayout)rootView, editText, imageView, linearLayout1, linearLayout2, linearLayout3, linearLayout4, nestedScrollView, relativeLayout, recyclerView1, recyclerView2, recyclerView3, recyclerView4, toolbar, textView1, textView2, textView3, textView4);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if the fourth text view (ID 2131428652) is missing, the seventeen earlier
    // lookups succeeded, i holds 2131428652, and the message names that view.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    // Reached only if the helper call returns normally, in which case the caller gets null rather
    // than a binding.
    return null;
  }

  /**
   * The view is inflated with attachToRoot false and added to the parent only when attachToParent
   * is true, which requires a non-null parent. bind then validates the new tree, so an incomplete
   * layout fails here.
   */
  public static FragmentSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131624051, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /**
   * Equivalent to passing a null parent and false, which leaves attaching the root to the caller.
   */
  public static FragmentSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the root passed to the constructor.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
