/*
 * A single Runnable that packs an integer kind and three untyped slots (target, arg1, arg2). At
 * run time it switches on kind, casts the slots and performs one of many unrelated deferred
 * actions: balloon popup layout and display, audio track release, media session commands and
 * lifecycle, future transformation, emoji metadata loading, HTTP callback delivery and analytics
 * calls. Callers build it with the four-argument constructor and choose kind themselves, or with
 * the command constructor, which fixes kind 14. Nothing checks that the slot types match the kind,
 * so a mismatch only fails as a ClassCastException when the task runs. Case 3 posts a second task
 * of kind 2, which finishes the arrow layout once the popup is shown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.AudioTrack;
import android.media.metrics.LogSessionId;
import android.media.metrics.MediaMetricsManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;
import com.skydoves.balloon.databinding.BalloonLayoutBodyBinding;
import com.skydoves.balloon.vectortext.VectorTextView;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.idsync.impl.G;
import io.appmetrica.analytics.idsync.impl.J;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.plugins.PluginErrorDetails;
import io.appmetrica.analytics.push.impl.C;
import io.appmetrica.analytics.push.internal.service.FakeService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import ru.quavotia.mult.tv.ui.fragment.RowFragment;
import ru.quavotia.mult.tv.ui.model.MainMenuItem;

public final class SwitchTask implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 have their own case, and any other value,
     * negative ones included, reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver or main object of the action. Its runtime type must match the cast used by the
     * chosen kind.
     */
    public final Object target;
    /**
     * Extra arguments whose meaning depends on kind. Some kinds leave arg1 unread.
     */
    public final Object arg1;
    public final Object arg2;

    /**
     * Fixes kind 14, so run() will look up and send command with extras through controller. The
     * sender argument is not stored.
     */
    public SwitchTask(CommandSender sender, ServiceHandle controller, String command, Bundle extras) {
        this.kind = 14;
        this.target = controller;
        this.arg1 = command;
        this.arg2 = extras;
    }

    /**
     * Runs on whatever thread or executor the task was posted to. Each case casts the slots
     * afresh, so a wrong type shows up here and not at construction.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ParentalControlController controller = (ParentalControlController) target;
                ArrayList items = (ArrayList) arg1;
                TrackChooseListener listener = (TrackChooseListener) arg2;
                // Wraps the item list and listener in a SelectionUpdate with the flags false and
                // true, and hands it to the controller's dispatcher.
                controller.dispatcher.dispatch(new SelectionUpdate(items, listener, false, true));
                break;
            }
            case 1: {
                AudioTrack audioTrack = (AudioTrack) target;
                Handler handler = (Handler) arg1;
                MediaRouteProviderWatcher mediaRouteProviderWatcher = (MediaRouteProviderWatcher) arg2;
                // Flushes and releases the track. The finally block still notifies the watcher and
                // updates the shared counter if flush or release throws.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                } finally {
                    // Posts the notification only while the handler's looper thread is still
                    // alive. A handler whose looper has quit would not deliver it.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new ActionRunnable(6, mediaRouteProviderWatcher));
                    }
                    // The pending count and the executor are shared by all releases, so both
                    // change under releaseLock. With two releases in flight, the first drops the
                    // count to 1 and keeps the executor. The second drops it to 0, shuts the
                    // executor down and clears the field.
                    synchronized (AudioTrackReleaser.releaseLock) {
                        --AudioTrackReleaser.pendingReleaseCount;
                        if (AudioTrackReleaser.pendingReleaseCount == 0) {
                            ExecutorService executorService = AudioTrackReleaser.releaseExecutor;
                            executorService.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
                break;
            }
            case 2: {
                // Runs after case 3 has shown the body window, because case 3 posts this task to
                // the content view. The screen positions read below therefore reflect the shown
                // popup.
                BalloonPopup balloonPopup = (BalloonPopup) target;
                View view = (View) arg1;
                View imageView2 = (ImageView) arg2;

                BalloonBuilder builder = balloonPopup.builder;
                Rect viewRect = new Rect();
                // Compares the anchor's visible rectangle with the screen origin of the popup
                // content to find which side of the anchor the popup actually landed on.
                view.getGlobalVisibleRect(viewRect);
                int[] popupRect = new int[]{0, 0};
                PopupWindow bodyWindow = balloonPopup.bodyWindow;
                bodyWindow.getContentView().getLocationOnScreen(popupRect);
                // Flip the arrow when the popup ended up on the other side of the anchor.
                if (builder.arrowOrientation == ArrowOrientation.TOP && popupRect[1] < viewRect.bottom) {
                    builder.arrowOrientation = ArrowOrientation.BOTTOM;
                } else if (builder.arrowOrientation == ArrowOrientation.BOTTOM && popupRect[1] > viewRect.top) {
                    builder.arrowOrientation = ArrowOrientation.TOP;
                }
                // Same check on the horizontal axis. If START is requested and the popup's left
                // edge is at x 100 while the anchor's right edge is at 300, then 100 < 300 and the
                // arrow switches to END.
                if (builder.arrowOrientation == ArrowOrientation.START && popupRect[0] < viewRect.right) {
                    builder.arrowOrientation = ArrowOrientation.END;
                } else if (builder.arrowOrientation == ArrowOrientation.END && popupRect[0] > viewRect.left) {
                    builder.arrowOrientation = ArrowOrientation.START;
                }
                balloonPopup.updatePadding();
                BalloonLayoutBodyBinding binding = balloonPopup.binding;
                View frameLayout = binding.c;
                View balloonContent2 = binding.d;
                ArrowOrientation align = builder.arrowOrientation;
                int arrowSize = builder.arrowSize;
                boolean isLayoutRTL = builder.isRtlLayout;
                boolean isRTLLayout = isLayoutRTL;
                ArrowOrientation safeAlignment;
                // In right-to-left layouts ordinal 2 becomes END and ordinal 3 becomes START,
                // which mirrors the horizontal sides. Every other orientation passes through
                // unchanged.
                if (isRTLLayout) {
                    switch (align.ordinal()) {
                        case 2:
                            safeAlignment = ArrowOrientation.END;
                            break;
                        case 3:
                            safeAlignment = ArrowOrientation.START;
                            break;
                        default:
                            safeAlignment = align;
                            break;
                    }
                } else {
                    safeAlignment = align;
                }
                // Each ordinal rotates the image and places it against one edge of the body view,
                // shifted one pixel into it: ordinal 0 below the body at 180 degrees, 1 above it
                // at 0, 2 at its left at -90, and 3 at its right at 90.
                switch (safeAlignment.ordinal()) {
                    case 0:
                        frameLayout.setRotation(180F);
                        frameLayout.setX(balloonPopup.calculateXOffset(view));
                        // With the body at y 40 and height 100, the arrow's top lands at 40 + 100
                        // - 1 = 139.
                        frameLayout.setY(balloonContent2.getY() + balloonContent2.getHeight() - 1F);
                        WeakHashMap viewMap = ViewSupport.animatorMap;
                        frameLayout.setElevation(0F);
                        frameLayout.getX();
                        balloonContent2.getHeight();
                        frameLayout.setForeground(null);
                        break;
                    case 1:
                        frameLayout.setRotation(0F);
                        frameLayout.setX(balloonPopup.calculateXOffset(view));
                        // Puts the arrow arrowSize pixels above the body plus one. For example,
                        // body y 40 and arrowSize 12 give 40 - 12 + 1 = 29.
                        frameLayout.setY((balloonContent2.getY() - arrowSize) + 1F);
                        frameLayout.getX();
                        frameLayout.setForeground(null);
                        break;
                    case 2:
                        frameLayout.setRotation(-90F);
                        // Mirrors the case above on the x axis, using the body's x and arrowSize.
                        // The y position comes from calculateYOffset with the anchor.
                        frameLayout.setX((balloonContent2.getX() - arrowSize) + 1F);
                        frameLayout.setY(balloonPopup.calculateYOffset(view));
                        frameLayout.getY();
                        frameLayout.setForeground(null);
                        break;
                    case 3:
                        frameLayout.setRotation(90F);
                        // Places the arrow at the body's right edge minus one pixel. For example,
                        // body x 20 and width 200 give 219.
                        frameLayout.setX((balloonContent2.getX() + balloonContent2.getWidth()) - 1F);
                        frameLayout.setY(balloonPopup.calculateYOffset(view));
                        balloonContent2.getWidth();
                        frameLayout.getY();
                        frameLayout.setForeground(null);
                        break;
                    default:
                        // The return after fail() keeps the arrow hidden if an unknown ordinal
                        // ever gets this far.
                        Unreachable.fail();
                        return;
                }
                // The arrow view that case 3 passed as arg2 becomes visible only after it has been
                // rotated and placed.
                imageView2.setVisibility(View.VISIBLE);
                break;
            }
            case 3: {
                Integer zero = 0;
                BalloonPopup balloonPopup = (BalloonPopup) target;
                View anchor = (View) arg1;
                BalloonPlacement placement = (BalloonPlacement) arg2;
                // The whole case does nothing when canShowBalloon refuses the anchor. Otherwise it
                // measures the popup, sizes the window, styles the arrow and shows the body as a
                // drop-down.
                boolean canShow = balloonPopup.canShowBalloon(anchor);
                PopupWindow bodyWindow = balloonPopup.bodyWindow;
                BalloonLayoutBodyBinding binding = balloonPopup.binding;
                BalloonBuilder builder = balloonPopup.builder;
                if (canShow) {
                    int rtlFactor = builder.rtlFactor;
                    balloonPopup.isShowing = true;
                    long autoDismissDuration = builder.autoDismissDuration;
                    // An autoDismissDuration of -1 disables auto dismissal. Any other value
                    // schedules the dismiss runnable on the popup's handler, counted from now.
                    if (autoDismissDuration != -1L) {
                        ((Handler) balloonPopup.handler.getValue())
                                .postDelayed((AutoDismissRunnable) balloonPopup.autoDismissRunnable.getValue(),
                                        autoDismissDuration);
                    }
                    VectorTextView textView = binding.f;
                    View content = binding.d;
                    balloonPopup.adjustTextWidth(textView, content);
                    // Only the x of this Point is used, so the measure width is capped at the
                    // screen width. For example, maxWidth 2000 on a 1080-pixel-wide screen gives
                    // an AT_MOST spec of 1080, because Integer.MIN_VALUE is the AT_MOST mode bits.
                    int screenWidth = new Point(Resources.getSystem().getDisplayMetrics().widthPixels,
                            Resources.getSystem().getDisplayMetrics().heightPixels).x;
                    int maxWidth = builder.maxWidth;
                    int widthSpec = View.MeasureSpec.makeMeasureSpec(
                            maxWidth <= screenWidth ? maxWidth : screenWidth, Integer.MIN_VALUE);
                    // Height gets the same AT_MOST treatment, capped at the screen height taken
                    // from the Point's y.
                    int heightSpec = View.MeasureSpec.makeMeasureSpec(new Point(Resources.getSystem()
                            .getDisplayMetrics().widthPixels,
                            Resources.getSystem().getDisplayMetrics().heightPixels).y, Integer.MIN_VALUE);
                    // Measures the root view before the window width and height are taken from
                    // measureWidth and measureHeight.
                    binding.a.measure(widthSpec, heightSpec);
                    bodyWindow.setWidth(balloonPopup.measureWidth());
                    bodyWindow.setHeight(balloonPopup.measureHeight());
                    binding.f.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                    ImageView arrow = binding.c;
                    int arrowSize = builder.arrowSize;
                    // Gives the arrow view a square box of arrowSize by arrowSize, no padding and
                    // full opacity, tinted with arrowColor.
                    arrow.setLayoutParams(new FrameLayout.LayoutParams(arrowSize, arrowSize));
                    arrow.setAlpha(1.0F);
                    arrow.setPadding(0, 0, 0, 0);
                    arrow.setImageTintList(ColorStateList.valueOf(builder.arrowColor));
                    arrow.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                    // Queues a kind-2 task with the anchor as arg1 and the arrow as arg2.
                    // Orientation, placement and visibility of the arrow are then settled after
                    // this show pass.
                    content.post(new SwitchTask(balloonPopup, anchor, arrow, 2));
                    balloonPopup.updatePadding();
                    PopupWindow overlayWindow = balloonPopup.overlayWindow;
                    switch (BalloonWhenMappings.$SwitchMap$unnamed$ArrowOrientation[1]) {
                        case 1:
                            overlayWindow.setAnimationStyle(2132082704);
                            break;
                        default:
                            overlayWindow.setAnimationStyle(2132082706);
                            break;
                    }
                    bodyWindow.setAnimationStyle(2132082704);
                    binding.b.post(new ActionRunnable(8, balloonPopup));
                    PlacementType type = placement.type;
                    AlignSide side = placement.align;
                    View placementAnchor = placement.anchor;
                    // Offsets of the popup relative to the anchor for the requested placement.
                    Pair<Integer, Integer> pair;
                    // Placement type ordinal 1 means no offset at all. Ordinals 0 and 2 derive
                    // offsets from half sizes rounded with roundToInt, and each x is multiplied by
                    // rtlFactor so right-to-left layouts mirror it.
                    switch (type.ordinal()) {
                        case 0: {
                            int halfAnchorWidth = MathUtil.roundToInt(placementAnchor.getMeasuredWidth() * 0.5F);
                            int halfAnchorHeight = MathUtil.roundToInt(placementAnchor.getMeasuredHeight() * 0.5F);
                            int halfBalloonWidth = MathUtil.roundToInt(balloonPopup.measureWidth() * 0.5F);
                            int halfBalloonHeight = MathUtil.roundToInt(balloonPopup.measureHeight() * 0.5F);
                            switch (side.ordinal()) {
                                case 0:
                                    // Align side ordinal 0 places the balloon fully left of the
                                    // anchor and centers it vertically. A 200x80 balloon on a
                                    // 100x40 anchor with rtlFactor 1 gives (-200, -(40 + 20)) =
                                    // (-200, -60) from the drop-down origin at the anchor's
                                    // bottom-left.
                                    pair = new Pair<>(-balloonPopup.measureWidth() * rtlFactor,
                                            -(halfBalloonHeight + halfAnchorHeight));
                                    break;
                                case 1:
                                    // Ordinal 1 starts the balloon at the anchor's right edge,
                                    // with the same vertical centering as ordinal 0.
                                    pair = new Pair<>(placementAnchor.getMeasuredWidth() * rtlFactor,
                                            -(halfBalloonHeight + halfAnchorHeight));
                                    break;
                                case 2: {
                                    // Ordinal 2 centers horizontally and lifts the balloon by the
                                    // anchor height plus its own height, which puts it directly
                                    // above the anchor. A 100x40 anchor and a 200x80 balloon give
                                    // x 50 - 100 = -50 and y -(40 + 80) = -120.
                                    Integer offsetX = (halfAnchorWidth - halfBalloonWidth) * rtlFactor;
                                    int balloonHeight = balloonPopup.measureHeight();
                                    Integer offsetY = -(placementAnchor.getMeasuredHeight() + balloonHeight);
                                    pair = new Pair<>(offsetX, offsetY);
                                    break;
                                }
                                case 3:
                                    // Ordinal 3 only centers horizontally. It leaves y at 0, so
                                    // the balloon hangs directly below the anchor.
                                    pair = new Pair<>((halfAnchorWidth - halfBalloonWidth) * rtlFactor, zero);
                                    break;
                                default:
                                    Unreachable.fail();
                                    return;
                            }
                            break;
                        }
                        case 1:
                            pair = new Pair<>(zero, zero);
                            break;
                        case 2: {
                            int halfAnchorWidth = MathUtil.roundToInt(placementAnchor.getMeasuredWidth() * 0.5F);
                            int halfAnchorHeight = MathUtil.roundToInt(placementAnchor.getMeasuredHeight() * 0.5F);
                            int halfBalloonWidth = MathUtil.roundToInt(balloonPopup.measureWidth() * 0.5F);
                            int halfBalloonHeight = MathUtil.roundToInt(balloonPopup.measureHeight() * 0.5F);
                            switch (side.ordinal()) {
                                case 0:
                                    // This type measures sides from the anchor's center. For
                                    // ordinal 0, a 100x40 anchor and a 200x80 balloon give x 50 -
                                    // 200 = -150, which puts the balloon's right edge at the
                                    // anchor's center, and y -40 - 20 = -60.
                                    pair = new Pair<>((halfAnchorWidth - balloonPopup.measureWidth()) * rtlFactor,
                                            -halfBalloonHeight - halfAnchorHeight);
                                    break;
                                case 1:
                                    pair = new Pair<>(halfAnchorWidth * rtlFactor,
                                            -halfBalloonHeight - halfAnchorHeight);
                                    break;
                                case 2:
                                    // The y offset -(80 + 20) = -100 for the same sizes puts the
                                    // balloon's bottom edge at the anchor's vertical center.
                                    pair = new Pair<>((halfAnchorWidth - halfBalloonWidth) * rtlFactor,
                                            -(balloonPopup.measureHeight() + halfAnchorHeight));
                                    break;
                                case 3:
                                    // The y offset -halfAnchorHeight starts the balloon's top at
                                    // the anchor's vertical center.
                                    pair = new Pair<>((halfAnchorWidth - halfBalloonWidth) * rtlFactor,
                                            -halfAnchorHeight);
                                    break;
                                default:
                                    Unreachable.fail();
                                    return;
                            }
                            break;
                        }
                        default:
                            Unreachable.fail();
                            return;
                    }
                    int offsetX = pair.component1().intValue();
                    int offsetY = pair.component2().intValue();
                    // Adds the anchor's current translation, truncated to int, to each offset
                    // before showing the body window below the anchor.
                    bodyWindow.showAsDropDown(anchor, offsetX + (int) anchor.getTranslationX(),
                            offsetY + (int) anchor.getTranslationY());
                }
                break;
            }
            case 4: {
                CommandGate gate = (CommandGate) target;
                LegacySession session = (LegacySession) arg1;
                ClientRecord record = (ClientRecord) arg2;
                // Forwards a PairTask of kind 14, carrying the gate and the record, through
                // HandlerUtil.postOrRun to the session's application handler.
                HandlerUtil.postOrRun(session.applicationHandler, new PairTask(gate, 14, record));
                break;
            }
            case 5: {
                TaggedHolder portion = (TaggedHolder) target;
                Executable call = (Executable) arg1;
                HttpResponse response = (HttpResponse) arg2;
                // If the wrapped call was canceled before delivery, the callback gets an
                // IOException "Canceled" failure even though a response exists.
                CallbackCall v = (CallbackCall) portion.secondary;
                if (v.delegate.isCanceled())
                    call.onFailure(v, new IOException("Canceled"));
                else
                    call.onResponse(v, response);
                break;
            }
            case 6:
                ((Executable) arg1).onFailure(
                        (CallbackCall) ((TaggedHolder) target).secondary,
                        (Throwable) arg2);
                break;
            case 7: {
                ViewGroup container = (ViewGroup) target;
                View entity = (View) arg1;
                androidx.fragment.app.c transition = (androidx.fragment.app.c) arg2;
                // Ending the view transition first lets the container finish removing the view it
                // kept for the animation. Only then is the transition passed on.
                container.endViewTransition(entity);
                transition.c.a.c(transition);
                break;
            }
            case 8: {
                androidx.fragment.app.e0 inFragmentFloatingWindow = (androidx.fragment.app.e0) target;
                androidx.fragment.app.e0 inFragmentFull = (androidx.fragment.app.e0) arg1;
                androidx.fragment.app.g activityStarterUI = (androidx.fragment.app.g) arg2;

                androidx.fragment.app.o incomingFragment = inFragmentFloatingWindow.c;
                androidx.fragment.app.o outgoingFragment = inFragmentFull.c;
                TransitionImpl transitionImpl = TransitionSupport.platformImpl;
                if (activityStarterUI.o) {
                    outgoingFragment.getEnterTransitionCallback();
                } else {
                    incomingFragment.getEnterTransitionCallback();
                }
                break;
            }
            case 9:
                ((MediaEventListener) arg1).onError(((EventTarget) target).windowIndex,
                        ((EventTarget) target).mediaPeriodId, (Exception) arg2);
                break;
            case 10:
                ((MediaEventListener) arg1).
                        onResult(((EventTarget) target).windowIndex, ((EventTarget) target).mediaPeriodId,
                                (LoadResult) arg2);
                break;
            case 11: {
                EmojiLoaderTask loaderTask = (EmojiLoaderTask) target;
                LoaderCallback emojiCompatConfig = (LoaderCallback) arg1;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) arg2;
                // Any failure, including a missing font provider, goes to the callback's onFailed
                // and shuts the executor down. The load therefore owns the executor passed in
                // arg2.
                try {
                    FontRequestEmojiCompatConfig config = ViewUtils.create(loaderTask.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }

                    FontMetadataLoader metadataLoader = (FontMetadataLoader) config.metadataLoader;
                    // Sets the executor under the loader's lock before load is called, so the load
                    // uses it.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }

                    // The same metadataLoader object is cast again, this time to the repository
                    // loader type. Its callback is wrapped together with the executor.
                    MetadataRepoLoader repoLoader = (MetadataRepoLoader) config.metadataLoader;
                    repoLoader.load(new LoaderCallbackWrapper(emojiCompatConfig, threadPoolExecutor));
                } catch (Throwable t) {
                    emojiCompatConfig.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                break;
            }
            case 12: {
                IntentWorker serviceImpl = (IntentWorker) target;
                Intent intent = (Intent) arg1;
                TaskBridge completion = (TaskBridge) arg2;
                // The finally block completes the bridge with null even if handleIntent throws, so
                // anything waiting on it is released. The exception still propagates.
                try {
                    serviceImpl.handleIntent(intent);
                } finally {
                    completion.setResult(null);
                }
                break;
            }
            case 13: {
                Context context = (Context) target;
                Player player = (Player) arg1;
                PlayerIdHolder playerId = (PlayerIdHolder) arg2;
                MediaMetricsManager mediaMetricsManager =
                        (MediaMetricsManager) context.getSystemService(Context.MEDIA_METRICS_SERVICE);
                MediaMetricsListener metricsListener;
                // No metrics listener can be made without the system metrics service, so the case
                // logs a warning and returns without touching the player.
                if (mediaMetricsManager == null) {
                    metricsListener = null;
                } else {
                    metricsListener = new MediaMetricsListener(context, mediaMetricsManager.createPlaybackSession());
                }
                if (metricsListener == null) {
                    Logger2.warn("ExoPlayerImpl", "MediaMetricsService unavailable.");
                    return;
                }
                Callback analyticsCollector = player.analyticsCollector;
                // The listener joins the player's analytics collector before its playback session
                // id is published.
                analyticsCollector.listeners.add(metricsListener);

                LogSessionId analyticsSessionId = metricsListener.playbackSession.getSessionId();
                // Under the holder's lock the stored id must still be the none id, or checkState
                // fails. A holder therefore receives a session id only once.
                synchronized (playerId) {
                    LogSessionIdHolder holder = playerId.logSessionIdHolder;
                    LogSessionId current = (LogSessionId) holder.logSessionId;
                    LogSessionId none = LogSessionId.LOG_SESSION_ID_NONE;
                    Assertions.checkState(SessionIds.isNone(current));
                    holder.logSessionId = analyticsSessionId;
                }
                break;
            }
            case 14: {
                ServiceHandle controller = (ServiceHandle) target;
                String customCommand = (String) arg1;
                Bundle args = (Bundle) arg2;
                controller.verifyApplicationThread();
                PlayerHolder sessionImpl = controller.impl;
                // A disconnected session is checked against the empty command set, so only a
                // command that CommandLists knows can be sent then.
                Iterator iterator = (!sessionImpl.isConnected()
                        ? SessionCommands.EMPTY
                        : sessionImpl.availableCommands).commands.iterator();
                SessionCommand command = null;
                while (iterator.hasNext()) {
                    SessionCommand candidate = (SessionCommand) iterator.next();
                    // A match needs command code 0 and the same custom action string. The first
                    // match ends the search.
                    if (candidate.commandCode == 0 && candidate.customAction.equals(customCommand)) {
                        command = candidate;
                        break;
                    }
                }
                if (command != null || CommandLists.isKnownCommand(customCommand)) {
                    SessionCommand customCommand2 =
                            new SessionCommand(args, customCommand);
                    controller.verifyApplicationThread();
                    FutureExecutor future;
                    // When disconnected, no command is sent. The result is an immediate future
                    // holding ClientCallback(-100).
                    if (sessionImpl.isConnected())
                        future = sessionImpl.sendCustomCommand(customCommand2, args);
                    else
                        future = Tasks.immediateFuture(new ClientCallback(-100));
                    // Registers the result callback on the future with DirectExecutor.INSTANCE,
                    // using the original command string.
                    future.execute(new UnregisterTask(future, 0, new CommandResultCallback(customCommand)),
                            DirectExecutor.INSTANCE);
                }
                break;
            }
            case 15: {
                PlayerWrapperListener playerWrapperListener = (PlayerWrapperListener) target;
                ImmutableListBuilder mediaItemsWithStartPositionFuture = (ImmutableListBuilder) arg1;
                RequestBody startItemMetadata = (RequestBody) arg2;
                Callback sessionImpl2 = playerWrapperListener.session;
                ImmutableList mediaItems2 =
                        mediaItemsWithStartPositionFuture.build();
                ClientOptions legacyPlayerData = sessionImpl2.playerData;
                PlaybackController listener = sessionImpl2.player;
                legacyPlayerData.mediaItems = ImmutableList.z(mediaItems2);
                // The start item and its metadata are set only when the list has items. For an
                // empty list the previous values stay.
                if (!mediaItems2.isEmpty()) {
                    legacyPlayerData.startMediaItem = (RequestBody) mediaItems2.get(0);
                    legacyPlayerData.startItemMetadata = startItemMetadata;
                }
                // Cached state is built only when none exists, from the player, the items, the
                // start item and the timeline.
                if (((RequestBody) legacyPlayerData.cachedState) == null) {
                    legacyPlayerData.cachedState =
                            ClientOptions.createState(
                                    listener,
                                    (ImmutableList) legacyPlayerData.mediaItems,
                                    (RequestBody) legacyPlayerData.startMediaItem,
                                    (TimelineWindow) legacyPlayerData.timeline);
                }
                // Runs every time, cached state or not, refreshing the tracks from the player's
                // current track groups.
                legacyPlayerData.updateTracks(listener.getCurrentTrackGroups());
                break;
            }
            case 16: {
                LegacySession mediaSession2 = (LegacySession) target;
                AtomicBoolean completed = (AtomicBoolean) arg1;
                CountDownLatch counter = (CountDownLatch) arg2;
                // Can run several times. The binder is removed on every run, but only the first
                // caller to flip completed from false to true releases both stubs.
                SessionBinder binderCallback = mediaSession2.serviceBinder;
                if (binderCallback != null) {
                    mediaSession2.service.removeBinder(binderCallback);
                }
                if (completed.compareAndSet(false, true)) {
                    mediaSession2.legacyStub.release();
                    mediaSession2.sessionStub.release();
                }
                // Counts down on every run, so a thread waiting on the latch is not left blocked.
                counter.countDown();
                break;
            }
            case 17: {
                PlayerHandler playerHandler = (PlayerHandler) target;
                ControllerInfo controllerInfo = (ControllerInfo) arg1;
                KeyEvent keyEvent = (KeyEvent) arg2;
                LegacySession session = playerHandler.session;
                // A media notification controller gets the key event applied directly with both
                // flags false. Any other controller gets a StubTask dispatched through the legacy
                // stub with its remote callback.
                if (session.isMediaNotificationController(controllerInfo)) {
                    session.applyMediaButtonKeyEvent(keyEvent, false, false);
                } else {
                    LegacyStub legacyStub = session.legacyStub;
                    ControllerCb remoteCallback = controllerInfo.remoteCallback;
                    legacyStub.dispatchSessionTask(1, new StubTask(legacyStub, 1), remoteCallback, true);
                }
                // Cleared after the event has been handled by either path.
                playerHandler.pendingTask = null;
                break;
            }
            case 18: {
                LegacySession session = (LegacySession) target;
                // arg1 is not read here. Preparing and starting the foreground service are both
                // skipped once the session is released.
                ServiceEvent event = (ServiceEvent) arg2;
                if (!session.isReleased()) {
                    session.prepareForegroundService();
                    ServiceHelper.startForeground(session.service, event);
                }
                break;
            }
            case 19: {
                EventAgent agent = (EventAgent) target;
                android.util.Pair<Integer, RequestBody> requestInfo2 = (android.util.Pair<Integer, RequestBody>) arg1;
                LoadResult result2 = (LoadResult) arg2;
                // Unpacks the request pair into its Integer and RequestBody and reports the result
                // to the owner's event listener.
                agent.owner.eventListener
                        .onResult(requestInfo2.first, requestInfo2.second, result2);
                break;
            }
            case 20: {
                EventAgent agent2 = (EventAgent) target;
                android.util.Pair<Integer, RequestBody> requestInfo4 = (android.util.Pair<Integer, RequestBody>) arg1;
                Exception e2 = (Exception) arg2;
                // Error counterpart of kind 19: the same pair is unpacked and the Exception goes
                // to onError.
                agent2.owner.eventListener.onError(requestInfo4.first, requestInfo4.second, e2);
                break;
            }
            case 21: {
                RowFragmentBase rowFragment2 = (RowFragment) target;
                List<MainMenuItem> items2 = (List<MainMenuItem>) arg1;
                MainMenuItem.Type mode2 = (MainMenuItem.Type) arg2;

                ViewHolder vh = null;
                // The grid selection moves only when the recycler view exists, rv.H(0) returns a
                // holder, and that holder yields a row view holder.
                RecyclerView rv = rowFragment2.recyclerView;
                if (rv != null) {
                    RowItemHolder h = (RowItemHolder) rv.H(0);
                    if (h != null) {
                        vh = RowPresenter.getRowViewHolder(h.presenterHolder);
                    }
                }

                if (vh != null) {
                    // Selects the position that MenuIndex.positionOf finds for the mode within
                    // items.
                    vh.gridView
                            .setSelectedPosition(MenuIndex.positionOf(items2, mode2));
                }
                break;
            }
            case 22:
                O0.a((O0) target, (PluginErrorDetails) arg1, (String) arg2);
                break;
            case 23:
                ((SurfaceHost) target).attach((SurfaceView) arg1, (ServiceStartTask) arg2);
                break;
            case 24: {
                FutureExecutor future = (FutureExecutor) target;
                BaseFuture output = (TransformFuture) arg1;
                FutureFunction function = (FutureFunction) arg2;
                Object value;
                // A cancelled input cancels the output without interrupting it. A RuntimeException
                // or Error is stored as is. Each failure path breaks out before the function runs.
                try {
                    value = Tasks.getDone(future);
                } catch (CancellationException e) {
                    output.cancel(false);
                    break;
                } catch (RuntimeException | Error e) {
                    output.setException(e);
                    break;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    // Unwraps the ExecutionException to its cause, keeping the wrapper only when
                    // there is none. For example, an input failed with IOException makes the
                    // output fail with that IOException.
                    output.setException(cause == null ? e : cause);
                    break;
                }
                try {
                    // Any throw from the function becomes the output's exception instead of
                    // escaping the task.
                    output.set(function.apply(value));
                } catch (Throwable t) {
                    output.setException(t);
                }
                break;
            }
            case 25: {
                BaseFuture output = (TransformFuture) target;
                TaskRunnable2 command = (TaskRunnable2) arg1;
                ClientCallback executor = (ClientCallback) arg2;
                try {
                    // Runs the command and completes the output only if the output has not been
                    // cancelled in the meantime. A throw from either step becomes the output's
                    // exception.
                    if (!(output.value instanceof CancelledState)) {
                        command.run();
                        output.complete(executor);
                    }
                } catch (Throwable e) {
                    output.setException(e);
                }
                break;
            }
            case 26:
                io.appmetrica.analytics.impl.e0.a((io.appmetrica.analytics.impl.e0) target, (Context) arg1,
                        (AppMetricaLibraryAdapterConfig) arg2);
                break;
            case 27:
                FakeService.b((C) target, (Context) arg1, (Intent) arg2);
                break;
            case 28:
                io.appmetrica.analytics.idsync.impl.q.a((J) target, (io.appmetrica.analytics.idsync.impl.q) arg1,
                        (G) arg2);
                break;
            default:
                ((io.appmetrica.analytics.impl.y1) target).b((Context) arg1, (AppMetricaConfig) arg2);
                break;
        }
    }

    /**
     * kind comes last here, unlike the field order, and nothing checks it against the types placed
     * in the slots.
     */
    public SwitchTask(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }
}
