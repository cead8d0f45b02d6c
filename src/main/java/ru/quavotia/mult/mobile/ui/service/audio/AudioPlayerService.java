package ru.quavotia.mult.mobile.ui.service.audio;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.media3.session.MediaSessionService;

import java.util.concurrent.atomic.AtomicReference;

import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.MainActivity;
import ru.quavotia.mult.model.player.TrackQueue;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppLog;
import unnamed.ArtworkCache;
import unnamed.ArtworkDefaults;
import unnamed.ArtworkLoader;
import unnamed.ArtworkWrapper;
import unnamed.ChannelCreator;
import unnamed.CompositeDisposable;
import unnamed.ConnectionRequest2;
import unnamed.ConsumerObserver;
import unnamed.ControllerInfo;
import unnamed.Defaults;
import unnamed.DisposableExtensions;
import unnamed.Intrinsics;
import unnamed.LoaderDecorator;
import unnamed.LoaderWrapper;
import unnamed.MediaSessionBuilder;
import unnamed.PlaylistAudioPlayer;
import unnamed.Preconditions;
import unnamed.Scheduler;
import unnamed.SizeLimits;

/**
 * Media3 session service around the shared PlaylistAudioPlayer.
 */
public final class AudioPlayerService extends MediaSessionService {
    public ConnectionRequest2 mediaSession;
    public final CompositeDisposable disposables = new CompositeDisposable();
    public PlaylistAudioPlayer audioPlayer;
    public Scheduler uiScheduler;

    @Override
    public final ConnectionRequest2 onGetSession(ControllerInfo controllerInfo) {
        // Every controller gets the same session. It is null before onCreate and after onDestroy.
        return mediaSession;
    }

    public final PlaylistAudioPlayer getAudioPlayer() {
        PlaylistAudioPlayer audioPlayer = this.audioPlayer;
        if (audioPlayer == null) {
            // Throws instead of returning null when called before onCreate.
            Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
        }

        return audioPlayer;
    }

