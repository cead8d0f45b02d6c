/*
 * Gives typed access to the views of the fragment_music layout through final fields, so callers
 * need no id lookups of their own. Both inflate overloads build the view tree from the layout
 * resource and hand its root to bind. bind checks 26 ids in turn and stops at the first one that
 * is absent, reporting it by resource name. When every id is found, it passes 20 of those views to
 * the constructor along with the root cast to CoordinatorLayout. The object holds nothing but view
 * references set once, and getRoot returns the root that bind received.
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

public final class FragmentMusicBinding implements ViewBinding {
  /**
   * When the object is built by bind, none of these public fields is null, because bind stops at
   * the first missing view before it reaches the constructor.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView imageView;

  /**
   * The five LinearLayout fields are filled by position from ids linearLayout1 to linearLayout5:
   * linearLayout1 becomes downloadLayout, linearLayout2 becomes headerLayout, and so on until
   * linearLayout5 becomes settingsLayout.
   */
  public final LinearLayout downloadLayout;

  public final LinearLayout headerLayout;

  public final LinearLayout historyLayout;

  public final LinearLayout playlistLayout;

  public final LinearLayout settingsLayout;

  /**
   * Filled in order from recyclerView1 (albumList) to recyclerView5 (trackList). The field names
   * do not follow the ids, so only the argument position in bind's constructor call links each
   * list to its view.
   */
  public final RecyclerView albumList;

  public final RecyclerView artistList;

  public final RecyclerView genreList;

  public final RecyclerView recentList;

  public final RecyclerView trackList;

  /**
   * countText comes from txtCount and descriptionText from txtDescription. hintText, labelText,
   * statusText, timeText and titleText come from txtTitle1 to txtTitle5, in that order.
   */
  public final TextView countText;

  public final TextView descriptionText;

  public final TextView hintText;

  public final TextView labelText;

  public final TextView statusText;

  public final TextView timeText;

  public final TextView titleText;

  /**
   * Taken from the toolbar id. In the constructor it comes before the text views, even though it
   * is declared after them here.
   */
  public final Toolbar toolbar;


  /**
   * The root that bind received, cast to CoordinatorLayout; it is reachable only through getRoot.
   */
  private final CoordinatorLayout rootView;
  /**
   * Assigns each argument to its field without checks. Many parameters share a type (five
   * LinearLayouts, five RecyclerViews, seven TextViews), so swapping two of them in a call still
   * compiles and binds the wrong view. bind depends on this exact parameter order.
   */
  public FragmentMusicBinding(CoordinatorLayout rootView, ConstraintLayout contentLayout,
      ImageView imageView, LinearLayout downloadLayout, LinearLayout headerLayout,
      LinearLayout historyLayout, LinearLayout playlistLayout, LinearLayout settingsLayout,
      RecyclerView albumList, RecyclerView artistList, RecyclerView genreList,
      RecyclerView recentList, RecyclerView trackList, Toolbar toolbar, TextView countText,
      TextView descriptionText, TextView hintText, TextView labelText, TextView statusText,
      TextView timeText, TextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.downloadLayout = downloadLayout;
    this.headerLayout = headerLayout;
    this.historyLayout = historyLayout;
    this.playlistLayout = playlistLayout;
    this.settingsLayout = settingsLayout;
    this.albumList = albumList;
    this.artistList = artistList;
    this.genreList = genreList;
    this.recentList = recentList;
    this.trackList = trackList;
    this.toolbar = toolbar;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // never happens inside inflate, so attachToParent true requires a non-null parent for the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMusicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // The AppBarLayout must exist but is not passed to the constructor, so a layout without it
      // fails to bind even though no field refers to it.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentLayout);
      if (contentLayout == null) {
        break missingId;
      }

      // The root itself is cast here, after the first two lookups succeed; a root of any other
      // type throws ClassCastException rather than producing the missing-view report.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      // The guideline is checked for presence only, as are imageViewLogo, linearLayout,
      // mediaRouteButton and rLayout further down; none of them becomes a field.
      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imageViewLogo);
      if (imageViewLogo == null) {
        break missingId;
      }

      // The plain linearLayout id is a separate view from linearLayout1 to linearLayout5; only the
      // numbered ones are kept.
      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      // If the view with this id has some type other than MediaRouteButton, the cast throws
      // ClassCastException instead of reaching the null check.
      id = R.id.mediaRouteButton;
      MediaRouteButton mediaRouteButton = (MediaRouteButton) ViewBindings.findChildViewById(rootView, R.id.mediaRouteButton);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = R.id.rLayout;
      RelativeLayout rLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rLayout);
      if (rLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView1);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView2);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView3);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView4);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView5);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      // The text lookups follow the same order as the constructor's trailing TextView parameters,
      // from txtCount to txtTitle5.
      id = R.id.txtCount;
      TextView txtCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtCount);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtDescription);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle1);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle2);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle3);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txtTitle4;
      TextView txtTitle4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle4);
      if (txtTitle4 == null) {
        break missingId;
      }

      id = R.id.txtTitle5;
      TextView txtTitle5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTitle5);
      if (txtTitle5 == null) {
        break missingId;
      }

      // Reached only after all 26 lookups have found their view. Of these, 20 are kept together
      // with the root; the other 6 served only as presence checks.
      return new FragmentMusicBinding(coordinatorLayout, contentLayout, imageView,
          linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, recyclerView1,
          recyclerView2, recyclerView3, recyclerView4, recyclerView5, toolbar, txtCount,
          txtDescription, txtTitle1, txtTitle2, txtTitle3, txtTitle4, txtTitle5);
    }
    // Reached only through a break, so id still holds the lookup that failed. getResourceName
    // turns that id into its resource name, so a missing toolbar is reported by the name of
    // R.id.toolbar rather than by its integer value.
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    // This null is returned only if the helper call above returns normally.
    return null;
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the same root instance bind was given. When inflate was called without attaching,
    // this is the view the caller places in a hierarchy.
    return rootView;
  }
}
