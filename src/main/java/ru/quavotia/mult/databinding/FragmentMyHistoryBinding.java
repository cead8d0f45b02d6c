/*
 * Binds the fragment_my_history layout but keeps only its RelativeLayout root. bind requires
 * headerLayout, recyclerView and txtHeader2 to exist, reporting the first absent one by resource
 * name, yet keeps none of them as fields. Any access to those children has to go through getRoot.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyHistoryBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Takes only the root, so the lookups in bind act purely as checks that the layout is complete.
   */
  public FragmentMyHistoryBinding(RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true, the parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_my_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.headerLayout;
      LinearLayout headerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.headerLayout);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtHeader2;
      TextView txtHeader2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHeader2);
      if (txtHeader2 == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;
      // Reached only after all three lookups have succeeded. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new FragmentMyHistoryBinding((RelativeLayout) rootView);
    }
    // id holds the lookup that failed, and it is reported by resource name.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    return null;
  }

  @Override
  public RelativeLayout getRoot() {
    // Returns the same root instance that bind received.
    return rootView;
  }
}
