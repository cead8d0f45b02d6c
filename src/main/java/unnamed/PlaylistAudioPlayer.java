/*
 * Plays a TrackQueue through a ca1 player built with an OkHttp client and user agent, and exposes
 * player state as streams. prepare turns the queue's tracks into media items, preferring a local
 * path over a file URL and skipping tracks with neither. It keeps the resulting (id, source) list,
 * so a repeat call for the same sources only repositions the player instead of rebuilding. Paired
 * fields share one e34 and the getters return the non-Source one; this class itself emits on the
 * paused, track-change and released ones. release clears the queue and prepared lists.
 */
package unnamed;

import android.net.Uri;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import okhttp3.OkHttpClient;

import ru.quavotia.mult.App;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.player.IAudioPlayer;
import ru.quavotia.mult.model.player.TrackQueue;

public final class PlaylistAudioPlayer implements IAudioPlayer {
  public final Analytics analytics;
  public final UserSession userSession;
  public final PlayerListener listener;
  public final ca1 player;
  public TrackQueue queue;
  public List preparedSources;
  /**
   * Indices into the queue's track list of the tracks that have a source, kept in the same order
   * as preparedSources.
   */
  public List playableIndices;
  public final e34 bufferingSource;
  public final e34 buffering;
  /**
   * Both flags, like listener.pending, are cleared by prepare before the player is repositioned or
   * reloaded.
   */
  public boolean resetPending;
  public boolean seekPending;
  public long lastPosition;
  public final e34 readySource;
  public final e34 ready;
  public final e34 playingSource;
  public final e34 playing;
  public final e34 pausedSource;
  public final e34 paused;
  public final e34 completeSource;
  public final e34 complete;
  public final e34 positionSource;
  public final e34 positionChange;
  public final e34 trackChangeSource;
  public final e34 trackChange;
  public final e34 releasedSource;
  public final e34 released;
  public final e34 queueChange;
  public hm1 errorListener;

  public PlaylistAudioPlayer(cj4 scheduler, App app, String userAgent, OkHttpClient client, Analytics analytics, UserSession userSession){
    super();
    this.analytics = analytics;
    this.userSession = userSession;
    this.listener = new PlayerListener(this);
    i91 playerBuilder = new i91(app);
    ih3 httpFactory = new ih3(client);
    httpFactory.d_2 = userAgent;
    ho0 dataSourceFactory = new ho0(app, httpFactory);
    kp0 extractorsFactory = new kp0();
    rq0 mediaSourceFactory = new rq0(dataSourceFactory, extractorsFactory);
    // k10.t is given the negation of playerBuilder.m before each builder change. m is set to true
    // only after the media source factory is in place, just before ca1 is built.
    k10.t(!playerBuilder.m);
    playerBuilder.c = new qq0(3, mediaSourceFactory);
    k10.t(!playerBuilder.m);
    playerBuilder.m = true;
    ca1 player = new ca1(playerBuilder);
    player.m.a(this.listener);
    ug audioAttributes = new ug(2, 0, 1, 1, 0, false, true);
    player.e0(audioAttributes, true);
    player.r1();
    if (!player.j0) {
      player.y.r(true);
    }

    player.j0(2);
    player.R(true);
    this.player = player;
    // An empty start means the first prepare always builds the playlist.
    List emptyList = EmptyList.INSTANCE;
    this.preparedSources = emptyList;
    this.playableIndices = emptyList;
    e34 subject = new e34();
    this.bufferingSource = subject;
    this.buffering = subject;
    subject = new e34();
    this.readySource = subject;
    this.ready = subject;
    subject = new e34();
    this.playingSource = subject;
    this.playing = subject;
    subject = new e34();
    this.pausedSource = subject;
    this.paused = subject;
    subject = new e34();
    this.completeSource = subject;
    this.complete = subject;
    subject = new e34();
    this.positionSource = subject;
    this.positionChange = subject;
    subject = new e34();
    this.trackChangeSource = subject;
    this.trackChange = subject;
    subject = new e34();
    this.releasedSource = subject;
    this.released = subject;
    this.queueChange = new e34();
    // ticks every 500 ms on the given scheduler
    nj3 ticks = nj3.b(500L, 500L, TimeUnit.MILLISECONDS, jj4.b);
    pb0 disposables = new pb0();
    ticks = ticks.c(scheduler);
    // Each 500 ms tick goes to a TaggedDispatcher built with 4 and this player, paired with
    // gk5.d_2 in one ch2.
    TaggedDispatcher onTick = new TaggedDispatcher(4, this);
    js6 onError = gk5.d_2;
    ch2 observer = new ch2(onTick, onError);
    ticks.e(observer);
    disposables.b(observer);
  }

  @Override
  public nj3 getBuffering(){
    return buffering;
  }

  @Override
  public nj3 getComplete(){
    return complete;
  }

  @Override
  public long getCurrentPosition(){
    return player.getCurrentPosition();
  }

