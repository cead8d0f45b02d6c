/*
 * Holds typed references to the views of one inflated layout whose root is a CoordinatorLayout, so
 * callers can reach its image buttons, button, check box, edit texts, relative layouts, text views
 * and a plain View without repeated lookups. inflate builds the view tree from a layout resource
 * and hands its root to bind. bind looks up each required child by resource ID, stops at the first
 * one that is absent, and otherwise passes the found views to the constructor. The binding only
 * stores references; the views themselves belong to the tree returned by getRoot.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

/**
 * Instances never change after construction, because every field is final and is set once in the
 * constructor.
 */
public final class FragmentProfileRegBinding implements ViewBinding {
  public final ImageButton firstImageButton;

  public final ImageButton secondImageButton;

  public final Button button;

  public final ImageButton thirdImageButton;

  public final AppCompatCheckBox checkBox;

  public final EditText firstEditText;

  public final EditText secondEditText;

  public final RelativeLayout firstRelativeLayout;

  public final RelativeLayout secondRelativeLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final View view;


  /**
   * Private and reachable only through getRoot, which returns it typed as CoordinatorLayout so
   * callers need no cast.
   */
  private final CoordinatorLayout rootView;
  /**
   * Stores the references exactly as given, without checking them. bind is the path that
   * guarantees none is null, so a direct caller must supply non-null views to keep that rule.
   */
  public FragmentProfileRegBinding(CoordinatorLayout rootView, ImageButton firstImageButton, ImageButton secondImageButton, Button button, ImageButton thirdImageButton, AppCompatCheckBox checkBox, EditText firstEditText, EditText secondEditText, RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, View view) {
    this.rootView = rootView;
    this.firstImageButton = firstImageButton;
    this.secondImageButton = secondImageButton;
    this.button = button;
    this.thirdImageButton = thirdImageButton;
    this.checkBox = checkBox;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.firstRelativeLayout = firstRelativeLayout;
    this.secondRelativeLayout = secondRelativeLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.view = view;
  }

  /**
   * Walks the required views in a fixed order, with each lookup nested inside the success of the
   * previous one, so the constructor is reached only when all of them exist. i is set to an ID
   * just before that ID is looked up, so after a failed lookup it still names the missing view.
   */
  public static FragmentProfileRegBinding bind(View rootView) {
    int i = 2131427490;
    ImageButton imageButton1 = (ImageButton)ViewBindings.findChildViewById(rootView, 2131427490);
    if (imageButton1 != null) {
      i = 2131427495;
      ImageButton imageButton2 = (ImageButton)ViewBindings.findChildViewById(rootView, 2131427495);
      if (imageButton2 != null) {
        i = 2131427505;
        Button button = (Button)ViewBindings.findChildViewById(rootView, 2131427505);
        if (button != null) {
          i = 2131427507;
          ImageButton imageButton3 = (ImageButton)ViewBindings.findChildViewById(rootView, 2131427507);
          if (imageButton3 != null) {
            i = 2131427558;
            AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox)ViewBindings.findChildViewById(rootView, 2131427558);
            if (appCompatCheckBox != null) {
              i = 2131427710;
              EditText editText1 = (EditText)ViewBindings.findChildViewById(rootView, 2131427710);
              if (editText1 != null) {
                i = 2131427712;
                EditText editText2 = (EditText)ViewBindings.findChildViewById(rootView, 2131427712);
                if (editText2 != null) {
                  i = 2131427895;
                  // This ImageView must exist for bind to succeed, but it is not passed to the
                  // constructor, so no field exposes it.
                  ImageView imageView = (ImageView)ViewBindings.findChildViewById(rootView, 2131427895);
                  if (imageView != null) {
                    i = 2131428327;
                    RelativeLayout relativeLayout1 = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131428327);
                    if (relativeLayout1 != null) {
                      i = 2131428343;
                      RelativeLayout relativeLayout2 = (RelativeLayout)ViewBindings.findChildViewById(rootView, 2131428343);
                      if (relativeLayout2 != null) {
                        i = 2131428571;
                        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131428571);
                        if (textView1 != null) {
                          i = 2131428612;
                          TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131428612);
                          if (textView2 != null) {
                            i = 2131428633;
                            TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, 2131428633);
                            if (textView3 != null) {
                              i = 2131428641;
                              TextView textView4 = (TextView)ViewBindings.findChildViewById(rootView, 2131428641);
                              if (textView4 != null) {
                                i = 2131428687;
                                TextView textView5 = (TextView)ViewBindings.findChildViewById(rootView, 2131428687);
                                if (textView5 != null) {
                                  i = 2131428714;
                                  View view = ViewBindings.findChildViewById(rootView, 2131428714);
                                  // The root is cast to CoordinatorLayout only here, after every
                                  // lookup has succeeded; a root of any other type would raise
                                  // ClassCastException at this point.
                                  if (view != null)
                                    return new FragmentProfileRegBinding((CoordinatorLayout)rootView, imageButton1, imageButton2, button, imageButton3, appCompatCheckBox, editText1, editText2, relativeLayout1, relativeLayout2, textView1, textView2, textView3, textView4, textView5, view);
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
    // Reached when any lookup returned null. For example, if the EditText with ID 2131427712 is
    // missing, i was set to 2131427712 just before its lookup, so getResourceName(2131427712) puts
    // that view's resource name into the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    // Runs only if the helper call above returns normally, in which case the caller receives null
    // instead of a binding.
    return null;
  }

  /**
   * Inflates with attachToRoot false, so the parent can supply layout parameters without the
   * inflater adding the view, then adds the view itself when asked. attachToParent true needs a
   * non-null parent, or addView fails with NullPointerException. The new root then goes through
   * bind, so a missing view fails here as well.
   */
  public static FragmentProfileRegBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(2131624045, parent, false);
    if (attachToParent)
      parent.addView(view);
    return bind(view);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() into a
   * hierarchy itself.
   */
  public static FragmentProfileRegBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the same root the binding was built from, narrowed to CoordinatorLayout.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
