/*
 * Builds a tooltip-style popup from a Builder. The constructor inflates a body layout and an
 * overlay layout, puts each in its own PopupWindow and styles the body from the builder's colour,
 * radius, elevation, padding and text. It then sizes the text and padding, wires the click,
 * dismiss and touch listeners, and registers with a lifecycle so the popup is torn down with its
 * owner. Showing is gated by canShow and posted to the anchor as a SwitchTask. The offset methods
 * place the arrow using on-screen positions, and dismiss and onDestroy close both windows.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.skydoves.balloon.databinding.BalloonLayoutBodyBinding;
import com.skydoves.balloon.databinding.BalloonLayoutOverlayBinding;
import com.skydoves.balloon.radius.RadiusLayout;
import com.skydoves.balloon.vectortext.VectorTextView;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * The isShowing and isDestroyed flags are shared by canShow, dismiss and onDestroy. Once onDestroy
 * sets isDestroyed, nothing resets it, so the instance can't be shown again.
 */
public final class BalloonPopup implements DefaultLifecycleObserver {

    static {
        BalloonSupplier firstSupplier = new BalloonSupplier(1);
        new LazyHolder(firstSupplier);
        BalloonSupplier secondSupplier = new BalloonSupplier(2);
        new LazyHolder(secondSupplier);
    }

    public final BalloonLayoutBodyBinding binding;
    public final Context context;
    public final Builder builder;
    public final PopupWindow bodyWindow;
    public final PopupWindow overlayWindow;
    public final Lazy handler$delegate;
    public final Lazy dismissRunnable$delegate;

    public boolean isShowing;
    public boolean isDestroyed;

    public BalloonPopup(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;

        // The layout is inflated with no parent and without attaching, so it stays free to become
        // a PopupWindow's content view.
        BalloonLayoutBodyBinding bodyBinding = BalloonLayoutBodyBinding.inflate(
                LayoutInflater.from(context), null, false);
        VectorTextView balloonText = bodyBinding.f;
        binding = bodyBinding;

        BalloonLayoutOverlayBinding overlayBinding = BalloonLayoutOverlayBinding.inflate(
                LayoutInflater.from(context), null, false);

        // A width and height of -2 is WRAP_CONTENT, so the body is sized to its content; -1 is
        // MATCH_PARENT, so the overlay covers the whole window.
        bodyWindow = new PopupWindow(bodyBinding.a, -2, -2);
        overlayWindow = new PopupWindow(overlayBinding.a, -1, -1);

        // LazyThreadSafetyMode.NONE does no locking, so the handler and dismiss runnable must be
        // first read from one thread, as dismiss does on the UI thread.
        handler$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BalloonSupplier(0));

