/*
 * Binds a ConstraintLayout-rooted layout containing a button, a card, images, LinearLayouts, a
 * ProgressBar and seven text views. Either inflate overload creates the layout and hands its root
 * to bind. bind walks twenty-three required ids in a fixed order, with two optional lookups in
 * between whose absence only leaves the matching field null. It reports the first missing required
 * view through ThrowingHelper.fail. Once every required view exists, it casts the root and builds
 * the binding; the field names are positional, so only the constructor call decides which found
 * view fills which field.
 */
package ru.quavotia.mult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;
import unnamed.ThrowingHelper;
import androidx.viewbinding.ViewBinding;

public final class HeaderEpisodesMovieBinding implements ViewBinding {
    public final Button actionButton;

    public final ConstraintLayout containerLayout;

    /**
     * Filled from the CardView bind calls cardMovie.
     */
    public final CardView cardView;

    /**
     * Set from the root passed to bind, after a cast, so this public field and getRoot refer to
     * the same ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    // May be null: this view is optional in the layout.
    public final FrameLayout frameLayout;

    // May be null: this view is optional in the layout.
    public final Guideline guideline;

    /**
     * firstImage, secondImage and thirdImage are filled from imageCalendar, imageLive and
     * imageViewed, in that order.
     */
    public final ImageView firstImage;

    public final ImageView secondImage;

    public final ImageView thirdImage;

    /**
     * The four layout fields are filled from itemCalendar, itemCalendarLeft, itemTime and
     * itemTimeLeft, in that order.
     */
    public final LinearLayout firstLayout;

    public final LinearLayout secondLayout;

    public final LinearLayout thirdLayout;

    public final LinearLayout fourthLayout;

    /**
     * Filled from the view bind calls progressbarTime.
     */
    public final ProgressBar progressBar;

    /**
     * firstText through seventhText are filled in order from textCalendarLeft, textCalendarRight,
     * textCalendarTime, textTime, textTimeLeft, textViewed and textViewedDate.
     */
    public final TextView firstText;

    public final TextView secondText;

    public final TextView thirdText;

    public final TextView fourthText;

    public final TextView fifthText;

    public final TextView sixthText;

    public final TextView seventhText;

    /**
     * Assigns each argument without checks. When the call comes from bind, only frameLayout and
     * guideline can arrive as null.
     */
    public HeaderEpisodesMovieBinding(ConstraintLayout rootView,
                                      Button actionButton,
                                      ConstraintLayout containerLayout,
                                      CardView cardView, FrameLayout frameLayout,
                                      Guideline guideline, ImageView firstImage,
                                      ImageView secondImage, ImageView thirdImage,
                                      LinearLayout firstLayout,
                                      LinearLayout secondLayout,
                                      LinearLayout thirdLayout,
                                      LinearLayout fourthLayout, ProgressBar progressBar,
                                      TextView firstText, TextView secondText,
                                      TextView thirdText, TextView fourthText,
                                      TextView fifthText, TextView sixthText,
                                      TextView seventhText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.containerLayout = containerLayout;
        this.cardView = cardView;
        this.frameLayout = frameLayout;
        this.guideline = guideline;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.progressBar = progressBar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
    }

    /**
     * With a null parent, the root element's layout_ attributes are not applied, because no layout
     * params can be generated for it.
     */
    public static HeaderEpisodesMovieBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HeaderEpisodesMovieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that root is the layout's own root and not the parent
        // LayoutInflater returns on attach. addView then attaches it if requested, which needs a
        // non-null parent.
        View root = inflater.inflate(2131624062, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HeaderEpisodesMovieBinding bind(View rootView) {
        // Views are looked up in turn; id keeps the first required one that is missing.
        int id;
        missingId: {
            id = 2131427494;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = 2131427586;
            ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            id = 2131427639;
            CardView cardMovie = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardMovie == null) {
                break missingId;
            }

            // Optional view: it may be absent in some layout variants.
            FrameLayout frameview = (FrameLayout) ViewBindings.findChildViewById(rootView, 2131427789);

            // This required guideline is distinct from the optional guideline looked up next by
            // literal id, which is the one stored in the guideline field.
            id = 2131427806;
            Guideline guidLineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guidLineStart == null) {
                break missingId;
            }

            // Optional view: it may be absent in some layout variants.
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, 2131427808);

            // The five image lookups run in id order, and the first absent one ends the chain. For
            // example, with imageCalendar and imageLive present but imageTime absent, 2131427902
            // is reported.
            id = 2131427886;
            ImageView imageCalendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageCalendar == null) {
                break missingId;
            }

            id = 2131427887;
            ImageView imageLive = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageLive == null) {
                break missingId;
            }

            id = 2131427902;
            ImageView imageTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTime == null) {
                break missingId;
            }

            id = 2131427906;
            ImageView imageViewed = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewed == null) {
                break missingId;
            }

            id = 2131427917;
            ImageView imageStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageStatus == null) {
                break missingId;
            }

            // Each of the six LinearLayout lookups from here on must succeed for bind to return a
            // binding.
            id = 2131427996;
            LinearLayout itemCalendar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemCalendar == null) {
                break missingId;
            }

            id = 2131427997;
            LinearLayout itemCalendarLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarLeft == null) {
                break missingId;
            }

            id = 2131428000;
            LinearLayout itemCalendarRight = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemCalendarRight == null) {
                break missingId;
            }

            id = 2131428003;
            LinearLayout itemTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemTime == null) {
                break missingId;
            }

            id = 2131428005;
            LinearLayout itemTimeLeft = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemTimeLeft == null) {
                break missingId;
            }

            id = 2131428022;
            LinearLayout itemViewed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemViewed == null) {
                break missingId;
            }

            // A view that exists under this id but is not a ProgressBar causes ClassCastException,
            // not the missing-view path.
            id = 2131428274;
            ProgressBar progressbarTime = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressbarTime == null) {
                break missingId;
            }

            id = 2131428555;
            TextView textCalendarLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCalendarLeft == null) {
                break missingId;
            }

            id = 2131428556;
            TextView textCalendarRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCalendarRight == null) {
                break missingId;
            }

            id = 2131428577;
            TextView textCalendarTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textCalendarTime == null) {
                break missingId;
            }

            id = 2131428587;
            TextView textTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = 2131428626;
            TextView textTimeLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTimeLeft == null) {
                break missingId;
            }

            id = 2131428631;
            TextView textViewed = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewed == null) {
                break missingId;
            }

            id = 2131428687;
            TextView textViewedDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewedDate == null) {
                break missingId;
            }

            // The root cast is the last check: a root that is not a ConstraintLayout throws here
            // only after all required children were found.
            return new HeaderEpisodesMovieBinding((ConstraintLayout) rootView, actionButton,
                    containerLayout, cardMovie, frameview,
                    guideline, imageCalendar, imageLive, imageViewed,
                    itemCalendar, itemCalendarLeft,
                    itemTime, itemTimeLeft, progressbarTime,
                    textCalendarLeft, textCalendarRight,
                    textCalendarTime, textTime, textTimeLeft, textViewed, textViewedDate);
        }
        // id is never an optional view's id, since those lookups use literals, so the message
        // always names a required view.
        ThrowingHelper.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    /**
     * Narrows ViewBinding.getRoot to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
