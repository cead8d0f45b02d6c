/*
 * Bundles many unrelated deferred actions into one Runnable: the integer kind fixed at
 * construction picks one branch of run, and first and second carry that branch's two arguments,
 * cast to the types the branch expects. Branches range from finishing a scheduled job and
 * forwarding media metrics events, through session player and activity updates, network type
 * detection and surface swapping, to applying playlist period id changes. The fields are final, so
 * running an instance again repeats the same action. Objects that don't match their kind's casts
 * fail with ClassCastException; any kind outside 0 to 28 runs the default branch.
 */
package unnamed;

import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.telephony.TelephonyManager;
import android.view.Surface;
import android.view.View;

import androidx.media3.session.MediaSessionService;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.makeramen.roundedimageview.RoundedImageView;

import io.appmetrica.analytics.impl.Ag;
import io.appmetrica.analytics.impl.M9;
import io.appmetrica.analytics.impl.O0;
import io.appmetrica.analytics.impl.Pa;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import moxy.MvpPresenter;

import ru.quavotia.mult.App;
import ru.quavotia.mult.mobile.presenter.PlayerPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter;
import ru.quavotia.mult.mobile.view.PlayerView;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.purchases.remote.PromocodeAddResponse;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.shared.OfferPromo;
import ru.quavotia.mult.tv.RunOnInstallReceiver;
import ru.quavotia.mult.tv.channel.ChannelManager;

