/*
 * Binds the fragment_movie layout. inflate builds the view tree, and bind looks up the app bar,
 * toolbar, cast button, player, list, title and several images and containers, keeping most of
 * them in final fields. Each lookup except one is required, and the first missing view is reported
 * by its resource name. vEmptyLineDesc alone may be absent, in which case its field is stored as
 * null. Some looked-up views, such as the collapsing toolbar and the scroll view, are only checked
 * for presence.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.media3.ui.PlayerView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.quavotia.mult.R;
import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentMovieBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final MediaRouteButton mediaRouteButton;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vEmptyLineBlock;

  /**
   * The only nullable field. bind stores whatever its lookup returned, so callers must check it
   * before use.
   */
  @Nullable
  public final View vEmptyLineDesc;

  @NonNull
  public final PlayerView vImageView;

  /**
   * Private here, unlike in FragmentMainBinding, so the root is reachable only through getRoot.
   */
  private final CoordinatorLayout rootView;

  /**
   * Stores the arguments as given, with no checks. bind supplies them in exactly this order, with
   * vEmptyLineDesc possibly null.
   */
  public FragmentMovieBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintLayout,
      @NonNull ImageView imageOne, @NonNull ImageView imageThree, @NonNull ImageView imageTwo,
      @NonNull MediaRouteButton mediaRouteButton, @NonNull RelativeLayout relativeLayout,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView txtTitle,
      @NonNull View vEmptyLineBlock, @Nullable View vEmptyLineDesc, @NonNull PlayerView vImageView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout = constraintLayout;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.imageTwo = imageTwo;
    this.mediaRouteButton = mediaRouteButton;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.vEmptyLineBlock = vEmptyLineBlock;
    this.vEmptyLineDesc = vEmptyLineDesc;
    this.vImageView = vImageView;
  }

  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation. If attachToParent is true,
   * parent must be non-null because addView is called on it. bind then validates the new tree.
   */
  @NonNull
  public static FragmentMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same labelled-block scheme as FragmentMainBinding: id is set before each required
   * lookup, so after a break it holds the number of the missing view.
   */
  @NonNull
  public static FragmentMovieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131427432;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = 2131427589;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The collapsing toolbar, the two ImageViews after imageTwo and the NestedScrollView further
      // down must exist, but they are dropped after their checks.
      id = 2131427598;
      CollapsingToolbarLayout collapsingToolbar =
          (CollapsingToolbarLayout) ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = 2131427910;
      ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131427915;
      ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131427930;
      ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131427931;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131427934;
      ImageView otherImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherImageView == null) {
        break missingId;
      }

      // The root is cast only after the image lookups. So a missing image is reported through the
      // error path before a root of the wrong type can raise ClassCastException.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = 2131428096;
      MediaRouteButton mediaRouteButton = (MediaRouteButton) ViewBindings.findChildViewById(rootView, id);
      if (mediaRouteButton == null) {
        break missingId;
      }

      id = 2131428335;
      RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = 2131428366;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131428474;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131428528;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131428688;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = 2131428715;
      View vEmptyLineBlock = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyLineBlock == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      View vEmptyLineDesc = ViewBindings.findChildViewById(rootView, 2131428716);

      // id is assigned again here because the optional lookup above never touched it. Without
      // this, a missing PlayerView would be reported under the number of vEmptyLineBlock.
      id = 2131428720;
      PlayerView vImageView = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (vImageView == null) {
        break missingId;
      }

      // The appBarLayout passed here is the same reference checked first. Unlike in
      // FragmentMainBinding, it is exposed as a field.
      return new FragmentMovieBinding(rootLayout, appBarLayout, constraintLayout, imageOne,
          imageThree, imageTwo, mediaRouteButton, relativeLayout, recyclerView, toolbar, txtTitle,
          vEmptyLineBlock, vEmptyLineDesc, vImageView);
    }
    // Reached only after a break. The resources supply the name for id, or throw NotFoundException
    // if they do not know it, and the prefixed message goes to ThrowingHelper.fail.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    return null;
  }

  /**
   * The only way to reach the private root, typed as CoordinatorLayout.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