        dismissRunnable$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new BalloonInstanceSupplier(this, 0));

        LazyKt.lazy(LazyThreadSafetyMode.NONE, new BalloonInstanceSupplier(this, 1));

        RadiusLayout bodyLayout = bodyBinding.d;
        bodyLayout.setAlpha(1.0f);
        bodyLayout.setRadius(builder.cornerRadius);
        bodyLayout.setRadius(builder.cornerRadius);
        float elevation = builder.elevation;
        WeakHashMap tags = ViewTags.tags;
        bodyLayout.setElevation(elevation);
        bodyLayout.setDrawCustomShape(false);

        // The background uses the same corner radius as the layout, so the fill and the rounded
        // shape line up; clearing the tint list keeps backgroundColor from being tinted.
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setColor(builder.backgroundColor);
        bgDrawable.setCornerRadius(builder.cornerRadius);
        bodyLayout.setBackground(bgDrawable);
        bodyLayout.setBackgroundTintList(null);

        bodyLayout.setPadding(builder.paddingLeft, builder.paddingTop,
                builder.paddingRight, builder.paddingBottom);

        FrameLayout bodyContent = bodyBinding.g;
        // This cast assumes the content's parent gives MarginLayoutParams; any other params type
        // throws ClassCastException here.
        ViewGroup.LayoutParams lp = bodyContent.getLayoutParams();
        ((ViewGroup.MarginLayoutParams) lp).setMargins(0, 0, 0, 0);
        bodyContent.setFocusable(false);
        bodyContent.setFocusableInTouchMode(false);
        // The autofill framework exists from API 26 on, so these helpers only run on those
        // versions; older devices just skip the call.
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelCreator.disableAutofill(bodyContent);
        }

        FrameLayout bodyTower = bodyBinding.a;
        bodyTower.setFocusable(false);
        bodyTower.setFocusableInTouchMode(false);
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelCreator.disableAutofillView(bodyTower);
        }

        bodyLayout.setFocusable(false);
        bodyLayout.setFocusableInTouchMode(false);
        if (Build.VERSION.SDK_INT >= 26) {
            ChannelCreator.disableAutofillLayout(bodyLayout);
        }

        // With the window focusable and outside-touchable, it takes focus and sees touches outside
        // its bounds. The transparent drawable gives the window a background without painting over
        // the body's own GradientDrawable.
        bodyWindow.setOutsideTouchable(true);
        bodyWindow.setFocusable(true);
        bodyWindow.setClippingEnabled(true);
        bodyWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bodyWindow.setElevation(elevation);
        bodyWindow.setAttachedInDecor(true);

        IconGravity[] iconGravities = IconGravity.$VALUES;
        float padding2x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0f,
                Resources.getSystem().getDisplayMetrics());
        AppSetFeatures.getPixels(padding2x);
        float sp28 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28.0f,
                Resources.getSystem().getDisplayMetrics());
        AppSetFeatures.getPixels(sp28);

        float sp8 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8.0f,
                Resources.getSystem().getDisplayMetrics());
        AppSetFeatures.getPixels(sp8);

        // The enabled flag reaches the text only through its existing drawable state; if that
        // state is null there is nothing to update and the flag is dropped.
        boolean rtlEnabled = builder.enabled;
        TextDrawableState currentState = balloonText.i;
        if (currentState != null) {
            currentState.enabled = rtlEnabled;
            TextFieldHelper.applyState(balloonText, currentState);
        }

        CharSequence text = builder.text;
        int textColor = builder.textColor;
        balloonText.setMovementMethod(null);
        balloonText.setText(text);
        // setTextSize with a bare float uses sp, and gravity 17 is Gravity.CENTER.
        balloonText.setTextSize(12.0f);
        balloonText.setGravity(17);
        balloonText.setTextColor(textColor);
        balloonText.setIncludeFontPadding(true);
        balloonText.setTypeface(balloonText.getTypeface(), Typeface.NORMAL);

        // This must follow setText, because updateTextMaxWidth measures the current text. The
        // wrapper passed is bodyLayout, whose builder padding was set above.
        updateTextMaxWidth(balloonText, bodyLayout);
        updatePadding();

        // Clicking the content only dismisses when the builder asks for it; the overlay's click
        // listener below is always set.
        if (builder.dismissOnClick) {
            bodyContent.setOnClickListener((View.OnClickListener) new ClickListener(this, 1));
        }

        FunctionDelegateWrapper onDismiss = builder.onDismiss;
        bodyWindow.setOnDismissListener((PopupWindow.OnDismissListener)
                new DismissListener(this, onDismiss));

        bodyWindow.setTouchInterceptor((View.OnTouchListener)
                new TouchInterceptor(0, this));

        overlayBinding.a.setOnClickListener((View.OnClickListener) new ClickListener(this, 0));

        disableFitsSystemWindows(bodyTower);

        // If the builder has no owner, a context that is a LifecycleOwner is adopted and observed.
        // With neither, no observer is added and onDestroy never runs on its own.
        if (builder.lifecycleOwner == null && context instanceof LifecycleOwner) {
            builder.lifecycleOwner = (LifecycleOwner) context;
            ((LifecycleOwner) context).getLifecycle().addObserver(this);
        } else if (builder.lifecycleOwner != null) {
            Lifecycle lifecycle = builder.lifecycleOwner.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
    }

    /**
     * Walks the tree depth-first: it turns the flag off on the group, snapshots the direct
     * children into a list, then clears each child and recurses into child groups. For example,
     * root → frame → text clears root, then frame, then text.
     */
    public static void disableFitsSystemWindows(ViewGroup vg) {
        vg.setFitsSystemWindows(false);
        IndexRange range = LongHash.rangeUntil(0, vg.getChildCount());
        ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(range, 10));
        IndexRangeIterator it = range.iterator();
        while (it.hasNext) {
            list.add(vg.getChildAt(it.nextInt()));
        }
        for (View v : (ArrayList<View>) list) {
            v.setFitsSystemWindows(false);
            if (v instanceof ViewGroup) {
                disableFitsSystemWindows((ViewGroup) v);
            }
        }
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
    }

    /**
     * Setting isDestroyed first makes any later canShow return false. The observer is removed from
     * the same owner that the constructor registered with.
     */
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        isDestroyed = true;
        overlayWindow.dismiss();
        bodyWindow.dismiss();
        LifecycleOwner lo = builder.lifecycleOwner;
        if (lo != null) {
            Lifecycle lifecycle = lo.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }
    }

    /**
     * A show is refused if the popup is already showing or destroyed, if the host activity is
     * finishing, if the body content still has a parent from an earlier show, or if the anchor is
     * detached. Only then is the anchor's window token checked; an attached view has one.
     */
    public final boolean canShow(View anchor) {
        if (isShowing || isDestroyed) {
            return false;
        }
        Activity activity = ContextUtils.findActivity(context);
        if (activity != null && activity.isFinishing()) {
            return false;
        }
        if (bodyWindow.getContentView().getParent() != null) {
            return false;
        }
        if (!anchor.isAttachedToWindow()) {
            return false;
        }
        IBinder token = anchor.getWindowToken();
        return token.isBinderAlive();
    }

    /**
     * Does nothing unless isShowing. Removing the lazy dismiss runnable from the handler stops a
     * pending delayed dismiss from firing after this manual one.
     */
    public final void dismiss() {
        if (isShowing) {
            BalloonAnimation[] animations = BalloonAnimation.$VALUES;
            BalloonAnimation[] animationsAgain = BalloonAnimation.$VALUES;
            isShowing = false;
            bodyWindow.dismiss();
            overlayWindow.dismiss();
            ((Handler) handler$delegate.getValue()).removeCallbacks((DismissRunnable) dismissRunnable$delegate.getValue());
        }
    }

    /**
     * The placement may replace the anchor, so its anchor is used from here on. The SwitchTask is
     * posted rather than run inline, so it runs on the anchor's message queue after the current
     * work.
     */
    public final void showAlignBottom(View anchor) {
        BalloonAlign alignment = BalloonAlign.BOTTOM;
        BalloonPlacement bp = new BalloonPlacement(anchor);
        anchor = bp.anchor;
        if (canShow(anchor)) {
            anchor.post(new SwitchTask(this, anchor, bp, 3));
        }
    }

    /**
     * Returns the arrow's x position inside the body. Ordinal 0 centres it: a content width of 200
     * with arrowSize 12 gives 100 − 6 = 94. Ordinal 1 tracks the anchor's centre, clamped between
     * 2.5×arrowSize and getMaxWidth − 2.5×arrowSize. For example, arrowSize 12, bodyX 100, anchorX
     * 150, anchor width 40 and max width 300 give 20 + 150 − 100 − 6 = 64, which lies between 24
     * and 276, so 64 is returned. Any other ordinal goes to throwUnsupported.
     */
    public final float calculateXOffset(View anchor) {
        BalloonLayoutBodyBinding b = binding;
        View maxWidthLayout = b.e;
        Point bodyPoint = AppComponentHolder.getLocationOnScreen(maxWidthLayout);
        int bodyX = bodyPoint.x;

        Point anchorPoint = AppComponentHolder.getLocationOnScreen(anchor);
        int anchorX = anchorPoint.x;

        float arrowSize = (float) builder.arrowSize;
        float arrowMinimumSize = arrowSize * 2.5f;
        float minimum = arrowMinimumSize + (float) 0.0f;
        float maximum = (float) getMaxWidth() - minimum - (float) 0.0f - (float) 0.0f;
        float arrowSize2 = arrowSize * 0.5f;

        int idx = builder.arrowPosition.ordinal();
        switch (idx) {
            case 0:
                return (float) binding.g.getWidth() * 0.5f - arrowSize2;
            case 1:
                // The anchor ends left of the body (it returns the minimum) or starts past the
                // body's right edge (it returns the maximum); only overlapping anchors reach the
                // centre calculation.
                if (anchor.getWidth() + anchorX < bodyX) {
                    return arrowMinimumSize;
                } else if (getMaxWidth() + bodyX < anchorX) {
                    return maximum;
                } else {
                    float offset = (float) anchor.getWidth() * 0.5f + (float) anchorX - (float) bodyX - arrowSize2;
                    if (((float) anchor.getWidth() * 0.5f + (float) anchorX) - arrowSize2 <= (float) bodyX) {
                        return arrowMinimumSize;
                    } else if (((float) anchor.getWidth() * 0.5f + (float) anchorX) - arrowSize2 > (float) bodyX
                            && anchor.getWidth() <= getMaxWidth()) {
                        return offset <= builder.arrowSize * 2 ? arrowMinimumSize
                                : (offset <= (float) (getMaxWidth() - builder.arrowSize * 2) ? offset : maximum);
                    } else if (offset <= builder.arrowSize * 2) {
                        return arrowMinimumSize;
                    } else if (offset <= (float) (getMaxWidth() - builder.arrowSize * 2)) {
                        return offset;
                    } else {
                        return maximum;
                    }
                }
            default:
                ThrowingHelper.throwUnsupported();
                return 0.0f;
        }
    }

    /**
     * The vertical counterpart of calculateXOffset, clamped against getBodyHeight instead of the
     * max width.
     */
    public final float calculateYOffset(View anchor) {
        int i = builder.arrowSize;
        Rect actionBarFrame = new Rect();
        int statusBar = 0;
        Context anchorContext = anchor.getContext();

        // Both y values drop the visible frame's top, so their difference and every comparison
        // below stay unchanged. With no Activity found, statusBar stays 0.
        Activity activity = ContextUtils.findActivity(anchorContext);
        if (activity != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(actionBarFrame);
            statusBar = actionBarFrame.top;
        }

        View radiusLayout = binding.e;
        Point bodyPoint = AppComponentHolder.getLocationOnScreen(radiusLayout);
        int bodyY = bodyPoint.y - statusBar;

        Point anchorPoint = AppComponentHolder.getLocationOnScreen(anchor);
        int anchorY = anchorPoint.y - statusBar;

        float minimum = (float) (i * 2.5f + 0.0f);
        float maximum = (float) getBodyHeight() - minimum - (float) 0.0f - (float) 0.0f;
        float arrowSize2 = i * 0.5f;

        switch (builder.arrowPosition.ordinal()) {
            case 0:
                return (float) binding.g.getHeight() * 0.5f - arrowSize2;
            case 1:
                if (anchor.getHeight() + anchorY < bodyY) {
                    return minimum;
                } else if (getBodyHeight() + bodyY < anchorY) {
                    return maximum;
                } else {
                    float offset = (float) anchor.getHeight() * 0.5f + (float) anchorY - (float) bodyY - arrowSize2;
                    if (offset <= builder.arrowSize * 2) {
                        return minimum;
                    }
                    if (offset <= getBodyHeight() - builder.arrowSize * 2) {
                        return offset;
                    }
                    return maximum;
                }
            default:
                ThrowingHelper.throwUnsupported();
                return 0.0f;
        }
    }

    /**
     * getMeasuredHeight is 0 until the root has been measured, so offsets computed before layout
     * clamp against 0.
     */
    public final int getBodyHeight() {
        return binding.a.getMeasuredHeight();
    }

    /**
     * The result is min(measured width, builder.maxWidth), capped at the screen width. For
     * example, 500 measured, maxWidth 400 and a 360 px screen give 360.
     */
    public final int getMaxWidth() {
        Point displaySize = new Point(
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
        int maxWidth = LongHash.coerceAtMost(binding.a.getMeasuredWidth(), builder.maxWidth);
        return maxWidth > displaySize.x ? displaySize.x : maxWidth;
    }

    /**
     * Modes 2 and 3 put arrowSize − 1 on the left and right and the elevation on the top and
     * bottom. Modes 0 and 1 put the elevation on the sides, arrowSize − 1 on top, and the larger
     * of the two at the bottom. With arrowSize 12 and elevation 4, modes 0 and 1 give (4, 11, 4,
     * 11). The elevation is truncated to an int.
     */
    public final void updatePadding() {
        int arrowSize = builder.arrowSize;
        int elevation = (int) builder.elevation;
        View bodyWrapperLayout = binding.e;
        switch (builder.gravityMode.ordinal()) {
            case 2:
            case 3:
                int gravityOffset0 = arrowSize - 1;
                bodyWrapperLayout.setPadding(gravityOffset0, elevation, gravityOffset0, elevation);
                break;
            case 0:
            case 1:
                int gravityOffset = arrowSize - 1;
                int left = elevation;
                int top = gravityOffset;
                int right = elevation;
                int bottom = gravityOffset < elevation ? elevation : gravityOffset;
                bodyWrapperLayout.setPadding(left, top, right, bottom);
                break;
            default:
                ThrowingHelper.throwUnsupported();
        }
    }

    /**
     * Sets the text's max width to the smallest of the screen width, builder.maxWidth minus the
     * wrapper's horizontal padding and twice the arrow, and the width the text needs. For example,
     * text 150 plus padding 20 gives 170; maxWidth 300 minus (22 + 24) gives 254; with a 1080 px
     * screen the result is 170.
     */
    public final void updateTextMaxWidth(TextView text, View wrapper) {
        int textWidth = (int) text.getPaint().measureText(text.getText().toString());
        Drawable[] drawables;

        drawables = text.getCompoundDrawablesRelative();
        // Relative start/end drawables (indices 0 and 2) are checked first, with absolute
        // left/right as the fallback. Their widths are added to the text width, and the taller one
        // becomes the minimum height.
        if (drawables[0] != null || drawables[2] != null) {
            drawables = text.getCompoundDrawablesRelative();
            int startIconHeight = drawables[0] != null ? drawables[0].getIntrinsicHeight() : 0;
            int endIconHeight = drawables[2] != null ? drawables[2].getIntrinsicHeight() : 0;
            text.setMinHeight(startIconHeight < endIconHeight ? endIconHeight : startIconHeight);

            drawables = text.getCompoundDrawablesRelative();
            int startIconWidth = drawables[0] != null ? drawables[0].getIntrinsicWidth() : 0;
            int endIconWidth = drawables[2] != null ? drawables[2].getIntrinsicWidth() : 0;
            textWidth += startIconWidth + endIconWidth;
        } else {
            drawables = text.getCompoundDrawables();
            if (drawables[0] != null || drawables[2] != null) {
                int startIconHeight = drawables[0] != null ? drawables[0].getIntrinsicHeight() : 0;
                int endIconHeight = drawables[2] != null ? drawables[2].getIntrinsicHeight() : 0;
                text.setMinHeight(startIconHeight < endIconHeight ? endIconHeight : startIconHeight);

                int startIconWidth = drawables[0] != null ? drawables[0].getIntrinsicWidth() : 0;
                int endIconWidth = drawables[2] != null ? drawables[2].getIntrinsicWidth() : 0;
                textWidth += startIconWidth + endIconWidth;
            }
        }

        int totalPadding = text.getCompoundPaddingStart() + text.getCompoundPaddingEnd();
        int extraWidth = totalPadding + textWidth;
        Point screenSize = new Point(
                Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);

        int wrapperH = wrapper.getPaddingLeft() + wrapper.getPaddingRight();
        int leftoverWidth = wrapperH + builder.arrowSize * 2;
        int maxAllowed = builder.maxWidth - leftoverWidth;

        if (maxAllowed <= screenSize.x) {
            screenSize.x = maxAllowed;
        }
        if (extraWidth <= screenSize.x) {
            screenSize.x = extraWidth;
        }
        text.setMaxWidth(screenSize.x);
    }
}
