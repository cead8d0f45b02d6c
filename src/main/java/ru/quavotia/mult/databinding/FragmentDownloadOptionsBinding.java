/*
 * Binds the download options screen, a CoordinatorLayout holding a download button, a four-way
 * quality choice, five setting rows, an auto-delete switch, a toolbar and a header. Each row has a
 * label text, and every row but notifications also has a value text. inflate hands the inflated
 * tree to bind, which checks 23 ids in a fixed order and stops at the first absent one, reporting
 * its resource name. Every view it finds is passed to the constructor, which only stores
 * references. The root is cast to CoordinatorLayout only after all children are found.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import ru.quavotia.mult.R;
import ru.quavotia.mult.mobile.ui.view.nestedradiobutton.NestedLinearRadioGroup;
import ru.quavotia.mult.mobile.ui.view.nestedradiobutton.NestedRadioButton;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class FragmentDownloadOptionsBinding implements ViewBinding {
  @NonNull
  public final Button downloadButton;

  /**
   * The four quality buttons below are found by their own ids under the root, not through this
   * group.
   */
  @NonNull
  public final NestedLinearRadioGroup qualityGroup;

  @NonNull
  public final NestedRadioButton lowQualityButton;

  @NonNull
  public final NestedRadioButton mediumQualityButton;

  @NonNull
  public final NestedRadioButton highQualityButton;

  @NonNull
  public final NestedRadioButton originalQualityButton;

  /**
   * Rows pair with the texts further down: size, speed, subtitle language and subtitles each have
   * a title_ and a text_ id, while notifications has only a title_ id.
   */
  @NonNull
  public final RelativeLayout sizeRow;

  @NonNull
  public final RelativeLayout speedRow;

  /**
   * Bound to row_subtitles_language, so this row is the subtitle language setting.
   */
  @NonNull
  public final RelativeLayout languageRow;

  @NonNull
  public final RelativeLayout subtitlesRow;

  @NonNull
  public final RelativeLayout notificationsRow;

  /**
   * Bound to auto_delete_switch; it is the only checkable control outside the quality group.
   */
  @NonNull
  public final Switch autoDeleteSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final TextView sizeValue;

  @NonNull
  public final TextView speedLabel;

  @NonNull
  public final TextView speedValue;

  @NonNull
  public final TextView languageLabel;

  @NonNull
  public final TextView languageValue;

  @NonNull
  public final TextView subtitlesLabel;

  @NonNull
  public final TextView subtitlesValue;

  /**
   * The notifications row has a label field but no value field; no text_notifications id is looked
   * up.
   */
  @NonNull
  public final TextView notificationsLabel;


  /**
   * Private; callers reach it through getRoot, typed as CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;
  /**
   * Stores the 24 references in parameter order; bind passes them in that same order, so
   * reordering parameters would silently swap views of the same type, such as the TextViews.
   */
  public FragmentDownloadOptionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button downloadButton, @NonNull NestedLinearRadioGroup qualityGroup,
      @NonNull NestedRadioButton lowQualityButton,
      @NonNull NestedRadioButton mediumQualityButton,
      @NonNull NestedRadioButton highQualityButton,
      @NonNull NestedRadioButton originalQualityButton, @NonNull RelativeLayout sizeRow,
      @NonNull RelativeLayout speedRow, @NonNull RelativeLayout languageRow,
      @NonNull RelativeLayout subtitlesRow, @NonNull RelativeLayout notificationsRow,
      @NonNull Switch autoDeleteSwitch, @NonNull Toolbar toolbar, @NonNull TextView headerText,
      @NonNull TextView sizeLabel, @NonNull TextView sizeValue, @NonNull TextView speedLabel,
      @NonNull TextView speedValue, @NonNull TextView languageLabel,
      @NonNull TextView languageValue, @NonNull TextView subtitlesLabel,
      @NonNull TextView subtitlesValue, @NonNull TextView notificationsLabel) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.qualityGroup = qualityGroup;
    this.lowQualityButton = lowQualityButton;
    this.mediumQualityButton = mediumQualityButton;
    this.highQualityButton = highQualityButton;
    this.originalQualityButton = originalQualityButton;
    this.sizeRow = sizeRow;
    this.speedRow = speedRow;
    this.languageRow = languageRow;
    this.subtitlesRow = subtitlesRow;
    this.notificationsRow = notificationsRow;
    this.autoDeleteSwitch = autoDeleteSwitch;
    this.toolbar = toolbar;
    this.headerText = headerText;
    this.sizeLabel = sizeLabel;
    this.sizeValue = sizeValue;
    this.speedLabel = speedLabel;
    this.speedValue = speedValue;
    this.languageLabel = languageLabel;
    this.languageValue = languageValue;
    this.subtitlesLabel = subtitlesLabel;
    this.subtitlesValue = subtitlesValue;
    this.notificationsLabel = notificationsLabel;
  }

  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below so bind receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.fragment_download_options, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadOptionsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // Checks go button, quality group and buttons, rows, switch, toolbar, then texts; with both
      // quality_high and title_size absent, quality_high is the one reported.
      id = R.id.download_button;
      Button downloadButton = ViewBindings.findChildViewById(rootView, R.id.download_button);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.quality_group;
      NestedLinearRadioGroup qualityGroup = ViewBindings.findChildViewById(rootView, R.id.quality_group);
      if (qualityGroup == null) {
        break missingId;
      }

      id = R.id.quality_low;
      // Each quality button is searched for anywhere below the root, independently of
      // qualityGroup.
      NestedRadioButton lowQualityButton = ViewBindings.findChildViewById(rootView, R.id.quality_low);
      if (lowQualityButton == null) {
        break missingId;
      }

      id = R.id.quality_medium;
      NestedRadioButton mediumQualityButton = ViewBindings.findChildViewById(rootView, R.id.quality_medium);
      if (mediumQualityButton == null) {
        break missingId;
      }

      id = R.id.quality_high;
      NestedRadioButton highQualityButton = ViewBindings.findChildViewById(rootView, R.id.quality_high);
      if (highQualityButton == null) {
        break missingId;
      }

      id = R.id.quality_original;
      NestedRadioButton originalQualityButton = ViewBindings.findChildViewById(rootView, R.id.quality_original);
      if (originalQualityButton == null) {
        break missingId;
      }

      id = R.id.row_size;
      RelativeLayout sizeRow = ViewBindings.findChildViewById(rootView, R.id.row_size);
      if (sizeRow == null) {
        break missingId;
      }

      id = R.id.row_speed;
      RelativeLayout speedRow = ViewBindings.findChildViewById(rootView, R.id.row_speed);
      if (speedRow == null) {
        break missingId;
      }

      id = R.id.row_subtitles_language;
      // The language row and its texts use the subtitles_language ids, which are distinct from
      // row_subtitles and its texts.
      RelativeLayout languageRow = ViewBindings.findChildViewById(rootView, R.id.row_subtitles_language);
      if (languageRow == null) {
        break missingId;
      }

      id = R.id.row_subtitles;
      RelativeLayout subtitlesRow = ViewBindings.findChildViewById(rootView, R.id.row_subtitles);
      if (subtitlesRow == null) {
        break missingId;
      }

      id = R.id.row_notifications;
      RelativeLayout notificationsRow = ViewBindings.findChildViewById(rootView, R.id.row_notifications);
      if (notificationsRow == null) {
        break missingId;
      }

      id = R.id.auto_delete_switch;
      // The lookup result is assigned as android.widget.Switch; a view of an unrelated class under
      // this id throws ClassCastException here.
      Switch autoDeleteSwitch = ViewBindings.findChildViewById(rootView, R.id.auto_delete_switch);
      if (autoDeleteSwitch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.content_title;
      // headerText comes from content_title, not from the toolbar.
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.content_title);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.title_size;
      TextView sizeLabel = ViewBindings.findChildViewById(rootView, R.id.title_size);
      if (sizeLabel == null) {
        break missingId;
      }

      id = R.id.text_size;
      TextView sizeValue = ViewBindings.findChildViewById(rootView, R.id.text_size);
      if (sizeValue == null) {
        break missingId;
      }

      id = R.id.title_speed;
      TextView speedLabel = ViewBindings.findChildViewById(rootView, R.id.title_speed);
      if (speedLabel == null) {
        break missingId;
      }

      id = R.id.text_speed;
      TextView speedValue = ViewBindings.findChildViewById(rootView, R.id.text_speed);
      if (speedValue == null) {
        break missingId;
      }

      id = R.id.title_subtitles_language;
      TextView languageLabel = ViewBindings.findChildViewById(rootView, R.id.title_subtitles_language);
      if (languageLabel == null) {
        break missingId;
      }

      id = R.id.text_subtitles_language;
      TextView languageValue = ViewBindings.findChildViewById(rootView, R.id.text_subtitles_language);
      if (languageValue == null) {
        break missingId;
      }

      id = R.id.title_subtitles;
      TextView subtitlesLabel = ViewBindings.findChildViewById(rootView, R.id.title_subtitles);
      if (subtitlesLabel == null) {
        break missingId;
      }

      id = R.id.text_subtitles;
      TextView subtitlesValue = ViewBindings.findChildViewById(rootView, R.id.text_subtitles);
      if (subtitlesValue == null) {
        break missingId;
      }

      id = R.id.title_notifications;
      TextView notificationsLabel = ViewBindings.findChildViewById(rootView, R.id.title_notifications);
      if (notificationsLabel == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type is only detected, as
      // ClassCastException, once all 23 children are found.
      return new FragmentDownloadOptionsBinding((CoordinatorLayout) rootView, downloadButton,
          qualityGroup, lowQualityButton, mediumQualityButton, highQualityButton,
          originalQualityButton, sizeRow, speedRow, languageRow, subtitlesRow, notificationsRow,
          autoDeleteSwitch, toolbar, headerText, sizeLabel, sizeValue, speedLabel, speedValue,
          languageLabel, languageValue, subtitlesLabel, subtitlesValue, notificationsLabel);
    }
    // An absent row_notifications, for example, puts ru.quavotia.mult:id/row_notifications in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    ThrowingHelper.throwNullPointer("Missing required view with ID: ".concat(missingId));
    return null;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
