/*
 * Binds the fragment_faq_answer layout, whose root is a CoordinatorLayout, to fields for a content
 * container, a toolbar, and question and answer text views. The inflate overloads create the view
 * tree and hand it to bind. bind requires all four children before it builds the holder and
 * otherwise reports the first missing ID.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentFaqAnswerBinding implements ViewBinding {
  /**
   * Holds the view found under R.id.contentLayout, not under an ID named container.
   */
  public final RelativeLayout container;

  public final TextView answerView;

  public final Toolbar toolbar;

  public final TextView questionView;

  private final CoordinatorLayout rootView;

  public FragmentFaqAnswerBinding(CoordinatorLayout rootView, RelativeLayout container,
      Toolbar toolbar, TextView questionView, TextView answerView) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
    this.questionView = questionView;
    this.answerView = answerView;
  }

  /**
   * Lookups run in the order contentLayout, toolbar, questionView, answerView. If both text views
   * are absent, the message names questionView, because the chain stops at the first null.
   */
  public static FragmentFaqAnswerBinding bind(View view) {
    int id;
    missingId: {
      id = R.id.contentLayout;
      RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.contentLayout);
      if (container != null) {
        id = R.id.toolbar;
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
        if (toolbar != null) {
          id = R.id.questionView;
          TextView questionView = (TextView) ViewBindings.findChildViewById(view, R.id.questionView);
          if (questionView != null) {
            id = R.id.answerView;
            TextView answerView = (TextView) ViewBindings.findChildViewById(view, R.id.answerView);
            if (answerView != null) {
              return new FragmentFaqAnswerBinding((CoordinatorLayout) view, container, toolbar, questionView, answerView);
            }
          }
        }
      }
    }
    // id still holds the ID from the failed lookup, and getResourceName turns it into the name
    // used in the message.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    return null;
  }

  /**
   * The parent is used only for layout params during inflation. The view is added afterwards when
   * attachToParent is true, which then needs a non-null group.
   */
  public static FragmentFaqAnswerBinding inflate(LayoutInflater inflater, ViewGroup group,
      boolean attachToParent) {
    View result = inflater.inflate(R.layout.fragment_faq_answer, group, false);
    if (attachToParent) {
      group.addView(result);
    }
    return bind(result);
  }

  public static FragmentFaqAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
