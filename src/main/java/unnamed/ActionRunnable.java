/*
 * Runs one of many unrelated actions, chosen by an integer type code, on a target object given at
 * construction, so one Runnable class can be posted to handlers, choreographers or executors for
 * all of them. run() switches on type and casts target to the class that branch needs. Codes 0 to
 * 28 have their own branches and any other code falls to the popup-state default. The heavier
 * branches recreate an activity through reflected activity-thread calls, step spring animations
 * once per frame and reschedule themselves, and build the layout of a bubble navigation bar.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.carousel.CarouselLayoutManager;

import io.appmetrica.analytics.impl.B0;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

import ru.quavotia.mult.mobile.ui.view.bubblenavigation.BubbleNavigationConstraintView;
import ru.quavotia.mult.mobile.ui.view.bubblenavigation.BubbleToggleView;
import ru.quavotia.mult.tv.ui.fragment.RowFragment;

public final class ActionRunnable implements Runnable {
    /**
     * Branch selector read on each run(); it is final, so one instance always performs the same
     * action.
     */
    public final int type;
    /**
     * Object the branch acts on; it must be an instance of the class that branch casts to,
     * otherwise run() throws ClassCastException.
     */
    public final Object target;

    public ActionRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.type;
        Object realTarget = this.target;
        switch (i) {
            case 0: {
                Activity activity = (Activity) realTarget;
                // Nothing is done for an activity that is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRecreateHelper.mainHandler;
                Method recreateBySuperCallbacksMethod = ActivityRecreateHelper.relaunchMethod;
                int api = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate() is used directly, so the reflective path
                // below is only reached on API 27 and lower.
                if (api >= 28) {
                    activity.recreate();
                    return;
                }
                // On API 26/27 the reflective route needs the relaunch method, so without it the
                // plain recreate() is used.
                if ((api == 26 || api == 27) && recreateBySuperCallbacksMethod == null) {
                    activity.recreate();
                    return;
                }
                // If neither reflected stop method is available, the reflective route is not taken
                // on any API level.
                if (ActivityRecreateHelper.performStopMethod == null && ActivityRecreateHelper.performStopLegacyMethod == null) {
                    activity.recreate();
                    return;
                }
                try {
                    // Token and activity thread are read through reflected fields; if either is
                    // null, or any reflective step throws, control falls through to the plain
                    // recreate() at the end.
                    Object token = ActivityRecreateHelper.tokenField.get(activity);
                    if (token != null) {
                        Object mainThread = ActivityRecreateHelper.mainThreadField.get(activity);
                        if (mainThread != null) {
                            Application application = activity.getApplication();
                            // The watcher is registered before the relaunch starts, and the
                            // RecreateTask carrying the token is posted before the call, so it is
                            // queued ahead of the UnregisterTask posted later to the same handler.
                            ActivityLifecycleWatcher watcher = new ActivityLifecycleWatcher(activity);
                            application.registerActivityLifecycleCallbacks(watcher);
                            handler.post(new RecreateTask(watcher, 1, token));
                            // API 26/27 relaunch through the activity thread instead of Activity.recreate()
                            boolean usePendingResults = api == 26 || api == 27;
                            try {
                                if (usePendingResults) {
                                    // Positional arguments for the reflected method: the token,
                                    // then nulls, a zero and false flags; their count and types
                                    // must match the reflected signature or invoke throws, and the
                                    // outer catch then falls back to a plain recreate().
                                    recreateBySuperCallbacksMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                } else {
                                    activity.recreate();
                                }
                            } finally {
                                // Unregistering is posted rather than done inline, and sits in
                                // finally so it is queued even if invoke throws; in that case the
                                // exception reaches the outer catch and recreate() still runs
                                // afterwards.
                                handler.post(new UnregisterTask(application, 2, watcher));
                            }
                            return;
                        }
                    }
                } catch (Throwable e) {
                }
                // Fallback for null token or thread and for any throwable from the reflective
                // steps.
                activity.recreate();
                return;
            }
            // The audio player is released before the TimerLockFragmentFactory task is submitted
            // to the queue.
            case 1: {
                ((ParentalControlController) realTarget).audioPlayer.release();
                ((ParentalControlController) realTarget).taskQueue.submit(new TimerLockFragmentFactory());
                return;
            }
            case 2: {
                // Advances every running animation by one frame
                AnimationScheduler scheduler = (AnimationScheduler) ((AnimationScheduler) realTarget).dispatcher.owner;
                // The scheduler is the owner of the target's dispatcher, not the target itself.
                // frameTime stamps every animation stepped in this pass, while now is compared
                // with delayed start times; both come from the same uptime clock, read a moment
                // apart.
                long frameTime = SystemClock.uptimeMillis();
                ArrayList animations = scheduler.animations;
                long now = SystemClock.uptimeMillis();
                // Index loop that reads size on each pass; finished animations are set to null
                // rather than removed, so indexes stay stable during iteration and null slots are
                // skipped.
                for (int j = 0; j < animations.size(); j++) {
                    hz4 spring = (hz4) animations.get(j);
                    if (spring != null) {
                        tt4 delayedStartTimes = scheduler.delayedStartTimes;
                        Long startTime = (Long) delayedStartTimes.get(spring);
                        // An animation with an entry in delayedStartTimes waits while that time is
                        // at or after now; once the time has passed, the entry is removed and the
                        // animation steps this frame.
                        if (startTime != null) {
                            if (startTime >= now) {
                                continue;
                            }
                            delayedStartTimes.remove(spring);
                        }
                        long lastFrameTime = spring.i;
                        // A zero i means this animation has had no frame yet: only the time is
                        // recorded and the current b is passed through b(...), with no physics
                        // step.
                        if (lastFrameTime == 0L) {
                            spring.i = frameTime;
                            spring.b(spring.b);
                        } else {
                            spring.i = frameTime;
                            float durationScale = AnimationScheduler.getInstance().durationScale;
                            // Elapsed time is divided by the duration scale. With frames 16 ms
                            // apart the delta is 32 at scale 0.5 and 8 at scale 2. A scale of 0
                            // gives Integer.MAX_VALUE instead of dividing by zero.
                            long deltaTime = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                            boolean deferredEndFlag = spring.o;
                            float deferredEndValue = spring.n;
                            boolean finished;
                            // When o is set the animation jumps straight to its end: a pending n
                            // is first copied into m.i, then b takes m.i, a becomes 0, the flag is
                            // cleared and the animation ends this frame.
                            if (deferredEndFlag) {
                                if (deferredEndValue != Float.MAX_VALUE) {
                                    spring.m.i = deferredEndValue;
                                    spring.n = Float.MAX_VALUE;
                                }
                                spring.b = (float) spring.m.i;
                                spring.a = 0.0F;
                                spring.o = false;
                                finished = true;
                            } else {
                                iz4 springForce = spring.m;
                                float finalPosition = spring.b;
                                float currentVelocity = spring.a;
                                float newPosition;
                                // A pending n (any value other than Float.MAX_VALUE) splits the
                                // step. Half the delta runs against the old m.i, then n becomes
                                // m.i and the second half starts from that intermediate value and
                                // velocity. A delta of 32 becomes two steps of 16.
                                if (deferredEndValue != Float.MAX_VALUE) {
                                    long scaledDuration = deltaTime / 2L;
                                    SpringState oldState = springForce.c(finalPosition, currentVelocity, scaledDuration);
                                    iz4 deferredSpringForce = spring.m;
                                    deferredSpringForce.i = spring.n;
                                    spring.n = Float.MAX_VALUE;
                                    SpringState state2 = deferredSpringForce.c(oldState.value, oldState.velocity, scaledDuration);
                                    newPosition = state2.value;
                                    spring.b = newPosition;
                                    spring.a = state2.velocity;
                                } else {
                                    // Without a pending n the whole delta is stepped in one call.
                                    SpringState state2 = springForce.c(finalPosition, currentVelocity, deltaTime);
                                    newPosition = state2.value;
                                    spring.b = newPosition;
                                    spring.a = state2.velocity;
                                }
                                // h works as the lower bound and g as the upper bound of b.
                                spring.b = Math.max(newPosition, spring.h);
                                spring.b = Math.min(spring.b, spring.g);
                                float currentPosition = spring.b;
                                float currentVelocity1 = spring.a;
                                iz4 springForce1 = spring.m;
                                // Finished only when |a| is below m.e and b is within m.d of m.i;
                                // b then snaps exactly to m.i and a is zeroed. For example, with
                                // m.i = 1 and m.d = 0.01, a b of 0.995 with a small enough a
                                // becomes exactly 1.
                                if (!(Math.abs(currentVelocity1) < springForce1.e) || !(Math.abs(currentPosition - (float) springForce1.i) < springForce1.d)) {
                                    finished = false;
                                } else {
                                    spring.b = (float) spring.m.i;
                                    spring.a = 0.0F;
                                    finished = true;
                                }
                            }
                            // Clamped again because the end branches above write m.i into b
                            // without bounds.
                            spring.b = Math.min(spring.b, spring.g);
                            spring.b = Math.max(spring.b, spring.h);
                            // The clamped value goes through b(...) on every stepped frame,
                            // including the final one.
                            spring.b(spring.b);
                            // On finishing, the slot in the provider list is nulled and listDirty
                            // is set so compaction happens after the loop. Any delayed start is
                            // dropped, and i returns to 0 so a restart counts as a first frame.
                            if (finished) {
                                ArrayList chainGroups = spring.k;
                                spring.f = false;
                                AnimationScheduler provider = AnimationScheduler.getInstance();
                                provider.delayedStartTimes.remove(spring);
                                ArrayList provideAnimations = provider.animations;
                                int indexInProvideAnimations = provideAnimations.indexOf(spring);
                                if (indexInProvideAnimations >= 0) {
                                    provideAnimations.set(indexInProvideAnimations, null);
                                    provider.listDirty = true;
                                }
                                spring.i = 0L;
                                spring.c = false;
                                // Each non-null chain item in k is handled with the final b: below
                                // 1 its node's anchors are moved, while 1 or more only triggers a
                                // state notification on the layout.
                                for (int i3 = 0; i3 < chainGroups.size(); i3++) {
                                    if (chainGroups.get(i3) != null) {
                                        ChainItem chainItem = (ChainItem) chainGroups.get(i3);
                                        float v = spring.b;
                                        ChainNode parentNode = chainItem.node;
                                        ChainOptions options = ChainOptions.NONE;
                                        ChainLayout parentNode2 = parentNode.layout;
                                        if (v < 1.0F) {
                                            // For a value below 1, the layout's first child is
                                            // detached from its parent, the node's anchor is moved
                                            // out and outAnchorId moved in as the new anchorId.
                                            // The callback then runs, pending changes are cleared
                                            // and the former parent is notified.
                                            long outAnchorId = parentNode2.outAnchorId;
                                            ChainWidget outAnchorWidget = parentNode2.getChild(0);
                                            ChainWidget rootWidget = outAnchorWidget.parent;
                                            outAnchorWidget.parent = null;
                                            parentNode2.moveAnchor(-1L, parentNode.anchorId);
                                            parentNode2.moveAnchor(outAnchorId, -1L);
                                            parentNode.anchorId = outAnchorId;
                                            ChainCallback callback = parentNode.callback;
                                            if (callback != null) {
                                                callback.run();
                                            }
                                            parentNode2.pendingChanges.clear();
                                            if (rootWidget != null) {
                                                rootWidget.notifyState(rootWidget, options, true);
                                            }
                                        } else {
                                            parentNode2.notifyState(parentNode2, options, false);
                                        }
                                    }
                                }
                                // Null entries are dropped from k back to front, so removals do
                                // not shift indexes not yet visited.
                                for (int i3 = chainGroups.size() - 1; i3 >= 0; i3--) {
                                    if (chainGroups.get(i3) == null) {
                                        chainGroups.remove(i3);
                                    }
                                }
                            }
                        }
                    }
                }
                // Null slots left by finished animations are compacted only after the loop, and
                // only when something finished.
                if (scheduler.listDirty) {
                    for (int j = animations.size() - 1; j >= 0; j--) {
                        if (animations.get(j) == null) {
                            animations.remove(j);
                        }
                    }
                    // With no animations left on API 33 or later, the duration scale listener is
                    // unregistered (ValueAnimator.unregisterDurationScaleChangeListener exists
                    // only from that level) and the holder's reference is cleared.
                    if (animations.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ListenerHolder durationScale2 = scheduler.scaleListenerHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) durationScale2.listener);
                        durationScale2.listener = null;
                    }
                    scheduler.listDirty = false;
                }
                // While any animation remains, the scheduler's own frameTask is posted as the next
                // Choreographer frame callback, so this branch repeats once per frame until the
                // list empties.
                if (animations.size() > 0) {
                    ArtworkWrapper artworkWrapper = scheduler.frameSource;
                    ActionRunnable provideAnimationsTask = scheduler.frameTask;
                    ((Choreographer) artworkWrapper.choreographer).postFrameCallback(new FrameCallbackAdapter(provideAnimationsTask));
                }
                return;
            }
            case 3: {
                CountdownLatch countdownLatch = (CountdownLatch) realTarget;
                Object object = countdownLatch.lock;
                // The decrement and any completion or error happen under the latch lock; a
                // cancelled latch ignores the call.
                synchronized (object) {
                    if (!countdownLatch.cancelled) {
                        long remaining = countdownLatch.remaining -= 1L;
                        // Reaching exactly 0 completes the latch: from remaining 1 this call
                        // completes it, while a further call from 0 gives -1 and records an
                        // IllegalStateException in error instead. The inner synchronized on the
                        // same lock is reentrant, so it does not block.
                        if (remaining <= 0L) {
                            if (remaining < 0L) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                Object object2 = countdownLatch.lock;
                                synchronized (object2) {
                                    countdownLatch.error = illegalStateException;
                                }
                            } else {
                                countdownLatch.complete();
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                ToolbarHolder holder = (ToolbarHolder) realTarget;
                // applyState(3, false) runs only while holder.state.enabled is true.
                if (!holder.state.enabled) {
                    return;
                }
                holder.owner.behavior.applyState(3, false);
                return;
            }
            case 5:
                ((ScheduledAction) realTarget).execute();
                return;
            case 6: {
                MediaRouteProviderWatcher watcher = (MediaRouteProviderWatcher) realTarget;
                // Acts only when running on the watcher's owner thread; from any other thread the
                // call does nothing.
                if (Thread.currentThread() == (Thread) watcher.ownerThread) {
                    watcher.queueAndFlush(-1, new Log2(8));
                }
                return;
            }
            case 7:
                ((B0) realTarget).o();
                return;
            case 8: {
                Handler handler = new Handler(Looper.getMainLooper());
                // Posted to the main looper with zero delay, so DelayedRunnable runs on the main
                // thread after messages already queued there, never inline.
                handler.postDelayed(new DelayedRunnable((BalloonPopup) realTarget), 0);
                return;
            }
            case 9: {
                BubbleNavigationConstraintView bubbleNavigationConstraintView = (BubbleNavigationConstraintView) realTarget;
                // The item list is rebuilt from scratch out of the current children.
                bubbleNavigationConstraintView.bubbleNavItems = new ArrayList();
                int childCount = bubbleNavigationConstraintView.getChildCount();
                for (int i5 = 0; i5 < childCount; i5++) {
                    View childAt = bubbleNavigationConstraintView.getChildAt(i5);
                    // A child that is not a BubbleToggleView logs and aborts the whole setup,
                    // leaving the list holding only the children before it.
                    if (!(childAt instanceof BubbleToggleView)) {
                        AppLog.instance.log("Cannot have child bubbleNavItems other than BubbleToggleView");
                        return;
                    }
                    bubbleNavigationConstraintView.bubbleNavItems.add((BubbleToggleView) childAt);
                }
                // Fewer than 2 or more than 5 items only logs a warning; setup carries on.
                if (bubbleNavigationConstraintView.bubbleNavItems.size() < 2) {
                    AppLog.instance.log("The bubbleNavItems list should have at least 2 bubbleNavItems of BubbleToggleView");
                } else if (bubbleNavigationConstraintView.bubbleNavItems.size() > 5) {
                    AppLog.instance.log("The bubbleNavItems list should not have more than 5 bubbleNavItems of BubbleToggleView");
                }
                // Each item gets the navigation view itself as its click listener.
                Iterator it = bubbleNavigationConstraintView.bubbleNavItems.iterator();
                while (it.hasNext()) {
                    ((BubbleToggleView) it.next()).setOnClickListener(bubbleNavigationConstraintView);
                }
                if (bubbleNavigationConstraintView.bubbleNavItems != null) {
                    // A position already set above -1 wins: all items are reset, then that item is
                    // activated.
                    if (bubbleNavigationConstraintView.getCurrentActiveItemPosition() > -1) {
                        ArrayList items = bubbleNavigationConstraintView.bubbleNavItems;
                        if (items != null) {
                            for (Object item : items) {
                                ((BubbleToggleView) item).setInitialState(false);
                            }
                        }
                        ((BubbleToggleView) bubbleNavigationConstraintView.bubbleNavItems.get(bubbleNavigationConstraintView.getCurrentActiveItemPosition())).setInitialState(true);
                    } else {
                        // Position starts at 0, so item 0 is the fallback when no item is flagged
                        // or when flags are ignored. With flags false, true, true the position
                        // becomes 1, items 0 and 2 are reset, and z6 blocks the fallback.
                        bubbleNavigationConstraintView.setCurrentActiveItemPosition(0);
                        boolean ignoreInitialState = bubbleNavigationConstraintView.ignoreInitialState;
                        int itemCount = bubbleNavigationConstraintView.bubbleNavItems.size();
                        boolean z6 = false;
                        if (!ignoreInitialState) {
                            // The first item flagged as active becomes the current one
                            for (int i5 = 0; i5 < itemCount; i5++) {
                                if (((BubbleToggleView) bubbleNavigationConstraintView.bubbleNavItems.get(i5)).initiallyActive && !z6) {
                                    bubbleNavigationConstraintView.setCurrentActiveItemPosition(i5);
                                    z6 = true;
                                } else {
                                    ((BubbleToggleView) bubbleNavigationConstraintView.bubbleNavItems.get(i5)).setInitialState(false);
                                }
                            }
                        } else {
                            for (int i5 = 0; i5 < itemCount; i5++) {
                                ((BubbleToggleView) bubbleNavigationConstraintView.bubbleNavItems.get(i5)).setInitialState(false);
                            }
                        }
                        if (!z6) {
                            ((BubbleToggleView) bubbleNavigationConstraintView.bubbleNavItems.get(bubbleNavigationConstraintView.getCurrentActiveItemPosition())).setInitialState(true);
                        }
                    }
                }
                int i5 = bubbleNavigationConstraintView.bubbleNavItems.size();
                if (i5 > 0) {
                    int i6 = bubbleNavigationConstraintView.getMeasuredWidth();
                    int i8 = bubbleNavigationConstraintView.getPaddingRight();
                    // Each item's share of the width is the measured width minus the view's
                    // horizontal padding, divided by the item count: width 1000, padding 20 and 20
                    // and 4 items give 240.
                    int i9 = (i6 - (bubbleNavigationConstraintView.getPaddingLeft() + i8)) / i5;
                    Iterator toggles = bubbleNavigationConstraintView.bubbleNavItems.iterator();
                    while (toggles.hasNext()) {
                        BubbleToggleView toggleView = (BubbleToggleView) toggles.next();
                        View titleView = toggleView.titleView;
                        ViewGroup.LayoutParams layoutParams;
                        if (titleView != null) {
                            layoutParams = titleView.getLayoutParams();
                        } else {
                            layoutParams = null;
                        }
                        int leftMargin;
                        int rightMargin;
                        // Title margins count only for RelativeLayout params; any other params or
                        // a missing title view count as 0.
                        if (layoutParams instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
                            rightMargin = params.rightMargin;
                            leftMargin = params.leftMargin;
                        } else {
                            leftMargin = 0;
                            rightMargin = 0;
                        }
                        int i13 = toggleView.getPaddingRight();
                        // Room left for the title: with 240 per item, item padding 16 and 16, no
                        // margins, icon width 48 and title padding 4 and 4, this is 240 - 32 - 0 -
                        // 48 + 8 = 168.
                        int titleSpace = i9 - (toggleView.getPaddingLeft() + i13) - (rightMargin + leftMargin)
                                - (int) toggleView.getBubbleToggleItem().iconWidth;
                        View titleView1 = toggleView.titleView;
                        titleSpace += titleView1 != null ? titleView1.getPaddingRight() : 0;
                        View titleView2 = toggleView.titleView;
                        titleSpace += titleView2 != null ? titleView2.getPaddingLeft() : 0;
                        // maxTitleWidth is replaced by the title's measured width only when that
                        // room is positive and below the current maxTitleWidth.
                        if (titleSpace > 0 && titleSpace < toggleView.maxTitleWidth) {
                            View titleView3 = toggleView.titleView;
                            toggleView.maxTitleWidth = titleView3 != null ? titleView3.getMeasuredWidth() : 0.0F;
                        }
                    }
                }
                // Chain all items horizontally inside the parent
                xd0 v = new xd0();
                // The set starts from v.b(...) on this view; each item then gets a weight of 0 and
                // two calls pairing sides 3 and 4 with id 0.
                v.b(bubbleNavigationConstraintView);
                int idCount = bubbleNavigationConstraintView.bubbleNavItems.size();
                int[] ids = new int[idCount];
                int weightCount = bubbleNavigationConstraintView.bubbleNavItems.size();
                float[] weights = new float[weightCount];
                int j = bubbleNavigationConstraintView.bubbleNavItems.size();
                for (int i17 = 0; i17 < j; i17++) {
                    int itemId = ids[i17] = ((BubbleToggleView) bubbleNavigationConstraintView.bubbleNavItems.get(i17)).getId();
                    weights[i17] = 0.0f;
                    v.c(itemId, 3, 0, 3, 0);
                    v.c(itemId, 4, 0, 4, 0);
                }
                int bId = bubbleNavigationConstraintView.getId();
                int tId = bubbleNavigationConstraintView.getId();
                // Chain style ordinals 0, 1 and 2 map to the same style values; any other ordinal
                // goes to ThrowingHelper.throwUnsupported() and returns.
                int ordinal = bubbleNavigationConstraintView.chainStyle.ordinal();
                int style;
                if (ordinal == 0) {
                    style = 0;
                } else if (ordinal == 1) {
                    style = 1;
                } else if (ordinal == 2) {
                    style = 2;
                } else {
                    ThrowingHelper.throwUnsupported();
                    return;
                }
                // With fewer than 2 items the chain is not built: the method logs and returns
                // before the set is applied, so the typeface and pending badges are skipped too.
                if (idCount < 2) {
                    Log2.error("must have 2 or more widgets in a chain");
                    return;
                }
                if (weightCount != idCount) {
                    Log2.error("must have 2 or more widgets in a chain");
                    return;
                }
                // The first item carries its weight and the style and is linked to the parent on
                // side 1. Each later item is linked both ways to the one before it, and the last
                // is linked to the parent on side 2.
                v.f(ids[0]).d.U = weights[0];
                v.f(ids[0]).d.V = style;
                v.c(ids[0], 1, bId, 1, -1);
                for (int i18 = 1; i18 < idCount; i18++) {
                    int i19 = ids[i18];
                    int previous = i18 - 1;
                    v.c(i19, 1, ids[previous], 2, -1);
                    v.c(ids[previous], 2, ids[i18], 1, -1);
                    v.f(ids[i18]).d.U = weights[i18];
                }
                v.c(ids[idCount - 1], 2, tId, 2, -1);
                // v.a(...) applies the set to this view; the view's own constraint set is then
                // cleared and a layout requested.
                v.a(bubbleNavigationConstraintView);
                bubbleNavigationConstraintView.setConstraintSet(null);
                bubbleNavigationConstraintView.requestLayout();
                Typeface typeface = bubbleNavigationConstraintView.typeface;
                // The stored typeface is applied again so it reaches the rebuilt items.
                if (typeface != null) {
                    bubbleNavigationConstraintView.setTypeface(typeface);
                }
                // Badges queued in pendingBadges, keyed by item index, are applied to the matching
                // items, and the queue is then cleared so they are not applied twice.
                SparseArray pendingBadges = bubbleNavigationConstraintView.pendingBadges;
                if (pendingBadges != null && bubbleNavigationConstraintView.bubbleNavItems != null) {
                    int badgeCount = pendingBadges.size();
                    for (int i22 = 0; i22 < badgeCount; i22++) {
                        int keyAt2 = bubbleNavigationConstraintView.pendingBadges.keyAt(i22);
                        String badgeValue = (String) bubbleNavigationConstraintView.pendingBadges.valueAt(i22);
                        ArrayList navItems = bubbleNavigationConstraintView.bubbleNavItems;
                        if (navItems != null) {
                            ((BubbleToggleView) navItems.get(keyAt2)).setBadgeText(badgeValue);
                        } else {
                            SparseArray badges = bubbleNavigationConstraintView.pendingBadges;
                            if (badges == null) {
                                badges = new SparseArray();
                                bubbleNavigationConstraintView.pendingBadges = badges;
                            }
                            badges.put(keyAt2, badgeValue);
                        }
                    }
                    bubbleNavigationConstraintView.pendingBadges.clear();
                    return;
                }
                return;
            }
            case 10: {
                BubbleToggleView toggleView = (BubbleToggleView) realTarget;
                // The same internalPadding value is used on all four sides.
                toggleView.setPadding(toggleView.getBubbleToggleItem().internalPadding, toggleView.getBubbleToggleItem().internalPadding, toggleView.getBubbleToggleItem().internalPadding, toggleView.getBubbleToggleItem().internalPadding);
                return;
            }
            case 11:
                ((CarouselLayoutManager) realTarget).D0();
                return;
            case 12: {
                CastWrapper castWrapper = (CastWrapper) realTarget;
                CastClient client = castWrapper.client;
                // The current state is emitted to updates only while a client is attached.
                if (client != null) {
                    castWrapper.updates.onNext(client.currentState());
                }
                return;
            }
            case 13:
                ((RowFragment) realTarget).u(1);
                return;
            case 14:
                ((StateController) realTarget).setActive(true);
                return;
            case 15:
                ((FragmentHostHolder) realTarget).invalidateMenu();
                return;
            case 16: {
                PendingRunnableHolder holder = (PendingRunnableHolder) realTarget;
                Runnable runnable = holder.pending;
                // The pending runnable runs at most once. The field is cleared only after run
                // returns, so if it throws the runnable stays pending.
                if (runnable != null) {
                    runnable.run();
                    holder.pending = null;
                }
                return;
            }
            case 17:
                BaseDialog.refresh((BaseDialog) realTarget);
                return;
            case 18: {
                Callback callback = (Callback) realTarget;
                // The event, stamped with the current event time, is sent before the listeners are
                // released.
                callback.sendEvent(callback.currentEventTime(), 1028, new EventAction(2));
                callback.listeners.release();
                return;
            }
            case 19: {
                PlaybackWatchdog watchdog = (PlaybackWatchdog) realTarget;
                // 300000 ms is 5 minutes. Once elapsedMs reaches it, the player is flagged for
                // refresh and the counter restarts at 0; below it nothing happens.
                if (watchdog.elapsedMs >= 300000L) {
                    ((PlayerState) watchdog.playerHolder.player).needsRefresh = true;
                    watchdog.elapsedMs = 0L;
                }
                return;
            }
            case 20: {
                Registration registration = (Registration) realTarget;
                // The released flag makes this idempotent: a second run returns at once.
                if (registration.released) {
                    return;
                }
                Registry registry = registration.registry;
                if (registry != null) {
                    // The registry is optional; the registration is removed from its owner's list
                    // either way.
                    registry.unregister(registration.token);
                }
                registration.owner.registrations.remove(registration);
                registration.released = true;
                return;
            }
            case 21:
                ((ResultHandler) realTarget).complete(null);
                return;
            case 22: {
                gm1 action = (gm1) ((CallbackHolder) realTarget).callback;
                if (action != null) {
                    action.invoke();
                }
                return;
            }
            case 23:
                BatchDispatcher.dispatch((ArrayList) realTarget, 4);
                return;
            case 24: {
                androidx.fragment.app.g controller = (androidx.fragment.app.g) realTarget;
                // Verbose logging is gated on the FragmentManager logging level.
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                // Each operation in controller.c is completed with the controller.
                Iterator operations = controller.c.iterator();
                while (operations.hasNext()) {
                    ((OperationInfo) operations.next()).operation.complete(controller);
                }
                return;
            }
            case 25:
                ((DeferredUpdater) realTarget).update(false);
                return;
            case 26: {
                TunnelingSelector selector = (TunnelingSelector) realTarget;
                // Message 10 is sent only when tunneling is on in the parameters, the device runs
                // API 32 or later, a listener exists and reports enabled, and an invalidator is
                // set.
                if (selector.parameters.tunnelingEnabled && Build.VERSION.SDK_INT >= 32) {
                    TunnelingListener tunnelModeEnabledListener = selector.tunnelingListener;
                    if (tunnelModeEnabledListener != null && tunnelModeEnabledListener.enabled) {
                        PlayerInvalidator eventListener = selector.invalidator;
                        if (eventListener != null) {
                            eventListener.handler.message(10, null).send();
                        }
                    }
                }
                return;
            }
            case 27:
                ((Holder2) realTarget).tracker.reset();
                return;
            case 28:
                ((gm1) realTarget).invoke();
                return;
            default: {
                // Taken for any type outside 0 to 28. updatePopupState receives the new showing
                // flag while popupShowing still holds the previous one; the field is updated
                // afterwards.
                PopupState popupState = (PopupState) realTarget;
                boolean isPopupShowing = popupState.anchorView.isPopupShowing();
                popupState.updatePopupState(isPopupShowing);
                popupState.popupShowing = isPopupShowing;
                return;
            }
        }
    }
}