  @Override
  public long getDuration(){
    long duration = player.getDuration();
    Long boxed = duration;
    // -9223372036854775807L marks an unknown duration
    if (duration == -9223372036854775807L) {
      boxed = null;
    }

    // Example: an unknown duration leaves boxed null and returns 0, while 183000 passes through
    // unchanged.
    if (boxed != null) {
      return boxed;
    } else {
      return 0L;
    }
  }

  @Override
  public hm1 getErrorListener(){
    return this.errorListener;
  }

  @Override
  public nj3 getPaused(){
    return paused;
  }

  @Override
  public nj3 getPlaying(){
    return playing;
  }

  @Override
  public nj3 getPositionChange(){
    return positionChange;
  }

  @Override
  public TrackQueue getQueue(){
    // Null until a prepare gets past its early checks, and null again after release.
    TrackQueue current = queue;
    return current;
  }

  @Override
  public nj3 getQueueChange(){
    return queueChange;
  }

  @Override
  public nj3 getReady(){
    return ready;
  }

  @Override
  public nj3 getReleased(){
    return released;
  }

  @Override
  public nj3 getTrackChange(){
    return trackChange;
  }

  @Override
  public boolean isPlaying(){
    return this.player.isPlaying();
  }

  @Override
  public void next(){
    this.player.Z();
  }

  @Override
  public void pause(){
    this.player.R(false);
    // Only pause emits an event; play changes the player without notifying.
    this.pausedSource.onNext(cl5.a);
  }

  @Override
  public void play(){
    this.player.R(true);
  }

