/*
 * Binds the login layout: a RelativeLayout root holding two buttons, a code field, a text view and
 * a plain view. Both inflate overloads end in bind, which resolves each child by id in a fixed
 * sequence and stops at the first one that is absent. That child's id is turned into a resource
 * name for the error message. After construction the binding keeps direct final references and
 * does no further lookups.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;

public final class TvFragmentLoginBinding implements ViewBinding {
  /**
   * After bind, this is the same object as rootLayout, since both come from casting the view
   * passed in.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btSkip;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view2;

  public TvFragmentLoginBinding(@NonNull final RelativeLayout rootView,
      @NonNull final Button btLogin, @NonNull final Button btSkip, @NonNull final EditText etCode,
      @NonNull final RelativeLayout rootLayout, @NonNull final TextView textView3,
      @NonNull final View view2) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btSkip = btSkip;
    this.etCode = etCode;
    this.rootLayout = rootLayout;
    this.textView3 = textView3;
    this.view2 = view2;
  }

  @NonNull
  public static TvFragmentLoginBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvFragmentLoginBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The inflater does not attach the view itself but still takes layout params from parent. The
    // manual addView below then requires a non-null parent when attachToParent is true.
    final View root = inflater.inflate(R.layout.tv_fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvFragmentLoginBinding bind(@NonNull final View rootView) {
    // id is updated before each lookup so that, on a break, it names the view that failed. For
    // example, if btLogin is found but btSkip is not, id is 2131427517 when control leaves the
    // block.
    int id;
    missingId: {
      id = 2131427488;
      final Button btLogin = ViewBindings.findChildViewById(rootView, 2131427488);
      if (btLogin == null) {
        break missingId;
      }

      id = 2131427517;
      final Button btSkip = ViewBindings.findChildViewById(rootView, 2131427517);
      if (btSkip == null) {
        break missingId;
      }

      id = 2131427715;
      final EditText etCode = ViewBindings.findChildViewById(rootView, 2131427715);
      if (etCode == null) {
        break missingId;
      }

      id = 2131428335;
      // rootLayout is the root itself cast to RelativeLayout rather than a child lookup. A root of
      // another type therefore throws ClassCastException here, after the first three lookups have
      // already run.
      final RelativeLayout rootLayout = (RelativeLayout) rootView;
      if (rootLayout == null) {
        break missingId;
      }

      id = 2131428687;
      final TextView textView3 = ViewBindings.findChildViewById(rootView, 2131428687);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131428705;
      final View view2 = ViewBindings.findChildViewById(rootView, 2131428705);
      if (view2 == null) {
        break missingId;
      }

      return new TvFragmentLoginBinding((RelativeLayout) rootView, btLogin, btSkip, etCode,
          rootLayout, textView3, view2);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }
}
