/*
 * Binds the thanks screen layout, whose root is a NestedScrollView rather than a
 * CoordinatorLayout. inflate builds R.layout.fragment_thanks and passes it to bind. bind requires
 * a set of child IDs, tolerates two optional ones, and keeps the button, the list and three text
 * views. The guideline, image and relative layout are required but not stored.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentThanksBinding implements ViewBinding {
  public final Button button;

  public final RecyclerView recyclerView;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Typed as NestedScrollView, and getRoot returns this type, so code expecting the
   * CoordinatorLayout roots of the other bindings does not apply here.
   */
  private final NestedScrollView rootView;

  public FragmentThanksBinding(NestedScrollView rootView, Button button, RecyclerView recyclerView,
      TextView textView1, TextView textView2, TextView textView3) {
    this.rootView = rootView;
    this.button = button;
    this.recyclerView = recyclerView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Required lookups set id first and break on null, so the failure path always names the first
   * missing required ID.
   */
  public static FragmentThanksBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Optional: it has no null check and does not update id, so its absence does not fail bind.
      ConstraintLayout buttonsConstraintLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.buttonsConstraintLayout);

      // Required even though the binding does not keep it; a layout without this guideline makes
      // bind fail.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.thanksImageView;
      ImageView thanksImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thanksImageView == null) {
        break missingId;
      }

      // Optional like buttonsConstraintLayout, so only the required IDs decide whether bind
      // succeeds.
      LinearLayout thanksLinearLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.thanksLinearLayout);

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.thanksRecyclerView;
      RecyclerView thanksRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (thanksRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The recyclerView field receives the view found under R.id.thanksRecyclerView. The root
      // cast throws ClassCastException unless the top element is a NestedScrollView.
      return new FragmentThanksBinding((NestedScrollView) rootView, button, thanksRecyclerView,
          textView1, textView2, textView3);
    }
    // If fail returns normally, bind returns null.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * Inflates without attaching so bind receives the scroll view itself. Attaching is done by hand
   * afterwards and needs a non-null parent.
   */
  public static FragmentThanksBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_thanks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent, so the root has no container layout params until it is added
   * somewhere.
   */
  public static FragmentThanksBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }
}
