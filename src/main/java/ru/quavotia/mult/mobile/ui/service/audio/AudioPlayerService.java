/*
 * Hosts the Media3 session that exposes the injected player to system controllers. onCreate
 * injects dependencies and builds the session on the player's ExoPlayer. It then keeps the
 * session's tap target in step with track changes, and drops the foreground state when the player
 * signals release. onDestroy disposes both subscriptions before releasing the session, and
 * removing the task releases the player and stops the service.
 */
package ru.quavotia.mult.mobile.ui.service.audio;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Build;

import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;


import ru.quavotia.mult.mobile.ui.activity.AudioPlayerActivity;
import ru.quavotia.mult.mobile.ui.activity.MainActivity;
import ru.quavotia.mult.model.player.TrackQueue;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import javax.inject.Inject;
import javax.inject.Named;
import kotlin.jvm.internal.Intrinsics;
import ru.quavotia.mult.App;
import timber.log.Timber;
import ru.quavotia.mult.ui.player.exo.ExoAudioPlayer;

/**
 * Media3 session service around the shared ExoAudioPlayer.
 */
public final class AudioPlayerService extends MediaSessionService {
    public MediaSession mediaSession;
    public final CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    public ExoAudioPlayer audioPlayer;
    @Inject
    @Named("main")
    public Scheduler uiScheduler;

    @Override
    public final MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        return mediaSession;
    }

    /**
     * Throws if injection has not set the player, so it must not be called before onCreate
     * injects.
     */
    public final ExoAudioPlayer getAudioPlayer() {
        ExoAudioPlayer audioPlayer = this.audioPlayer;
        if (audioPlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("audioPlayer");
        }

        return audioPlayer;
    }

    /**
     * With no queue or no current track, the intent only opens MainActivity. Otherwise it builds a
     * back stack with MainActivity under AudioPlayerActivity, which receives the queue as the
     * "album" extra. Both paths use request code 125245 with FLAG_UPDATE_CURRENT, so a later call
     * replaces the extras of the earlier pending intent.
     */
    public final PendingIntent buildContentIntent(TrackQueue album) {
        Intent contentIntent = new Intent(this, MainActivity.class);
        if ((album != null ? album.getCurrentTrack() : null) == null) {
            return PendingIntent.getActivity(this, 125245, contentIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            TaskStackBuilder stack = TaskStackBuilder.create(this).addNextIntent(contentIntent);

            contentIntent = new Intent(this, AudioPlayerActivity.class);
            contentIntent.putExtra("album", album);
            return stack.addNextIntent(contentIntent).getPendingIntent(125245, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        App.Companion.getInstance().getAppComponent().inject(this);

        // The session's tap target opens the player on the current queue.
        MediaSession mediaSession = new MediaSession.Builder(this, getAudioPlayer().getExoPlayer())
                .setSessionActivity(buildContentIntent(getAudioPlayer().getQueue()))
                .build();
        addSession(mediaSession);
        this.mediaSession = mediaSession;

        // Each track change rebuilds the tap target on the UI scheduler; the null check skips
        // emissions once the session has been cleared.
        disposables.add(getAudioPlayer().getTrackChange().observeOn(uiScheduler).subscribe(album -> {
            MediaSession session = this.mediaSession;
            if (session != null) {
                session.setSessionActivity(buildContentIntent((TrackQueue) album));
            }
        }, Functions.ON_ERROR_MISSING));

        // When the player reports it was released, the service leaves the foreground and removes
        // its notification.
        disposables.add(getAudioPlayer().getReleased().observeOn(uiScheduler)
                .subscribe(released -> stopForeground(true), Functions.ON_ERROR_MISSING));
    }

    @Override
    public final void onDestroy() {
        Timber.d("Releasing player service");
        // Subscriptions are disposed first, so no callback touches the session while it is being
        // released.
        disposables.dispose();

        MediaSession mediaSession = this.mediaSession;
        if (mediaSession != null) {
            try {
                // Exceptions are swallowed so that super.onDestroy still runs.
                mediaSession.release();
            } catch (Exception ignored) {
            }
        }

        this.mediaSession = null;

        super.onDestroy();
    }

    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        getAudioPlayer().release();
        stopSelf();
    }
}
