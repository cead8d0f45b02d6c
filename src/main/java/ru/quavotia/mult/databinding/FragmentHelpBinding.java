/*
 * Binds the fragment_help layout: five LinearLayout rows, each paired with a TextView, plus a
 * toolbar, under a CoordinatorLayout root. bind looks up all eleven children and builds the holder
 * only when every one is present. inflate feeds newly inflated views into bind, and getRoot
 * returns the root.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentHelpBinding implements ViewBinding {
  /**
   * The row fields are named first to fifth, while their text views are found under the IDs
   * txtFirst to txtFifth.
   */
  public final LinearLayout firstLayout;

  public final TextView firstText;

  public final LinearLayout fifthLayout;

  public final TextView fifthText;

  public final LinearLayout fourthLayout;

  public final TextView fourthText;

  public final LinearLayout secondLayout;

  public final TextView secondText;

  public final LinearLayout thirdLayout;

  public final TextView thirdText;

  public final Toolbar toolbar;


  private final CoordinatorLayout rootView;
  /**
   * The parameter order is root, five layouts, toolbar, five texts, which differs from the order
   * the fields are declared in. Callers must follow the parameter list.
   */
  public FragmentHelpBinding(CoordinatorLayout rootView, LinearLayout firstLayout,
      LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout,
      LinearLayout fifthLayout, Toolbar toolbar, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  /**
   * All five layouts are checked before the toolbar, then the five texts. id is updated before
   * each lookup, so if txtThird and txtFifth are both missing, the message names txtThird.
   */
  public static FragmentHelpBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.firstLayout;
      LinearLayout firstLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.firstLayout);
      if (firstLayout != null) {
        id = R.id.secondLayout;
        LinearLayout secondLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.secondLayout);
        if (secondLayout != null) {
          id = R.id.thirdLayout;
          LinearLayout thirdLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.thirdLayout);
          if (thirdLayout != null) {
            id = R.id.fourthLayout;
            LinearLayout fourthLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fourthLayout);
            if (fourthLayout != null) {
              id = R.id.fifthLayout;
              LinearLayout fifthLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.fifthLayout);
              if (fifthLayout != null) {
                id = R.id.toolbar;
                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                  id = R.id.txtFirst;
                  TextView txtFirst = (TextView) ViewBindings.findChildViewById(view, R.id.txtFirst);
                  if (txtFirst != null) {
                    id = R.id.txtSecond;
                    TextView txtSecond = (TextView) ViewBindings.findChildViewById(view, R.id.txtSecond);
                    if (txtSecond != null) {
                      id = R.id.txtThird;
                      TextView txtThird = (TextView) ViewBindings.findChildViewById(view, R.id.txtThird);
                      if (txtThird != null) {
                        id = R.id.txtFourth;
                        TextView txtFourth = (TextView) ViewBindings.findChildViewById(view, R.id.txtFourth);
                        if (txtFourth != null) {
                          id = R.id.txtFifth;
                          TextView txtFifth = (TextView) ViewBindings.findChildViewById(view, R.id.txtFifth);
                          if (txtFifth != null) {
                            // The cast requires a CoordinatorLayout root and runs only after all
                            // eleven children are found.
                            return new FragmentHelpBinding((CoordinatorLayout) view, firstLayout, secondLayout, thirdLayout, fourthLayout, fifthLayout, toolbar, txtFirst, txtSecond, txtThird, txtFourth, txtFifth);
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
    // Reached only on a null lookup. The stored id becomes a resource name so the message points
    // at the missing view.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * Inflates detached to get the parent's layout params, then attaches by hand when attachToParent
   * is true. That case needs a non-null group.
   */
  public static FragmentHelpBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    View result = inflater.inflate(R.layout.fragment_help, group, false);
    if (attachToParent) {
      group.addView(result);
    }
    return bind(result);
  }

  /**
   * Inflates with no parent and leaves the view detached.
   */
  public static FragmentHelpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