    public final PendingIntent buildContentIntent(TrackQueue album) {
        Intent contentIntent = new Intent(this, MainActivity.class);
        // With no current track, a tap opens only MainActivity. Otherwise it builds a back stack
        // of MainActivity then AudioPlayerActivity, with the queue as the "album" extra.
        if ((album != null ? album.getCurrentTrack() : null) == null) {
            // Both branches share a request code and FLAG_UPDATE_CURRENT, so each new intent
            // replaces the extras of the previous one.
            PendingIntent contentPendingIntent = PendingIntent.getActivity(this, 125245, contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            //noinspection ConstantConditions,ConstantValue
            return contentPendingIntent;
        } else {
            TaskStackBuilder stack = TaskStackBuilder.create(this).addNextIntent(contentIntent);

            contentIntent = new Intent(this, AudioPlayerActivity.class);
            contentIntent.putExtra("album", album);
            //noinspection ConstantConditions,ConstantValue
            PendingIntent contentPendingIntent = stack.addNextIntent(contentIntent).getPendingIntent(125245, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            //noinspection ConstantConditions,ConstantValue
            return contentPendingIntent;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        AppComponent appComponent = AppComponentHolder.getApp().getAppComponent();
        this.audioPlayer = (PlaylistAudioPlayer) appComponent.audioPlayerProvider.get();
        this.uiScheduler = (Scheduler) appComponent.uiSchedulerProvider.get();

        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = getSystemService(NotificationManager.class);
            if (manager != null) {
                ChannelCreator.createChannel(manager);
            }
        }

        MediaSessionBuilder builder = new MediaSessionBuilder(this, getAudioPlayer().player);
        PendingIntent sessionActivity = buildContentIntent(getAudioPlayer().queue);
        // From API 31 the session activity must be an activity PendingIntent; otherwise the check
        // throws.
        if (Build.VERSION.SDK_INT >= 31) {
            Preconditions.checkArgument(sessionActivity.isActivity());
        }
        builder.sessionActivity = sessionActivity;
        // A builder may be built only once; a second build fails this state check.
        Preconditions.checkState(!builder.built);
        builder.built = true;

        // Artwork loading is limited in size, with a larger minimum before API 27
        int maxArtworkSize = (Integer) ArtworkDefaults.maxSize.get();
        Context context = builder.context;
        // Before API 27 the size is at least 320 dp in pixels. For example, at density 2.0 this is
        // 640 px.
        if (Build.VERSION.SDK_INT < 27) {
            maxArtworkSize = Math.max(maxArtworkSize,
                    (int) TypedValue.applyDimension(1, 320.0F, context.getResources().getDisplayMetrics()));
        }
        ArtworkLoader artworkLoader = builder.artworkLoader;
        // A decoding cache is created only when the builder has no loader yet.
        if (artworkLoader == null) {
            ArtworkWrapper decoder = new ArtworkWrapper(context);
            // Decoder output stays just under twice the artwork size, e.g. 2 * 640 - 1 = 1279.
            decoder.maxOutputDimension = maxArtworkSize * 2 - 1;
            artworkLoader = builder.artworkLoader = new ArtworkCache(decoder);
        }
        ArtworkLoader limitedLoader = new ArtworkWrapper(maxArtworkSize, 14, artworkLoader);
        builder.artworkLoader = limitedLoader;
        // On API 29 only, the loader is also wrapped with limits taken from the display.
        if (Build.VERSION.SDK_INT == 29) {
            // Size limits derived from the display in both orientations, computed once
            AtomicReference sizesReference = MediaSessionBuilder.cachedDisplaySizes;
            SizeLimits sizeLimits = (SizeLimits) sizesReference.get();
            // Computed on first use and kept in the static reference for later sessions.
            if (sizeLimits == null) {
                Display defaultDisplay = context.getSystemService(WindowManager.class).getDefaultDisplay();
                Point size = new Point();
                defaultDisplay.getSize(size);
                Point realSize = new Point();
                defaultDisplay.getRealSize(realSize);
                int realHeight = realSize.y;
                int realWidth = realSize.x;
                // This swaps the real dimensions and subtracts the same decoration insets.
                // Example: real 1080x2340 and usable 1080x2200 give a rotated 2340x940.
                int rotatedWidth = realHeight - (realWidth - size.x);
                int rotatedHeight = realWidth - (realHeight - size.y);
                Point rotatedSize = new Point(rotatedWidth, rotatedHeight);
                // Each orientation's limit is a sixth of its longer side: for the example, 2200 /
                // 6 = 366 and 2340 / 6 = 390.
                int[] limits = {Math.max(size.x / 6, size.y / 6), Math.max(rotatedSize.x / 6, rotatedSize.y / 6)};
                sizeLimits = new SizeLimits(limits, 2);
                sizesReference.set(sizeLimits);
            }
            limitedLoader = builder.artworkLoader = new LoaderWrapper(1, limitedLoader, sizeLimits, false);
        }
        builder.artworkLoader = new LoaderDecorator(19, limitedLoader);

        ConnectionRequest2 mediaSession = new ConnectionRequest2(builder.context, builder.player,
                builder.sessionActivity, builder.customLayout, builder.mediaButtonPreferences,
                builder.commandButtons, builder.callback, builder.tokenExtras, builder.sessionExtras,
                builder.artworkLoader);
        // The session is registered with the service and then kept for onGetSession and onDestroy.
        addSession(mediaSession);
        this.mediaSession = mediaSession;

        //noinspection ConstantConditions
        ConsumerObserver trackObserver = new ConsumerObserver(album -> {
            ConnectionRequest2 session = this.mediaSession;
            // onDestroy may already have cleared the session; the update is skipped in that case.
            if (session != null) {
                session.setSessionActivity(buildContentIntent((TrackQueue) album));
            }
        }, Defaults.errorConsumer);
        // Every track change refreshes the tap target on the UI scheduler.
        getAudioPlayer().trackChange.observeOn(uiScheduler).subscribe(trackObserver);
        DisposableExtensions.addTo(trackObserver, disposables);

        //noinspection ConstantConditions
        ConsumerObserver releaseObserver = new ConsumerObserver(released -> stopForeground(true), Defaults.errorConsumer);
        getAudioPlayer().released.observeOn(uiScheduler).subscribe(releaseObserver);
        disposables.add(releaseObserver);
    }

    @Override
    public final void onDestroy() {
        AppLog.tree.log("Releasing player service");
        // Subscriptions are disposed first, so no callback touches the session while it is being
        // released.
        disposables.dispose();

        ConnectionRequest2 mediaSession = this.mediaSession;
        if (mediaSession != null) {
            try {
                // The session is removed from the shared registry under its lock, then released.
                // Exceptions are swallowed so that super.onDestroy still runs.
                synchronized (ConnectionRequest2.sessionsLock) {
                    ConnectionRequest2.sessionsById.remove(mediaSession.impl.id);
                }
                mediaSession.impl.release();
            } catch (Exception ignored) {
            }
        }

        this.mediaSession = null;

        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        // Closing the task releases the shared player, then stops the service.
        getAudioPlayer().release();
        stopSelf();
    }
}
