/*
 * Validates the settings screen layout and wraps its CoordinatorLayout root in a ViewBinding.
 * inflate builds the view tree from R.layout.fragment_settings, optionally attaches it to a
 * parent, and passes the new root to bind. bind looks up a fixed list of child IDs one at a time
 * and stops at the first one it cannot find. None of the views it finds are stored: the binding
 * holds only the root, returned by getRoot, so the lookups act purely as a check that every
 * required ID is present. The public constructor performs no such check, so only a binding built
 * through bind or inflate is known to match the layout.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import net.cachapa.expandablelayout.ExpandableLayout;

import ru.quavotia.mult.R;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The only view this binding holds, so every other settings view must be found again by the code
   * that uses it.
   */
  private final CoordinatorLayout rootView;

  /**
   * Stores the root exactly as given, with no lookups and no null check.
   */
  public FragmentSettingsBinding(CoordinatorLayout rootView) {
    this.rootView = rootView;
  }


  /**
   * Checks each required ID in the order written; the first lookup that returns null breaks out of
   * the labeled block while id still holds that ID, and the code after the block reports it. For
   * example, if the expandable layout is found but R.id.autoLanguageImageView is absent, id has
   * just been set to R.id.autoLanguageImageView, the lookup returns null, and the failure message
   * names that resource.
   */
  public static FragmentSettingsBinding bind(View rootView) {
    // Declared outside the labeled block so that its last assigned value is still visible after a
    // break and can be turned into a resource name.
    int id;
    missingId: {
      id = R.id.autoLanguageExpandableLayout;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when rootView is not a ViewGroup, so a non-group root fails here on the first
      // ID. Each cast throws ClassCastException if the view with that ID has an incompatible
      // class.
      ExpandableLayout autoLanguageExpandableLayout =
          (ExpandableLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoLanguageExpandableLayout == null) {
        break missingId;
      }

      id = R.id.autoLanguageImageView;
      ImageView autoLanguageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (autoLanguageImageView == null) {
        break missingId;
      }

      id = R.id.autoLanguageLinearLayout;
      LinearLayout autoLanguageLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoLanguageLinearLayout == null) {
        break missingId;
      }

      // The casts follow the element's class in the layout, not the ID's wording: this ID is cast
      // to LinearLayout, so the element must be a LinearLayout or a subclass, or bind throws.
      id = R.id.autoLogInExpandableLayout;
      LinearLayout autoLogInExpandableLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoLogInExpandableLayout == null) {
        break missingId;
      }

      id = R.id.autoLogInRelativeLayout;
      RelativeLayout autoLogInRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoLogInRelativeLayout == null) {
        break missingId;
      }

      id = R.id.autoQualityExpandableLayout;
      LinearLayout autoQualityExpandableLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoQualityExpandableLayout == null) {
        break missingId;
      }

      id = R.id.autoQualityLinearLayout;
      LinearLayout autoQualityLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoQualityLinearLayout == null) {
        break missingId;
      }

      id = R.id.autoQualityRadioGroup;
      LinearLayout autoQualityRadioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoQualityRadioGroup == null) {
        break missingId;
      }

      id = R.id.autoQualityRelativeLayout;
      LinearLayout autoQualityRelativeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoQualityRelativeLayout == null) {
        break missingId;
      }

      id = R.id.autoSubtitlesExpandableLayout;
      RelativeLayout autoSubtitlesExpandableLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoSubtitlesExpandableLayout == null) {
        break missingId;
      }

      id = R.id.autoSubtitlesLinearLayout;
      LinearLayout autoSubtitlesLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (autoSubtitlesLinearLayout == null) {
        break missingId;
      }

      id = R.id.cacheSizeLinearLayout;
      RelativeLayout cacheSizeLinearLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeLinearLayout == null) {
        break missingId;
      }

      id = R.id.chromeCastLinearLayout;
      LinearLayout chromeCastLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (chromeCastLinearLayout == null) {
        break missingId;
      }

      id = R.id.chromeCastRelativeLayout;
      RelativeLayout chromeCastRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (chromeCastRelativeLayout == null) {
        break missingId;
      }

      id = R.id.clearCacheRelativeLayout;
      RelativeLayout clearCacheRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRelativeLayout == null) {
        break missingId;
      }

      // Switch here is the platform android.widget.Switch, so the layout element with this ID must
      // be that class or a subclass.
      id = R.id.chromeCastSwitch;
      Switch chromeCastSwitch = (Switch) ViewBindings.findChildViewById(rootView, id);
      if (chromeCastSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.autoLogInSubTitleTextView;
      TextView autoLogInSubTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoLogInSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.autoLogInTextView;
      TextView autoLogInTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (autoLogInTextView == null) {
        break missingId;
      }

      id = R.id.cacheCurrentSizeTextView;
      TextView cacheCurrentSizeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheCurrentSizeTextView == null) {
        break missingId;
      }

      id = R.id.cacheSizeTextView;
      TextView cacheSizeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cacheSizeTextView == null) {
        break missingId;
      }

      id = R.id.clearCacheTextView;
      TextView clearCacheTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clearCacheTextView == null) {
        break missingId;
      }

      id = R.id.languageAutoTextView;
      TextView languageAutoTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageAutoTextView == null) {
        break missingId;
      }

      id = R.id.languageEnglishTextView;
      TextView languageEnglishTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageEnglishTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.languageRussianTextView;
      TextView languageRussianTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageRussianTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.qualityTextView;
      TextView qualityTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (qualityTextView == null) {
        break missingId;
      }

      id = R.id.subtitlesTextView;
      TextView subtitlesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitlesTextView == null) {
        break missingId;
      }

      id = R.id.versionTextView;
      TextView versionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (versionTextView == null) {
        break missingId;
      }

      id = R.id.whatsNewUnderlineTextView;
      TextView whatsNewUnderlineTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNewUnderlineTextView == null) {
        break missingId;
      }

      id = R.id.whatsNewTextView;
      TextView whatsNewTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whatsNewTextView == null) {
        break missingId;
      }

      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
      // Reached only after every required child has been found; the cast throws ClassCastException
      // unless the layout's top element is a CoordinatorLayout.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.fail("Missing required view with ID: ".concat(missingId));
    // If ThrowingHelper.fail returns normally, bind returns null instead of a binding.
    return null;
  }

  /**
   * Inflates with attachToRoot set to false, so the parent only supplies layout params. The view
   * is then added by hand when requested, so bind always receives the layout's own root and not
   * the parent. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until it is added somewhere.
   */
  public static FragmentSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind cast and stored.
    return rootView;
  }
}