public final class TaskRunnable2
implements Runnable {
    /**
     * Selects the branch in run; 0 to 28 have their own cases, every other value falls to the
     * default branch.
     */
    public final int kind;
    /**
     * First payload; its expected type depends on kind, e.g. a Boolean for kind 21, the object
     * acted on for most others.
     */
    public final Object first;
    /**
     * Second payload, usually the value, event or context handed to the first.
     */
    public final Object second;

    /**
     * Builds a kind 11 task; run then only executes the runnable, while the session sits in first
     * and the controller is not stored.
     */
    public TaskRunnable2(LegacySession listener, ControllerInfo listener2, Runnable listener3) {
        this.kind = 11;
        this.first = listener;
        this.second = listener3;
    }

    /**
     * General form: n becomes kind and must match the types that case casts object and object2 to.
     */
    public TaskRunnable2(Object object, int n, Object object2) {
        this.kind = n;
        this.first = object;
        this.second = object2;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Defaults used only by the network branch: 3 stays when a mobile subtype is 1 or 2.
        int networkType = 3;
        // Becomes 4 once a mobile-type network is seen; copied into networkType when the subtype
        // switch breaks normally or nothing is connected, so it yields 1 in the latter case.
        int connectedType = 1;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // Reports the job finished with needsReschedule false, so the platform does not
            // reschedule it.
            case 0: {
                JobService service = (JobInfoSchedulerService) first;
                JobParameters parameters = (JobParameters) second;
                int jobServiceConstant = JobInfoSchedulerService.a;
                service.jobFinished(parameters, false);
                return;
            }
            // Kinds 1, 2, 19 and 20 hand both payloads to static helpers of the analytics library.
            case 1:
                M9.a((io.appmetrica.analytics.impl.sg) first, (Ag) second);
                return;
            case 2:
                M9.a((M9) first, (io.appmetrica.analytics.impl.sg) second);
                return;
            // Computes the next state from the update and the current state and publishes it
            // through pendingState; currentState is not assigned here.
            case 3: {
                PlaybackStateTracker tracker = (PlaybackStateTracker) first;
                StateUpdate update = (StateUpdate) second;
                tracker.pendingState.set(tracker.computeState(update, tracker.currentState, 0));
                return;
            }
            // The event is skipped once the holder is released, so a queued event never reaches a
            // released holder.
            case 4: {
                PlayerHolder holder = (PlayerHolder) first;
                HolderEvent event = (HolderEvent) second;
                if (!holder.released) {
                    event.invoke(holder);
                }
                return;
            }
            // Kinds 5 to 9 each pass one android.media.metrics object to the matching report
            // method of the reporter's playback session; the payload type must fit the kind.
            case 5: {
                MetricsReporter reporter = (MetricsReporter) first;
                TrackChangeEvent event = (TrackChangeEvent) second;
                reporter.playbackSession.reportTrackChangeEvent(event);
                return;
            }
            case 6: {
                MetricsReporter reporter = (MetricsReporter) first;
                NetworkEvent event = (NetworkEvent) second;
                reporter.playbackSession.reportNetworkEvent(event);
                return;
            }
            case 7: {
                MetricsReporter reporter = (MetricsReporter) first;
                PlaybackErrorEvent event = (PlaybackErrorEvent) second;
                reporter.playbackSession.reportPlaybackErrorEvent(event);
                return;
            }
            case 8: {
                MetricsReporter reporter = (MetricsReporter) first;
                PlaybackMetrics metrics = (PlaybackMetrics) second;
                reporter.playbackSession.reportPlaybackMetrics(metrics);
                return;
            }
            case 9: {
                MetricsReporter reporter = (MetricsReporter) first;
                PlaybackStateEvent event = (PlaybackStateEvent) second;
                reporter.playbackSession.reportPlaybackStateEvent(event);
                return;
            }
            // Stores the new session activity, then pushes it to each connected controller able to
            // take it.
            case 10: {
                LegacySession session = (LegacySession) first;
                PendingIntent intent = (PendingIntent) second;
                session.sessionActivity = intent;
                SessionStub stub = session.sessionStub;
                ImmutableList controllers = stub.connectedControllers.getControllers();
                // Walks an immutable list by index; a controller that disconnected after the list
                // was taken is skipped by the isConnected check.
                for (int index = 0; index < controllers.size(); index++) {
                    ControllerInfo controller = (ControllerInfo) controllers.get(index);
                    // Only controllers with interfaceVersion 3 or higher get the command; a
                    // version 2 controller gets nothing even while connected.
                    if (controller.interfaceVersion >= 3 && stub.connectedControllers.isConnected(controller)) {
                        session.dispatchToController(controller, new SessionActivityCommand(intent));
                        // Legacy controllers additionally get the change through the legacy
                        // callback; a RemoteException there is logged and the loop moves on to the
                        // next controller.
                        if (session.isLegacyController(controller)) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                session.legacyStub.controllerCallback.onSessionActivityChanged(0, intent);
                            } catch (RemoteException e) {
                                MediaLog.error("MediaSessionImpl", "Exception in using media1 API", e);
                            }
                        }
                    }
                }
                return;
            }
            // Only the runnable in second is run; first is not read by this branch.
            case 11: {
                Runnable runnable = (Runnable) second;
                runnable.run();
                return;
            }
            // Installs a new player on the session: listener, legacy notification, session
            // activation, a full state snapshot and finally the command set, in that order.
            case 12: {
                LegacySession session = (LegacySession) first;
                SelectorContext player = (SelectorContext) second;
                LegacyStub legacyStub = session.legacyStub;
                session.player = player;
                // Attached to the player and stored on the session so later player events reach
                // it.
                SessionPlayerListener listener = new SessionPlayerListener(session, player);
                player.addListener(listener);
                session.playerListener = listener;
                // A failing legacy callback is only logged, so activation and the snapshot below
                // still happen.
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    legacyStub.controllerCallback.onPlayerChanged(0, player);
                } catch (RemoteException e) {
                    MediaLog.error("MediaSessionImpl", "Exception in using media1 API", e);
                }
                ((SessionCompatImpl) legacyStub.compatHolder.impl).mediaSession.setActive(true);
                // Each getter guarded by isCommandAvailable is read only when the player allows
                // that command; otherwise a fixed default is stored, e.g. volume 1.0F, device
                // volume 0, or the EMPTY metadata, cues and tracks.
                session.playerSnapshot = new PlayerSnapshot(player.getPlayerError(), 0, player.createSessionPositionInfo(),
                        player.createPositionInfo(), player.createPositionInfo(), 0, player.getPlaybackParameters(),
                        player.getRepeatMode(), player.getShuffleModeEnabled(), player.getVideoSize(), player.getTimeline(), 0,
                        player.isCommandAvailable(18) ? player.getPlaylistMetadata() : MediaDetails.EMPTY,
                        player.isCommandAvailable(22) ? player.getVolume() : 1.0F, 1.0F,
                        player.isCommandAvailable(21) ? player.getAudioAttributes() : AudioSettings.DEFAULT, 0,
                        player.isCommandAvailable(28) ? player.getCurrentCues() : CueList.EMPTY, player.getDeviceInfo(),
                        player.isCommandAvailable(23) ? player.getDeviceVolume() : 0, player.isDeviceMuted(),
                        player.getPlayWhenReady(), 1, player.getPlaybackSuppressionReason(), player.getPlaybackState(),
                        player.isPlaying(), player.isLoading(), player.getMediaMetadata(), player.getSeekBackIncrement(),
                        player.getSeekForwardIncrement(), player.getMaxSeekToPreviousPosition(),
                        player.isCommandAvailable(30) ? player.getCurrentTracks() : TrackSet.EMPTY,
                        player.getTrackSelectionParameters());
                // Available commands are refreshed last, after the snapshot is in place.
                session.updateAvailableCommands(player.getAvailableCommands());
                return;
            }
            // Turns a completed custom command result into a single ResultReceiver reply.
            case 13: {
                PendingResult pendingResult = (PendingResult) first;
                ResultReceiver receiver = (ResultReceiver) second;
                ClientCallback result;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The completed value is taken as a ClientCallback whose result code and
                    // extras are sent unchanged.
                    result = (ClientCallback) pendingResult.value;
                    Checks.notNull(result, "SessionResult must not be null");
                } catch (CancellationException e) {
                    MediaLog.warn("MediaSessionLegacyStub", "Custom command cancelled", e);
                    result = new ClientCallback(1);
                } catch (ExecutionException | InterruptedException e) {
                    MediaLog.warn("MediaSessionLegacyStub", "Custom command failed", e);
                    result = new ClientCallback(-1);
                }
                receiver.send(result.resultCode, result.extras);
                return;
            }
            // Routes a media button intent to the session for the notification controller or, when
            // there is none, for the controller MediaSessionService.b returns for the intent.
            case 14: {
                LegacySession session = (LegacySession) first;
                Intent intent = (Intent) second;
                int serviceConstant = MediaSessionService.i;
                ControllerInfo controller = session.getNotificationController();
                // A false result means the session did not handle the intent; that is only logged
                // at debug level.
                if (!session.handleMediaButtonIntent(controller == null ? MediaSessionService.b(intent) : controller, intent)) {
                    MediaLog.debug("MSessionService", "Ignored unrecognized media button intent.");
                }
                return;
            }
            // Kinds 15, 24 and 26 each pass second straight to one method of first: accept, log
            // and applyTypeface.
            case 15:
                ((ResultConsumer) first).accept((CommandResult) second);
                return;
            // Draws a border on the card image only while the view has focus: 4 dp converted to
            // pixels when focused, 0 otherwise.
            case 16: {
                ImageCardHolder holder = (ImageCardHolder) first;
                View view = (View) second;
                RoundedImageView image = holder.binding.image;
                Context context = view.getContext();
                image.setBorderWidth(Dimensions.dpToPx(context, view.hasFocus() ? 4 : 0));
                return;
            }
            // Registers a new kind 5 SwitchingReceiver targeting the monitor for connectivity
            // change broadcasts on the given context.
            case 17: {
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) first;
                Context context = (Context) second;
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new SwitchingReceiver(5, monitor), filter);
                return;
            }
            // Classifies the active network into a numeric type and reports it to the monitor that
            // the receiver targets.
            case 18: {
                SwitchingReceiver switchingReceiver = (SwitchingReceiver) first;
                Context context = (Context) second;
                NetworkTypeMonitor monitor = (NetworkTypeMonitor) switchingReceiver.target;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active network's type and subtype to a network type constant.
                resolved: {
                    undetermined: {
                        // A missing ConnectivityManager and a SecurityException from reading
                        // network info both end with type 0.
                        if (connectivityManager != null) {
                            NetworkInfo activeNetworkInfo;
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            } catch (SecurityException e) {
                                break undetermined;
                            }
                            // A null or disconnected network skips classification and ends with
                            // connectedType 1.
                            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                                int type = activeNetworkInfo.getType();
                                // Type 1 (Wi-Fi) gives 2, type 6 gives 5, type 9 gives 7 and any
                                // other non-mobile type gives 8; types 0, 4 and 5 set
                                // connectedType to 4 and go on to the subtype switch.
                                if (type != 0) {
                                    if (type == 1) {
                                        networkType = 2;
                                        break resolved;
                                    }
                                    connectedType = 4;
                                    if (type != 4 && type != 5) {
                                        if (type != 6) {
                                            if (type != 9) {
                                                networkType = 8;
                                                break resolved;
                                            }
                                            networkType = 7;
                                            break resolved;
                                        }
                                        networkType = 5;
                                        break resolved;
                                    }
                                } else {
                                    connectedType = 4;
                                }
                                // Subtype decides mobile networks: 1 or 2 keep 3, 13 gives 5, 18
                                // gives 2, 20 gives 9 on API 29+ and 0 below; the listed subtypes
                                // 3 to 17 break to connectedType 4, and any other, such as 0, 16
                                // or 19, gives 6. E.g. type 0 with subtype 10 ends as 4.
                                switch (activeNetworkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        break resolved;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break resolved;
                                    case 18:
                                        networkType = 2;
                                        break resolved;
                                    case 20:
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                            break resolved;
                                        }
                                        break undetermined;
                                    default:
                                        networkType = 6;
                                        break resolved;
                                }
                            }
                            // Reached when the subtype switch breaks normally (4) or nothing is
                            // connected (1).
                            networkType = connectedType;
                            break resolved;
                        }
                    }
                    // Reached only through break undetermined: no manager, a SecurityException, or
                    // subtype 20 below API 29.
                    networkType = 0;
                }
                // On API 31+ a type 5 result is not reported here; a telephony callback for the
                // monitor is registered on its executor and then unregistered, and 5 is reported
                // directly only if that throws a RuntimeException.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        TelephonyDisplayCallback callback = new TelephonyDisplayCallback(monitor);
                        telephonyManager.registerTelephonyCallback((Executor) monitor.executor, callback);
                        telephonyManager.unregisterTelephonyCallback(callback);
                    } catch (RuntimeException e) {
                        monitor.updateNetworkType(5);
                    }
                } else {
                    // Every other result, and type 5 below API 31, goes straight to the monitor.
                    monitor.updateNetworkType(networkType);
                }
                return;
            }
            case 19:
                O0.a((O0) first, (PluginErrorDetails) second);
                return;
            case 20:
                Pa.a((io.appmetrica.analytics.impl.sg) first, (Pa) second);
                return;
            // first is unboxed, so a null Boolean throws NullPointerException; true calls onPlay
            // on the view state, false onPaused.
            case 21: {
                Boolean playing = (Boolean) first;
                MvpPresenter presenter = (PlayerPresenter) second;
                if (playing) {
                    ((PlayerView) presenter.getViewState()).onPlay();
                } else {
                    ((PlayerView) presenter.getViewState()).onPaused();
                }
                return;
            }
            case 22: {
                androidx.media3.ui.PlayerView view = (androidx.media3.ui.PlayerView) first;
                Bitmap bitmap = (Bitmap) second;
                int viewConstant = androidx.media3.ui.PlayerView.G;
                view.d(bitmap);
                return;
            }
            // Handles a promo code response: with a promoblock, subscribed users get
            // localization.UISingle for a kind 3 PresenterAction and others are routed to the
            // offer; without one the banners are reloaded.
            case 23: {
                PromocodeAddResponse.Data data = (PromocodeAddResponse.Data) first;
                ProfilePromocodePresenter presenter = (ProfilePromocodePresenter) second;
                OfferPromo promoblock = data.getPromoblock();
                if (promoblock != null) {
                    UserSession userSession = presenter.userSession;
                    // An uninitialized userSession is reported through LateinitChecks before
                    // anything else happens.
                    if (userSession == null) {
                        LateinitChecks.throwUninitialized("userSession");
                        throw null;
                    }
                    Object result;
                    if (userSession.isSubscribed()) {
                        result = presenter.getLocalization().UISingle(new PresenterAction(presenter, 3));
                    } else {
                        presenter.getRouter().navigateTo(new ShowOfferEvent(promoblock));
                        result = UnitValue.INSTANCE;
                    }
                    // UnitValue.INSTANCE is non-null, so the offer route always returns here; the
                    // subscribed route falls through to the banner reload only when UISingle
                    // returns null.
                    if (result != null) {
                        return;
                    }
                }
                // Shows loading, then fetches page banners observed on the presenter's scheduler,
                // passing BannersHandler and a kind 20 CallbackHandler to subscribe.
                presenter.getViewState().showLoading();
                PromoRepo promoRepo = presenter.promoRepo;
                if (promoRepo == null) {
                    LateinitChecks.throwUninitialized("promoRepo");
                    throw null;
                }
                promoRepo.getPageBanners().observeOn(presenter.scheduler).subscribe(new BannersHandler(presenter), new CallbackHandler(20, presenter));
                return;
            }
            case 24:
                ((PlaybackLogger) first).log((LogEntry) second);
                return;
            // Uploads pending events for the reporter's transport context at HIGHEST priority,
            // then releases the latch.
            case 25: {
                RateLimitedReporter reporter = (RateLimitedReporter) first;
                CountDownLatch latch = (CountDownLatch) second;
                try {
                    TransportConfig transport = reporter.transport;
                    EventType eventType = EventType.HIGHEST;
                    EventFilter filter = ((EventFilter) transport.transportContext).withPriority(eventType);
                    TransportScheduler.getInstance().uploader.upload(filter, 1);
                } catch (Exception e) {
                    // failures are ignored; the latch is released regardless
                }
                // Counted down after the try, so a thread awaiting the latch is released even when
                // the upload throws.
                latch.countDown();
                return;
            }
            case 26:
                ((TypefaceTarget) first).applyTypeface((Typeface) second);
                return;
            // Builds the app component on first use, caching it and the channel manager on the
            // receiver, then starts channel initialization.
            case 27: {
                RunOnInstallReceiver receiver = (RunOnInstallReceiver) first;
                App dataComponent = (App) second;
                int receiverId = RunOnInstallReceiver.RECEIVER_ID;
                // A later run reuses the stored component and skips the rebuild; only channel
                // initialization repeats.
                if (receiver.appComponent == null) {
                    Ln.log.debug("Initializing component");
                    ComponentBuilder builder = new ComponentBuilder();
                    AppModule appModule = new AppModule();
                    appModule.app = dataComponent;
                    builder.appModule = appModule;
                    AppComponentImpl component = builder.build();
                    MainPageRepo repo = (MainPageRepo) component.mainPageRepoProvider.get();
                    receiver.channelManager = (ChannelManager) component.channelManagerProvider.get();
                    UserSession session = (UserSession) component.userSessionProvider.get();
                    receiver.appComponent = component;
                }
                Ln.log.debug("Initializing channels");
                // Once initialization completes, a kind 23 ActionDispatcher2 for the receiver is
                // run through ImmediateExecutor.
                receiver.getChannelManager().initialize().addListener(new ActionDispatcher2(23, receiver), ImmediateExecutor.INSTANCE);
                return;
            }
            // Replaces the holder's surface with one wrapping the new texture and points every
            // listener's player at it.
            case 28: {
                SurfaceTextureHolder holder = (SurfaceTextureHolder) first;
                SurfaceTexture texture = (SurfaceTexture) second;
                int holderConstant = SurfaceTextureHolder.DEFAULT_ID;
                SurfaceTexture previousTexture = holder.surfaceTexture;
                Surface previousSurface = holder.surface;
                Surface surface = new Surface(texture);
                // Fields are updated before the listeners run, so a listener reading the holder
                // already sees the new surface.
                holder.surfaceTexture = texture;
                holder.surface = surface;
                // The copy-on-write list is iterated over a snapshot, so listeners added or
                // removed meanwhile do not disturb the loop.
                for (VideoSurfaceListener listener : (CopyOnWriteArrayList<VideoSurfaceListener>) holder.listeners) {
                    listener.player.setVideoSurface(surface);
                }
                // The old texture and surface are released only after every player has moved to
                // the new surface; on the first call both are null and nothing is released.
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                }
                return;
            }
            // Applies a batch of period id changes to the playlist controller, then records the
            // batch's available ids and selects the next track.
            default: {
                MultiTypeHandler handler = (MultiTypeHandler) first;
                UpdateBatch batch = (UpdateBatch) second;
                DispatchingHandler dispatcher = ((PlaylistSession) handler.target).handler;
                MediaPlaylistController controller = (MediaPlaylistController) dispatcher.target;
                // The controller must have started; this is checked before any change is applied.
                Checks.check(controller.started);
                ImmutableList changes = batch.subtitles;
                HashSet allowedIds = controller.allowedIds;
                ListIterator iterator = changes.listIterator(0);
                while (iterator.hasNext()) {
                    PeriodIdChange change = (PeriodIdChange) iterator.next();
                    String oldId = change.oldId;
                    UriParams params = change.params;
                    String newId = change.newId;
                    // A change applies only when its old id is allowed and its new id is not: with
                    // allowed {a}, a change a to b applies and adds b, so a later change to b is
                    // skipped.
                    if (allowedIds.contains(oldId) && !allowedIds.contains(newId)) {
                        ListBuilder newUris = new ListBuilder(4);
                        ListBuilder oldUris = new ListBuilder(4);
                        List primaryTracks = controller.primaryTracks;
                        ImmutableMap overrides = params.overrides;
                        // Each primary track's URI for the old id maps to an override keyed by the
                        // track format id if one exists, else to the old URI rebuilt with the
                        // change's params; null results are skipped, keeping newUris and oldUris
                        // index-aligned.
                        for (TrackEntry track : (List<TrackEntry>) primaryTracks) {
                            Uri uri = (Uri) track.urisByPeriod.get(oldId);
                            String trackId = track.format.id;
                            Uri newUri;
                            if (overrides.containsKey(trackId)) {
                                newUri = (Uri) overrides.get(trackId);
                            } else {
                                newUri = MediaPlaylistController.buildUriWithParams(uri, params).build();
                            }
                            if (newUri != null) {
                                newUris.add(newUri);
                                oldUris.add(uri);
                            }
                        }
                        // The same URI pairs are applied to the audio, text and image track lists.
                        MediaPlaylistController.applyUriUpdates(change, controller.audioTracks, newUris, oldUris);
                        MediaPlaylistController.applyUriUpdates(change, controller.textTracks, newUris, oldUris);
                        MediaPlaylistController.applyUriUpdates(change, controller.imageTracks, newUris, oldUris);
                        allowedIds.add(newId);
                        TypedWrapper playerHolder = controller.playerHolder;
                        ImmutableList updatedUris = newUris.build();
                        ImmutableList previousUris = oldUris.build();
                        HashMap entries = ((UriRegistry) playerHolder.wrapped).entries;
                        // Both lists were filled pairwise, so their sizes must match and index i
                        // of one pairs with index i of the other.
                        Checks.check(updatedUris.size() == previousUris.size());
                        // For each pair, the source registered under the old URI records the new
                        // id's URI, gains an alias for it or adds the new id to an existing alias,
                        // and is also registered under the new URI; the old key stays.
                        for (int index = 0; index < updatedUris.size(); index++) {
                            RegisteredSource source = (RegisteredSource) entries.get(previousUris.get(index));
                            Uri uri = (Uri) updatedUris.get(index);
                            source.item.uriById.put(newId, uri);
                            HashMap aliases = source.aliases;
                            SourceAlias alias = (SourceAlias) aliases.get(uri);
                            if (alias == null) {
                                aliases.put(uri, new SourceAlias(source.owner, uri, newId));
                            } else {
                                alias.ids.add(newId);
                            }
                            entries.put(uri, source);
                        }
                    }
                }
                // The batch's formats replace the available ids before the next track is chosen.
                controller.availableIds = batch.formats;
                // -9223372036854775807L equals Long.MIN_VALUE + 1.
                controller.selectNextTrack(-9223372036854775807L);
                return;
            }
        }
    }
}
