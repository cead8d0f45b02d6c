/*
 * Runs one of many small UI and background actions against a single target object, chosen by an
 * integer kind fixed at construction. The switch in run() casts target to the type its kind
 * expects, so callers must pair each kind with a matching target or the cast fails. Some kinds
 * keep themselves going by posting this same runnable again, such as the auto-scroll frame loop
 * and the shimmer animation. The task-queue kind instead loops on the calling thread until its
 * queue has no task left. The default branch treats any unlisted kind as a ViewPager.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.leanback.widget.GridLayoutManager;
import androidx.leanback.widget.SearchBar;
import androidx.leanback.widget.SearchEditText;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.rd.PageIndicatorView;

import java.lang.ref.ReferenceQueue;
import java.util.WeakHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Receiver of the chosen action; its runtime type must match what the case for kind casts it
     * to.
     */
    public final Object target;
    /**
     * Selects the branch in run(); values 0 to 28 each have a case, and any other value falls to
     * the ViewPager default.
     */
    public final int kind;
    public DispatchRunnable4 (int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void run()  {
        switch (this.kind) {
            case 0: {
                CommandGate localCache = (CommandGate) this.target; // cast
                // This loop returns only when interrupted, so case 0 must get a thread of its own. It blocks in
                // remove() until a reference is enqueued, then hands it to process().
                while (true) {
                    try {
                        localCache.process((QueuedReference) ((ReferenceQueue<?>) localCache.referenceQueue).remove());
                    } catch (InterruptedException e) {
                        // The interrupt flag is set again and the loop stops waiting on the
                        // queue.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }

            case 1: {
                AutoScrollTask autoTask = (AutoScrollTask) this.target;
                TouchableView touchableView = autoTask.view;
                ScrollerState scroller = autoTask.scroller;
                if(autoTask.running) {

                    // The first frame resets the timing state: deadline -1 means there is no stop
                    // deadline yet, and lastTime becomes nonzero so the delta step below can run.
                    if(autoTask.firstFrame) {
                        autoTask.firstFrame = false;
                        scroller.startTime = AnimationUtils.currentAnimationTimeMillis();
                        scroller.deadline  = -1L;
                        scroller.lastTime  = scroller.startTime;
                        scroller.speed     = 0.5f;
                    }
                    // Scrolling stops once a positive deadline plus timeoutMs has passed, or when
                    // the target can no longer scroll; after running is cleared, any later run of
                    // this case does nothing.
                    if((scroller.deadline > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.deadline + scroller.timeoutMs) || !autoTask.canScroll()) {
                        autoTask.running = false;
                        break;
                    }

                    // A single MotionEvent with action 3 (ACTION_CANCEL) is sent so the view drops
                    // the touch gesture in progress before scrolling takes over.
                    if(autoTask.needsCancel) {
                        autoTask.needsCancel = false;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        MotionEvent event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                        touchableView.onTouchEvent(event);
                        event.recycle();
                    }
                    if (scroller.lastTime != 0) {
                        long computedTime = AnimationUtils.currentAnimationTimeMillis();
                        float time      = scroller.interpolate(computedTime);
                        // The factor -4t²+4t is a parabola that is 0 at t=0 and t=1 and peaks at 1
                        // when t=0.5; at t=0.25 it is 0.75.
                        float noClueF   = (-4 * time * time + 4 * time);
                        long timeDelta  = computedTime - scroller.lastTime;
                        scroller.lastTime = computedTime;
                        // Example: a 16 ms frame at factor 0.75 with scale 10 scrolls by
                        // (int)(16*0.75*10) = 120; the cast truncates toward zero.
                        int delta       = (int) (timeDelta * noClueF * scroller.scale);
                        autoTask.scrollTarget.scrollListBy(delta);
                        WeakHashMap viewTags = ViewTags.tags;
                        // Reposting on the next animation frame repeats this case until the stop
                        // check above clears running.
                        touchableView.postOnAnimation(this);
                        return;
                    } else {
                        // Reached only when lastTime is still 0, meaning the timing state was
                        // never set up.
                        TaskDispatcher3.throwRuntime("Cannot compute scroll delta before calling start()");
                    }
                }
                break;
            }

            case 2: {
                SheetTask sheetTask = (SheetTask) this.target; // cast
                sheetTask.pending = false;
                BottomSheetBehavior sheetBehavior = (BottomSheetBehavior) sheetTask.sheet;
                if (sheetBehavior.Q == null || !sheetBehavior.Q.isReady()) {
                    if (sheetBehavior.P == 2) {
                        sheetBehavior.H(sheetTask.targetState);
                    }
                } else {
                    sheetTask.applyState(sheetTask.targetState);
                }
                break;
            }

            case 3: {
                // Only two known failures are swallowed, matched by their exact message text: a
                // fragment action after state was saved, and a missing host handler; an exception
                // with any other message is rethrown.
                try {
                    FragmentHostHolder.runHostAction((FragmentHostHolder) this.target);
                } catch (IllegalStateException e) {
                    if (!TextUtils.equals(e.getMessage(), "Can not perform this action after onSaveInstanceState")) {
                        throw e;
                    }
                } catch (NullPointerException e2) {
                    if (!TextUtils.equals(e2.getMessage(), "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference")) {
                        throw e2;
                    }
                }
                break;
            }
            case 4: {
                androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) this.target; // cast
                // Forwards the dismissal to the dialog's stored listener, passing the dialog's own
                // mDialog.
                dialog.mOnDismissListener.onDismiss(dialog.mDialog);
                break;
            }

            case 5: {
                TouchableView view = (TouchableView) this.target; // cast
                // The field is cleared first so the following drawable-state refresh already sees
                // it as null.
                view.pressedState = null;
                view.drawableStateChanged();
                break;
            }
            case 6: {
                AnimatedIndicator animIndicator = (AnimatedIndicator) this.target; // cast
                ValueAnimator indicatorAnimator = animIndicator.animator;
                switch (animIndicator.state) {
                    // State 1 falls through into state 2 after cancelling the running animator, so
                    // both start a fade from the current value to 0 over 500 ms and mark state 3;
                    // any other state does nothing.
                    case 1:
                        indicatorAnimator.cancel();
                    case 2:
                        animIndicator.state = 3;
                        indicatorAnimator.setFloatValues(((Float)indicatorAnimator.getAnimatedValue()).floatValue(), 0.0f);
                        indicatorAnimator.setDuration(500L);
                        indicatorAnimator.start();
                }
                break;
            }

            case 7: {
                androidx.fragment.app.h backRecord = (androidx.fragment.app.h) this.target;
                if (!backRecord.b.isEmpty()) {
                    backRecord.e();
                }
                break;
            }
            case 8: {
                androidx.fragment.app.y state = (androidx.fragment.app.y)this.target;
                state.z(true);
                break;
            }
            case 9: {
                GridLayoutManager layout = (GridLayoutManager)this.target;
                layout.D0();
                break;
            }
            case 10: {
                ViewTask v = (ViewTask)this.target;
                v.run();
                break;
            }
            case 11: {
                ClientSession session = (ClientSession)this.target;
                ArrayMap2 bindingMap = session.store.bindings;
                ActionDispatcher dispatcher = session.dispatcher;
                IBinder binder = ((Messenger) dispatcher.target).getBinder();
                // The session's entry is removed from the store's binding map, keyed by the binder
                // of the dispatcher's Messenger.
                bindingMap.remove(binder);
                break;
            }
            case 12: {
                SheetController sheet = (SheetController)this.target;
                // After the sheet is made visible and a layout is requested, a kind-3
                // GlobalLayoutListener is attached so work can follow once the next layout pass
                // completes.
                sheet.applyVisibility(true);
                sheet.contentView.requestLayout();
                sheet.contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(3, sheet));
                break;
            } case 13: {
                SheetController sheet = ((SheetHolder) this.target).controller;
                // A pending action is consumed once; the stored pendingState is applied only if
                // the sheet was visible, otherwise the action is just dropped.
                if (sheet.pendingAction != null) {
                    sheet.pendingAction = null;
                    if (sheet.wasVisible) {
                        sheet.applyState(sheet.pendingState);
                    }
                }
                break;
            } case 14: {
                final PageIndicatorView pageIndicatorView = ((PageIndicatorView) this.target);
                ((Holder) pageIndicatorView.a.b_2).resolve().getClass();
                // Any running view animation is cancelled first, so the new 250 ms fade to alpha 0
                // starts from the current alpha.
                pageIndicatorView.animate().cancel();
                pageIndicatorView.animate().alpha(0.0F).setDuration(250L);
                break;
            }
            case 15: {
                ProgressHolder holder = (ProgressHolder)this.target;
                // The progressBar == null check keeps repeated runs from adding a second bar, and
                // a bar is added only while loading with an attached, non-null container.
                if (holder.loading && holder.container != null && holder.attached && holder.progressBar == null) {
                    // A large platform-style spinner is created and centred in the container at
                    // its natural size.
                    holder.progressBar = new ProgressBar(((ViewGroup) holder.container).getContext(), (AttributeSet)null, android.R.attr.progressBarStyleLarge);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    ((ViewGroup) holder.container).addView((ProgressBar) holder.progressBar, layoutParams);
                }
                break;
            }
            case 16: {
                ((MediaRouteProviderWatcher)this.target).updateProviders();
                break;
            }

            case 17: {
                Dispatchable dispatchable = (Dispatchable) this.target;
                // The target is handed to its own dispatcher, so the actual work happens in
                // dispatch().
                dispatchable.dispatcher.dispatch(dispatchable);
                break;
            }

            case 18: {
                ValueAdapter handler = ((SearchEditText)this.target).h;
                // Both the adapter and the controller read from the SearchBar may be null, and the
                // keyboard-dismiss callback is skipped in either case.
                if (handler != null) {
                    ScreenController controller = ((SearchBar) ((TargetValueAdapter) handler).target).a;
                    if (controller != null) {
                        controller.onKeyboardDismiss();
                    }

                }
                break;

            }
            case 19: {
                SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) this.target; // cast
                if (autoComplete.f) {
                    ((InputMethodManager) autoComplete.getContext().getSystemService("input_method")).showSoftInput(autoComplete, 0);
                    autoComplete.f = false;
                }
                break;

            } case 20: {
                ShimmerState animatorState = (ShimmerState) this.target; // cast
                long animationTimeMs = animatorState.period;
                Matrix matrix = animatorState.matrix;
                int direction = animatorState.mode.ordinal();
                float progress;
                switch (direction) {
                    case 0:
                        double currentTimeMs = System.currentTimeMillis();
                        // Progress is the position within the current period: cycleStart rounds
                        // now down to a multiple of period and the divisor reduces to period, so
                        // with period 1000 and now 12345 progress is 345/1000 = 0.345.
                        double cycleStartTimeMs = animationTimeMs * Math.floor(currentTimeMs / (double) animationTimeMs);
                        double cycleElapsedTimeMs = currentTimeMs - cycleStartTimeMs;
                        double cycleEndTimeMs = animationTimeMs + cycleStartTimeMs;
                        double nextCycleElapsedTimeMs = cycleEndTimeMs - cycleStartTimeMs;
                        progress = (float) (cycleElapsedTimeMs / nextCycleElapsedTimeMs);
                        break;
                    case 1:
                        double nowMs = System.currentTimeMillis();
                        double cycleRemainingTimeMs = animationTimeMs * Math.floor(nowMs / (double) animationTimeMs);
                        double cycleElapsedTimeMs2 = nowMs - cycleRemainingTimeMs;
                        double cycleTotalTimeMs = animationTimeMs + cycleRemainingTimeMs;
                        double nextCycleElapsedTimeMs2 = cycleTotalTimeMs - cycleRemainingTimeMs;
                        // Mode 1 runs the same cycle backwards, so the example above gives 1 -
                        // 0.345 = 0.655.
                        progress = 1.0f - ((float) (cycleElapsedTimeMs2 / nextCycleElapsedTimeMs2));
                        break;
                    default:
                        // Any other mode ordinal goes to throwUnsupported and returns without
                        // drawing or rescheduling.
                        ThrowingHelper.throwUnsupported();
                        return;
                }
                float startPosition = (-2) * animatorState.shimmerWidth;
                float cycleLength = animatorState.shimmerWidth * 2;
                // The shader moves from -2w to 3w, a span of 5w: with shimmerWidth 100 and
                // progress 0.345, translateX is -200 + 500*0.345 = -27.5.
                float translateX = startPosition + ((animatorState.shimmerWidth + cycleLength - startPosition) * progress);
                matrix.setTranslate(translateX, 0.0f);
                ((Paint) animatorState.paint.getValue()).getShader().setLocalMatrix(matrix);
                animatorState.view.invalidate();
                Handler handler2 = animatorState.handler;
                if (handler2 != null) {
                    // Each frame reschedules itself after frameDelay while a handler is set, so a
                    // null handler ends the loop after the current frame.
                    handler2.postDelayed(this, ((Number) animatorState.frameDelay.getValue()).longValue());
                }
                break;
            }
            case 21: {
                ((StaggeredGridLayoutManager)this.target).T0();
                break;
            }
            case 22: {
                int[] screenBuff = new int[2];
                HighlightTask task = (HighlightTask)this.target;
                View anchorView = task.anchor;
                HighlightView highlightView = task.view;
                Rect bounds = highlightView.bounds;
                Rect targetBounds = task.source.targetBounds;
                // Without target bounds nothing is laid out or animated; only an error is logged.
                if (targetBounds != null) {
                    bounds.set(targetBounds);
                    highlightView.getLocationOnScreen(screenBuff);
                    // Offsetting by the negated screen location of this view moves the copied
                    // bounds into view coordinates, e.g. a target at (300, 500) over a view at (0,
                    // 80) becomes (300, 420).
                    highlightView.bounds.offset(-screenBuff[0], -screenBuff[1]);
                    if (anchorView != null) {
                        WindowManager wm = (WindowManager)task.context.getSystemService("window");
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        Display display = wm.getDefaultDisplay();
                        display.getMetrics(displayMetrics);
                        Rect anchorRect = new Rect();
                        anchorView.getWindowVisibleDisplayFrame(anchorRect);
                        int[] roots = new int[2];
                        anchorView.getLocationInWindow(roots);
                        // The visible-frame rectangle keeps its left and right, but its top is
                        // replaced by the anchor's y in its window and its bottom by that y plus
                        // the anchor's height.
                        int anchorTop = anchorRect.top = roots[1];
                        int anchorBottom = anchorRect.bottom = anchorTop + anchorView.getHeight();
                        // With clipToWindow the vertical band is clamped to the display, e.g. top
                        // -40 becomes 0 and bottom 2100 on a 1920-pixel-tall display becomes 1920;
                        // otherwise the raw anchor values are kept.
                        if (task.clipToWindow) {
                            highlightView.topBound = Math.max(0, anchorRect.top);
                            highlightView.bottomBound = Math.min(anchorRect.bottom, displayMetrics.heightPixels);
                        } else {

                            highlightView.topBound = anchorRect.top;
                            highlightView.bottomBound = anchorBottom;
                        }
                    }

                    Drawable image = highlightView.shape.drawable;

                    if (highlightView.iconEnabled && image != null) {
                        // The tinted icon bitmap is built once and reused, and it is reset to null
                        // whenever icons are disabled or the drawable is missing.
                        if (highlightView.iconBitmap == null) {
                            highlightView.iconBitmap = Bitmap.createBitmap(image.getIntrinsicWidth(), image.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                            Canvas iconCanvas = new Canvas(highlightView.iconBitmap);

                            // SRC_ATOP tints only the opaque pixels of the icon, and the filter is
                            // removed right after drawing so the drawable is left untinted.
                            image.setColorFilter(new PorterDuffColorFilter(highlightView.tint.getColor(), PorterDuff.Mode.SRC_ATOP));
                            image.draw(iconCanvas);
                            image.setColorFilter(null);
                        }
                    } else {
                        highlightView.iconBitmap = null;
                    }
                    highlightView.requestFocus();
                    highlightView.textBounds = highlightView.getTextBounds();
                    int[] outerCirclePoint = highlightView.getOuterCircleCenterPoint();
                    highlightView.outerCenter = outerCirclePoint;
                    int x = outerCirclePoint[0];
                    int y = outerCirclePoint[1];
                    Rect textBounds = highlightView.textBounds;
                    Rect bounds2 = highlightView.bounds;
                    int bc_x = bounds2.centerX();
                    int bc_y = bounds2.centerY();
                    // The square around the target's centre has a half-side of density*1.1,
                    // truncated to an int; a density of 3.0 gives 3.
                    int outerCircleRadius = (int) (highlightView.density * 1.1f);
                    Rect branchCircleBounds = new Rect(bc_x, bc_y, bc_x, bc_y);
                    branchCircleBounds.inset(-outerCircleRadius, -outerCircleRadius);
                    int distance = HighlightView.distanceFromCenter(x, y, textBounds);
                    int distance2 = HighlightView.distanceFromCenter(x, y, branchCircleBounds);
                    // The outer radius reaches the farther of the text block and that square,
                    // measured from the outer centre, plus extraRadius as padding.
                    highlightView.outerRadius = Math.max(distance, distance2) + highlightView.extraRadius;
                    // The reveal animation starts only once; later runs refresh the geometry
                    // without restarting it.
                    if (!highlightView.animating) {
                        highlightView.visible = false;
                        highlightView.revealAnimator.start();
                        highlightView.animating = true;
                    }
                } else {
                    Log2.error("Requesting bounds that are not set! Make sure your target is ready");
                }
                break;
            }
            case 23: {
                TaskQueue queue = (TaskQueue)this.target;
                Task task;
                // runCount and the next task are read under the queue's lock, the same lock held
                // below around complete() and next().
                synchronized (queue) {
                    queue.runCount++;
                    task = queue.next();
                }
                // An empty queue ends this run at once, before the thread name is touched.
                if (task == null) {
                    break;
                }
                Thread currentThread = Thread.currentThread();
                // The worker thread is named after each task while it runs and gets its old name
                // back in the finally block, even on failure.
                String oldName = currentThread.getName();
                try {
                    while (true) {
                        currentThread.setName(task.name);
                        Logger loggerField = ((TaskQueue) this.target).logger;
                        TaskDescriptor descriptor = task.descriptor;
                        long startNs = -1;
                        // Timing and the start and finish messages are produced only when the
                        // logger accepts FINE.
                        boolean shouldLog = loggerField.isLoggable(Level.FINE);
                        if (shouldLog) {
                            startNs = System.nanoTime();
                            ParcelWriter.logEvent(loggerField, task, descriptor, "starting");
                        }
                        long delayNs = -1;
                        boolean completedSuccessfully = false;
                        try {
                            // run() returns the delay passed to complete(); delayNs stays -1 if it
                            // throws, and the inner finally still logs the run as failed.
                            delayNs = task.run();
                            completedSuccessfully = true;
                        } finally {
                            if (shouldLog) {
                                long elapsedNs = System.nanoTime() - startNs;
                                String typeName = completedSuccessfully ? "finished run in " : "failed a run in ";
                                String message = typeName + ParcelWriter.formatDuration(elapsedNs);
                                ParcelWriter.logEvent(loggerField, task, descriptor, message);
                            }
                        }
                        // Completing the task and taking the next one inside one locked block
                        // means no other thread sees the queue between the two steps.
                        synchronized (((TaskQueue) this.target)) {
                            ((TaskQueue) this.target).complete(task, delayNs, true);
                            task = ((TaskQueue) this.target).next();
                        }
                        // This run ends only when the queue yields no task; otherwise the loop
                        // reuses the same thread for the next task.
                        if (task == null) {
                            return;
                        }
                    }
                } catch (Throwable e) {
                    synchronized (((TaskQueue) this.target)) {
                        ((TaskQueue) this.target).complete(task, -1, false);
                    }
                    if (!(e instanceof InterruptedException)) {
                        throw e;
                    }
                    // An InterruptedException is not rethrown; instead the thread's interrupt flag
                    // is restored and the run ends.
                    Thread.currentThread().interrupt();
                } finally {
                    currentThread.setName(oldName);
                }
                break;
            }

            case 24: {
                View anchorView1 = ((TextInputLayout)this.target).c.g;
                // The click is performed in code, and the drawables then jump straight to their
                // current state instead of animating.
                anchorView1.performClick();
                anchorView1.jumpDrawablesToCurrentState();
                break;
            } case 25: {
                ((Toolbar) this.target).u();
                break;
            }
            case 26: {
                MenuCallbackHolder holder = (MenuCallbackHolder) this.target;
                final Window.Callback cb = holder.callback;
                // Tracking is started around the rebuild and stopped in the finally block, even if
                // a callback throws.
                final Menu menu = holder.ensureMenu();
                final MenuTracker mt = (menu instanceof MenuTracker) ? (MenuTracker) menu : null;
                if (mt != null) {
                    mt.startTracking();
                }
                try {
                    menu.clear();
                    // If onCreatePanelMenu returns false, onPreparePanel is not called; if either
                    // returns false, the menu is cleared so no options remain.
                    if (!cb.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu) ||
                            !cb.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (mt != null) {
                        mt.stopTracking();
                    }
                }
                break;
            }
            case 27: {
                CarouselHolder holder = (CarouselHolder) this.target;
                CarouselAdapter adapter = holder.adapter;
                CarouselItems items = holder.items;
                // getClass() on adapter throws NullPointerException when adapter is null, before
                // the container is touched.
                adapter.getClass();
                StackChildrenContainer container = items.container;
                container.setChildrenVisibility(0);
                break;
            }
            case 28: {
                SheetStateHolder holder = (SheetStateHolder) this.target;
                holder.setState(0);
                break;
            }
            default: {
                ViewPager viewPager = (ViewPager) this.target; // cast
                // ViewPager scroll state 0 is SCROLL_STATE_IDLE, and it is set before q() runs.
                viewPager.setScrollState(0);
                viewPager.q();
            }

        }
    }
}