  @Override
  public void prepare(TrackQueue queue){
    // A queue without a current track is ignored entirely, leaving the previous queue and playlist
    // in place.
    if (queue.getCurrentTrack() == null) {
      return;
    }
    TrackQueue previousQueue = this.queue;
    ca1 player = this.player;
    if (previousQueue != null) {
      Track previousTrack = previousQueue.getCurrentTrack();
      if (previousTrack != null) {
        // When the player is paused, or the new current track has another id, the code falls
        // through to logging events for the previous track and preparing the new queue.
        if (player.isPlaying()) {
          Track currentTrack = queue.getCurrentTrack();
          if (c32.a(currentTrack != null ? currentTrack.getId() : null, previousTrack.getId())) {
            // the same track keeps playing, only the queue is replaced
            this.queue = queue;
            return;
          }
        }

        // Both branches log the same start event with the previous track's album title (empty when
        // null). They differ only in the first tag of the second event: paid for subscribers, free
        // otherwise. With track number 7 the tags are paid,7, and a null number leaves the tag
        // empty.
        Analytics analytics = this.analytics;
        String trackNumber = "";
        if (userSession.isSubscribed()) {
          String albumTitle = previousTrack.getAlbumTitle();
          String startTitle = albumTitle == null ? "" : albumTitle;
          analytics.logEvent(new AnalyticsEvent(startTitle, new String[]{"free", "start"}));
          String numberTitle = previousTrack.getAlbumTitle();
          if (numberTitle == null) {
            numberTitle = "";
          }

          Integer number = previousTrack.getNumber();
          if (number != null) {
            trackNumber = String.valueOf(number.intValue());
          }

          analytics.logEvent(new AnalyticsEvent(numberTitle, new String[]{"paid", trackNumber}));
        } else {
          String albumTitle = previousTrack.getAlbumTitle();
          String startTitle = albumTitle == null ? "" : albumTitle;
          analytics.logEvent(new AnalyticsEvent(startTitle, new String[]{"free", "start"}));
          String numberTitle = previousTrack.getAlbumTitle();
          if (numberTitle == null) {
            numberTitle = "";
          }

          Integer number = previousTrack.getNumber();
          if (number != null) {
            trackNumber = String.valueOf(number.intValue());
          }

          analytics.logEvent(new AnalyticsEvent(numberTitle, new String[]{"free", trackNumber}));
        }
      }
    }

    this.queue = queue;
    Iterable<Track> tracks = (Iterable) queue.getTracks();
    // (id, source uri) of every track that can be played
    ArrayList sources = new ArrayList<>();
    // A local path wins over a file URL; a track with neither is left out.
    for (Track track : tracks) {
      String source = track.getLocalPath();
      if (source == null) {
        source = track.getFileUrl();
      }
      Pair pair;
      if (source != null) {
        String id = track.getId();
        pair = new Pair<>(id, source);
      } else {
        pair = null;
      }
      if (pair != null) {
        sources.add(pair);
      }
    }

    // Returning here leaves the new queue stored but the player and prepared lists untouched.
    if (sources.isEmpty()) {
      ra5.a.l("Nothing to play: queue has no tracks with a source uri");
      return;
    }

    // Every value from indices is used as an index into queue.getTracks(). The same source rule as
    // above keeps playable aligned one to one with sources.
    e22 indices = kotlin.collections.b.c((Collection) queue.getTracks());
    ArrayList playable = new ArrayList<>();
    f22 indexIterator = indices.iterator();
    while (indexIterator.c) {
      Object index = indexIterator.next();
      int trackIndex = ((Number) index).intValue();
      Track track = (Track) queue.getTracks().get(trackIndex);
      String source = track.getLocalPath();
      if (source == null) {
        source = track.getFileUrl();
      }
      if (source != null) {
        playable.add(index);
      }
    }

    // position in the playable list of the first track at or after the current one
    Iterator playableIterator = playable.iterator();
    // Example: tracks A (local path), B (no source) and C (file URL) with current index 1 give
    // playable [0, 2]. 0 is below 1 and 2 is not, so found is 1 and playback starts at C. If every
    // playable index is below the current one, found is -1 and the start falls back to 0.
    int found = 0;
    while (true) {
      if (!playableIterator.hasNext()) {
        found = -1;
        break;
      }
      if (((Number) playableIterator.next()).intValue() >= queue.getCurrentTrackIndex()) {
        break;
      }
      found++;
    }

    Integer index = found;
    if (found < 0) {
      index = null;
    }

    int startIndex;
    if (index != null) {
      startIndex = index;
    } else {
      startIndex = 0;
    }

    // Pending state from the previous playlist is cleared on both paths below.
    this.listener.pending = null;
    this.resetPending = false;
    this.seekPending = false;
    // When the (id, source) list equals the one already loaded, items are not rebuilt. f1 moves
    // the player to startIndex only if h0() reports a different value; otherwise trackChangeSource
    // receives the queue. Either way R(true) follows.
    if (sources.equals(this.preparedSources)) {
      if (player.h0() != startIndex) {
        player.f1(startIndex, -9223372036854775807L, false);
      } else {
        this.trackChangeSource.onNext(queue);
      }

      player.R(true);
      return;
    }

    this.playableIndices = playable;
    this.preparedSources = sources;
    ArrayList mediaItems = new ArrayList<>(j80.k(playable, 10));
    for (Number number : (ArrayList<Number>) playable) {
      int trackIndex = number.intValue();
      Track track = (Track) queue.getTracks().get(trackIndex);
      cx2 clippingConfig = new cx2();
      fx2 drmConfig = new fx2();
      List streamKeys = Collections.EMPTY_LIST;
      ImmutableList subtitles = ImmutableList.C();
      hx2 liveConfig = new hx2();
      kx2 requestMetadata = kx2.d;
      String id = track.getId();
      // Throws NullPointerException for a track with a null id.
      id.getClass();
      String source = track.getLocalPath();
      if (source == null) {
        source = track.getFileUrl();
      }

      // source is non-null here because playable holds only tracks that have one. So Uri.parse
      // returns a uri, and playback is built for every item.
      Uri uri = Uri.parse(source);
      sx2 metadataBuilder = new sx2();
      metadataBuilder.a = track.getTitle();
      metadataBuilder.b = track.getAlbumTitle();
      metadataBuilder.c = track.getAlbumTitle();
      String posterUrl = track.getAlbumSquarePosterUrl();
      metadataBuilder.n = posterUrl != null ? Uri.parse(posterUrl) : null;
      ux2 metadata = new ux2(metadataBuilder);
      k10.t((Uri) drmConfig.e == null || (UUID) drmConfig.d != null);
      jx2 playback = uri != null
              ? new jx2(uri, null, (UUID) drmConfig.d != null ? new gx2(drmConfig) : null, null, streamKeys, null, subtitles,
              -9223372036854775807L) : null;
      // mediaItems keeps the order of playable, so startIndex, a position within playable, also
      // selects the matching item in the list given to P.
      nx2 item = new nx2(id, new ex2(clippingConfig), playback, new ix2(liveConfig), metadata, requestMetadata);
      mediaItems.add(item);
    }

    ra5.a.a(Presenters.concat("Preparing playlist of ", mediaItems.size(), startIndex, " items, start at "));
    player.P(mediaItems, startIndex, -9223372036854775807L);
    player.a();
    player.R(true);
  }

  @Override
  public void prev(){
    this.player.h1();
  }

  @Override
  public void release(){
    this.listener.pending = null;
    this.player.stop();
    this.player.o();
    // prepare only reaches its comparison with a non-empty list, so an empty preparedSources
    // forces the next prepare to rebuild the playlist even for the same queue.
    List emptyList = EmptyList.INSTANCE;
    this.preparedSources = emptyList;
    this.playableIndices = emptyList;
    this.queue = null;
    this.releasedSource.onNext(cl5.a);
  }

  @Override
  public void seekTo(long position){
    this.player.g1(position);
  }

  @Override
  public void setErrorListener(hm1 listener){
    this.errorListener = listener;
  }

  @Override
  public void setVolume(float volume){
    this.player.setVolume(volume);
  }

}
