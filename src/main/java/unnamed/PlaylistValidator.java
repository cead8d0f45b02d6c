/*
 * Bundles several unrelated callbacks into one class: the `kind` given at construction picks which
 * branch of `accept` or `apply` runs, and `target` holds the object that branch casts and works
 * on. The static `validate` method walks an HLS playlist holder and collects every rule it breaks
 * into a set, then wraps that set as kind 23, whose `toString` reports validity. The fling methods
 * drive a `NestedScrollView` target, while `addListener` and `onIoException` forward to a
 * `FlingDelegate` target. The completion callbacks hide loading on an `OfferPresenter` and route
 * after a purchase. The kind and the target type must be paired correctly by the caller, or the
 * cast in the chosen branch throws `ClassCastException`.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import ru.quavotia.mult.mobile.presenter.MusicPresenter;
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter;
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter;
import ru.quavotia.mult.mobile.presenter.MyPresenter;
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter;
import ru.quavotia.mult.mobile.presenter.OfferPresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackChoosePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTrackCreatePresenter;
import ru.quavotia.mult.mobile.presenter.PlaylistTracksPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileAboutPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfileDetailsPresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodePresenter;
import ru.quavotia.mult.mobile.presenter.profile.ProfilePromocodeUnauthorizedPresenter;
import ru.quavotia.mult.mobile.ui.fragment.MusicFragment;
import ru.quavotia.mult.mobile.ui.fragment.MyFragment;
import ru.quavotia.mult.mobile.ui.fragment.OfferFragment;
import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackChooseFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileAboutFragment;
import ru.quavotia.mult.mobile.ui.fragment.profile.ProfileDetailsFragment;
import ru.quavotia.mult.mobile.view.PlaylistChooseView;
import ru.quavotia.mult.mobile.view.profile.ProfilePromocodeUnauthorizedView;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.EpisodesPlaylist;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Track;
import ru.quavotia.mult.model.entity.TracksPlaylist;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.purchases.local.MultPurchase;
import ru.quavotia.mult.model.purchases.remote.PromocodeAddResponse;
import ru.quavotia.mult.model.shared.OfferPromo;
import ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter;

/**
 * Which cast `target` must survive depends on the interface method called, so one instance is only
 * usable through the methods that match its kind and target.
 */
public final class PlaylistValidator implements ValueConsumer, Consumer2, FlingScroller, ResultObserver, ValidationCallback {
 // Selects which of the bundled callbacks this instance performs
 public final int kind;
 /**
  * Kind 23 stores an unmodifiable Set of validation errors here; the no-argument constructor
  * leaves it null.
  */
 public Object target;

 /**
  * Wraps the set as an unmodifiable view rather than a copy, so later changes to the passed
  * HashSet still show through the result.
  */
 public PlaylistValidator(HashSet s) {
  this.kind = 23;
  this.target = Collections.unmodifiableSet(s);
 }

 /**
  * Collects every violation instead of stopping at the first one. Because errors go into a set,
  * each error value appears at most once: for example, two variants without a URI still yield a
  * single PLAYLIST_DATA_WITHOUT_URI.
  */
 public static PlaylistValidator validate(HlsPlaylistHolder hlsPlaylistHolder, ValidationOptions options) {
  HashSet<PlaylistValidationError> errors = new HashSet<>();
  // A null holder returns at once with only NO_PLAYLIST, and `options` is never read on this path.
  if (hlsPlaylistHolder == null) {
    PlaylistValidationError noPlaylistError =
        PlaylistValidationError.NO_PLAYLIST;
    errors.add(noPlaylistError);
    PlaylistValidator validator = new PlaylistValidator(errors);
    return validator;
  }
  HlsMediaPlaylist mediaPlaylist = hlsPlaylistHolder.media;
  HlsMasterPlaylist masterPlaylist = hlsPlaylistHolder.master;
  boolean isExtended = hlsPlaylistHolder.extended;
  int version = hlsPlaylistHolder.version;
  // A version of 0 or any negative value counts as too low.
  if (version < 1) {
    PlaylistValidationError compatibilityError =
        PlaylistValidationError.COMPATIBILITY_TOO_LOW;
    errors.add(compatibilityError);
  }
  // Exactly one of master and media is expected. When both are present, the error is recorded but
  // both blocks below still run, so errors from both playlists are collected.
  if (masterPlaylist == null && mediaPlaylist == null) {
    PlaylistValidationError missingError = PlaylistValidationError.NO_MASTER_OR_MEDIA;
    errors.add(missingError);
  } else {
   if (masterPlaylist != null && mediaPlaylist != null) {
    PlaylistValidationError bothError = PlaylistValidationError.BOTH_MASTER_AND_MEDIA;
    errors.add(bothError);
   }
  }
  if (masterPlaylist != null) {
    // A master playlist is only accepted in extended form.
    if (!isExtended) {
      PlaylistValidationError masterNotExtendedError = PlaylistValidationError.MASTER_NOT_EXTENDED;
      errors.add(masterNotExtendedError);
    }

    for (HlsVariant variant : (List<HlsVariant>) masterPlaylist.variants) {
      String uri = variant.uri;
      HlsStreamInfo streamInfo = variant.streamInfo;
      if (uri == null || uri.isEmpty()) {
        PlaylistValidationError variantError = PlaylistValidationError.PLAYLIST_DATA_WITHOUT_URI;
        errors.add(variantError);
      }
      // A bandwidth of -1 means it is missing. Variants with no stream info skip both bandwidth
      // checks.
      if (streamInfo != null) {
        int bandwidth = streamInfo.bandwidth;
        if (bandwidth == -1) {
          PlaylistValidationError noBandwidthError =
              PlaylistValidationError.STREAM_INFO_WITH_NO_BANDWIDTH;
          errors.add(noBandwidthError);
        }
        // An average bandwidth of -1 is allowed as "absent"; only values below it, such as -2, are
        // flagged.
        if (streamInfo.averageBandwidth < -1) {
          PlaylistValidationError invalidAvgError =
              PlaylistValidationError.STREAM_INFO_WITH_INVALID_AVERAGE_BANDWIDTH;
          errors.add(invalidAvgError);
        }
      }
    }

    // I-frame streams follow the same URI and bandwidth rules as variants, except that their
    // bandwidth fields are read directly, with no null stream-info guard.
    for (HlsIFrame iFrameStream : (List<HlsIFrame>) masterPlaylist.iFrames) {
      String uri = iFrameStream.uri;
      if (uri == null || uri.isEmpty()) {
        PlaylistValidationError iFrameUriError =
            PlaylistValidationError.I_FRAME_STREAM_WITHOUT_URI;
        errors.add(iFrameUriError);
      }
      if (iFrameStream.bandwidth == -1) {
        PlaylistValidationError iFrameBandwidthError =
            PlaylistValidationError.I_FRAME_STREAM_WITH_NO_BANDWIDTH;
        errors.add(iFrameBandwidthError);
      }
      if (iFrameStream.averageBandwidth < -1) {
        PlaylistValidationError iFrameAvgError =
            PlaylistValidationError.I_FRAME_STREAM_WITH_INVALID_AVERAGE_BANDWIDTH;
        errors.add(iFrameAvgError);
      }
    }

    // Each rendition must carry a type, a group id and a name. The checks below relate the type to
    // its other fields.
    for (HlsMedia mediaInfo : (List<HlsMedia>) masterPlaylist.media) {
      HlsMediaType type = mediaInfo.type;
      String inStreamId = mediaInfo.inStreamId;
      if (type == null) {
        PlaylistValidationError typeError = PlaylistValidationError.MEDIA_DATA_WITHOUT_TYPE;
        errors.add(typeError);
      }
      if (mediaInfo.groupId == null) {
        PlaylistValidationError groupIdError = PlaylistValidationError.MEDIA_DATA_WITHOUT_GROUP_ID;
        errors.add(groupIdError);
      }
      if (mediaInfo.name == null) {
        PlaylistValidationError nameError = PlaylistValidationError.MEDIA_DATA_WITHOUT_NAME;
        errors.add(nameError);
      }
      // Closed captions must have no URI and must have an in-stream id. Any other type, including
      // a null one, must not carry an in-stream id, so a null type with an id is flagged twice.
      if (type == HlsMediaType.CLOSED_CAPTIONS) {
        String captionUri = mediaInfo.uri;
        if (captionUri != null && !captionUri.isEmpty()) {
          PlaylistValidationError captionUriError =
              PlaylistValidationError.CLOSE_CAPTIONS_WITH_URI;
          errors.add(captionUriError);
        }
        if (inStreamId == null) {
          PlaylistValidationError captionIdError =
              PlaylistValidationError.CLOSE_CAPTIONS_WITHOUT_IN_STREAM_ID;
          errors.add(captionIdError);
        }
      } else if (type != HlsMediaType.CLOSED_CAPTIONS && inStreamId != null) {
        PlaylistValidationError inStreamError =
            PlaylistValidationError.IN_STREAM_ID_WITHOUT_CLOSE_CAPTIONS;
        errors.add(inStreamError);
      }
      // A default rendition must also be auto-selectable.
      if (mediaInfo.isDefault && !mediaInfo.autoSelect) {
        PlaylistValidationError defaultAutoSelectError =
            PlaylistValidationError.DEFAULT_WITHOUT_AUTO_SELECT;
        errors.add(defaultAutoSelectError);
      }
      // Only subtitles may be forced; a forced entry with a null type is flagged as well.
      if (type != HlsMediaType.SUBTITLES && mediaInfo.forced) {
        PlaylistValidationError forcedError = PlaylistValidationError.FORCED_WITHOUT_SUBTITLES;
        errors.add(forcedError);
      }
    }
  }
  if (mediaPlaylist != null) {
    // The start offset is only checked on extended playlists, where NaN marks a start tag that has
    // no time offset.
    if (isExtended) {
      HlsStart startData = mediaPlaylist.start;
      if (startData != null && Float.isNaN(startData.timeOffset)) {
        PlaylistValidationError timeOffsetError =
            PlaylistValidationError.START_DATA_WITHOUT_TIME_OFFSET;
        errors.add(timeOffsetError);
      }
    }

    for (HlsSegment segment : (List<HlsSegment>) mediaPlaylist.segments) {
      String uri = segment.uri;
      WeightedLabel segmentInfo = segment.info;
      if (uri == null || uri.isEmpty()) {
        PlaylistValidationError trackUriError =
            PlaylistValidationError.TRACK_DATA_WITHOUT_URI;
        errors.add(trackUriError);
      }
      // Every segment of an extended playlist needs its info record. On a non-extended playlist a
      // missing record is accepted.
      if (isExtended && segmentInfo == null) {
        PlaylistValidationError trackInfoMissingError =
            PlaylistValidationError.EXTENDED_TRACK_DATA_WITHOUT_TRACK_INFO;
        errors.add(trackInfoMissingError);
      }
      HlsEncryption encryption = segment.encryption;
      if (encryption != null && encryption.method == null) {
        PlaylistValidationError encryptionMethodError =
            PlaylistValidationError.ENCRYPTION_DATA_WITHOUT_METHOD;
        errors.add(encryptionMethodError);
      }
      // Negative durations are skipped when the options allow them or when the info is absent. A
      // weight of 0 passes, while -0.5 is flagged.
      if (segmentInfo != null && !options.allowNegativeDurations && segmentInfo.weight < 0.0f) {
        PlaylistValidationError negativeDurationError =
            PlaylistValidationError.TRACK_INFO_WITH_NEGATIVE_DURATION;
        errors.add(negativeDurationError);
      }
    }
  }
  // An empty set here means the playlist passed every check.
  PlaylistValidator validator = new PlaylistValidator(errors);
  return validator;
 }

 /**
  * Dispatches on `kind`. Any kind without its own case falls to the default branch, which treats
  * the input as a StringHolder for the unauthorized promocode screen.
  */
 @Override
 public void accept(Object obj) {
  switch (this.kind) {
   // Records the promo analytics event, then shows the offer only when a promo exists and is
   // active. Otherwise it falls back to `ListUtils.openDefault` on the router.
   case 2: {
    MusicFragment fragment = (MusicFragment) this.target;
    MusicPresenter presenter = fragment.getPresenter();
    Analytics analytics = presenter.analytics;
    AnalyticsEvent event = new AnalyticsEvent("promo", new String[]{"audio", "main"});
    analytics.track(event);
    OfferPromo promo = presenter.offerPromo;
    if (promo != null) {
     if (promo.isActive()) {
      EventDispatcher router = presenter.getRouter();
      router.sendSingle(new ShowOfferEvent(promo));
     } else {
      ListUtils.openDefault(presenter.getRouter());
     }
    } else {
     ListUtils.openDefault(presenter.getRouter());
    }
    break;
   }
   case 4: {
    Function1 action = (Function1) this.target;
    action.invoke(obj);
    break;
   }
   // The click position indexes the presenter's current album list directly, so a position outside
   // that list throws.
   case 5: {
    AlbumClick albumClick = (AlbumClick) obj;
    MyBookmarksPresenter presenter = (MyBookmarksPresenter) this.target;
    List<Album> items = presenter.updatesSubject.items;
    Album album = items.get(albumClick.position);
    EventDispatcher router = presenter.router;
    router.sendSingle(new OpenAlbumEvent(album));
    break;
   }
   // Turns the key set into a list, so the set's iteration order decides which key a click
   // position maps to. The filter is stored before the UI action is scheduled so that the action
   // can read it.
   case 6: {
    DownloadClick downloadClick = (DownloadClick) obj;
    MyDownloadsPresenter presenter = (MyDownloadsPresenter) this.target;
    Set<String> keySet = presenter.tracksListener.itemsByKey.keySet();
    List<String> keys = Sequences.toList(keySet);
    String key = keys.get(downloadClick.position);
    presenter.tracksFilter = key;
    ILocalization localization = presenter.localization;
    UiAction action = new UiAction(presenter, 2);
    localization.UISingle(action);
    break;
   }
   case 7: {
    MyFragment fragment = (MyFragment) this.target;
    MyPresenter presenter = fragment.presenter;
    presenter.getRouter().sendSingle(new OpenMyEvent());
    break;
   }
   case 8: {
    Movie movie = (Movie) obj;
    MyPresenter presenter = (MyPresenter) this.target;
    presenter.getViewState().hideLoading();
    EventDispatcher router = presenter.getRouter();
    router.sendSingle(new MovieEvent(movie));
    break;
   }
   case 10: {
    StringHolder holder = (StringHolder) obj;
    NotSubscribedPresenter presenter = (NotSubscribedPresenter) this.target;
    presenter.getViewState().init(holder);
    break;
   }
   // Takes the first purchase whose id equals the offer's target. With null params the target
   // compares as null, so only a purchase with a null id would match.
   case 11: {
    OfferFragment fragment = (OfferFragment) this.target;
    OfferPresenter presenter = fragment.getPresenter();
    presenter.getViewState().showLoading();
    UserSession session = presenter.userSession;
    // Look up the purchase that the offer targets
    Iterator iterator = ((Iterable) session.getPurchases()).iterator();
    MultPurchase purchase = null;
    while (iterator.hasNext()) {
     MultPurchase candidate = (MultPurchase) iterator.next();
     String id = candidate.getId();
     OfferPromo.Params params = presenter.offer.getParams();
     if (Objects.equals(id, params != null ? params.getTarget() : null)) {
      purchase = candidate;
      break;
     }
    }
    if (purchase != null) {
     Analytics analytics = presenter.analytics;
     analytics.track(new AnalyticsEvent("custom_promo", new String[]{"click", "subscribe"}));
     String sku = purchase.getSku();
     if (sku != null) {
      UserSession buyingSession = presenter.userSession;
      // The purchase result goes to a kind 12 instance, whose onSuccess, onError and onComplete
      // all hide the loading indicator. The `break` here skips the log line below.
      buyingSession.buy(sku).observeOn(presenter.scheduler).subscribe(new PlaylistValidator(12, presenter));
      break;
     }
    }
    // Reached when no purchase matched or when the matched purchase has no SKU.
    AppLog.log.logException(new RuntimeException("Offer target purchase not found"));
    break;
   }
   // With no playlists, this routes straight to creating one for the episode; otherwise it
   // publishes the list through the relay and shows it.
   case 15: {
    List playlists = (List) obj;
    PlaylistEpisodeChoosePresenter presenter = (PlaylistEpisodeChoosePresenter) this.target;
    if (playlists.isEmpty()) {
     EventDispatcher router = presenter.getRouter();
     router.sendWrapped(new EpisodeCreatedEvent(presenter.episode, presenter.stateHolder));
    } else {
     PlaylistRelay relay = presenter.relay;
     relay.playlists = playlists;
     presenter.getViewState().showPlaylists();
    }
    break;
   }
   // Routes to the chooser only when playlists exist and none of them holds the episode by id. An
   // empty list, or one where the episode is already present, dispatches the empty event instead.
   case 16: {
    List playlists = (List) obj;
    PlaylistEpisodeCreatePresenter presenter = (PlaylistEpisodeCreatePresenter) this.target;
    Episode episode = presenter.episode;
    if (!playlists.isEmpty()) {
     // Find a playlist that already holds this episode
     EpisodesPlaylist containingPlaylist = null;
     Iterator iterator = playlists.iterator();
     while (iterator.hasNext()) {
      EpisodesPlaylist candidate = (EpisodesPlaylist) iterator.next();
      Iterator episodeIterator = ((Iterable) candidate.getEpisodes()).iterator();
      Episode matchingEpisode = null;
      while (episodeIterator.hasNext()) {
       Episode e = (Episode) episodeIterator.next();
       if (Objects.equals(e.getId(), episode.getId())) {
        matchingEpisode = e;
        break;
       }
      }
      if (matchingEpisode != null) {
       containingPlaylist = candidate;
       break;
      }
     }
     if (containingPlaylist == null) {
      EventDispatcher router = presenter.router;
      router.sendWrapped(new PlaylistEpisodeChooseEvent(episode, presenter.stateHolder));
      // Leaves the switch, so the `dispatchEmpty` call below is not reached.
      break;
     }
    }
    EventDispatcher router = presenter.router;
    router.dispatchEmpty();
    break;
   }
   // Re-finds the presenter's playlist by title, taking the first match. On success it replaces
   // the stored playlist with the fresh copy; if no title matches, it shows a message and
   // dispatches the empty event.
   case 17: {
    List playlists = (List) obj;
    PlaylistEpisodesPresenter presenter = (PlaylistEpisodesPresenter) this.target;
    Iterator iterator = playlists.iterator();
    EpisodesPlaylist foundPlaylist = null;
    while (iterator.hasNext()) {
     EpisodesPlaylist episodesPlaylist = (EpisodesPlaylist) iterator.next();
     String title = episodesPlaylist.getTitle();
     String title2 = presenter.playlist.getTitle();
     if (Objects.equals(title, title2)) {
      foundPlaylist = episodesPlaylist;
      break;
     }
    }
    if (foundPlaylist != null) {
     presenter.playlist = foundPlaylist;
     presenter.getViewState().hideLoading();
     presenter.getViewState().showEpisodes(presenter.playlist.getEpisodes());
    } else {
     presenter.getViewState().showMessage("Playlist not found");
     EventDispatcher router = presenter.router;
     router.dispatchEmpty();
    }
    break;
   }
   // The download queue is only toggled for subscribed users; everyone else is sent to the default
   // route.
   case 18: {
    EpisodeHolder holder = (EpisodeHolder) obj;
    ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter presenter =
        (ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter) this.target;
    UserSession session = presenter.userSession;
    boolean subscribed = session.isSubscribed();
    if (subscribed) {
     DownloadsManager downloadsManager = presenter.downloadsManager;
     Episode episode = presenter.playlist.getEpisodes().get(holder.position);
     downloadsManager.toggleQueueE(kotlin.collections.b.e(episode));
    } else {
     ListUtils.openDefault(presenter.getRouter());
    }
    break;
   }
   case 19: {
    PlaylistTrackChooseFragment fragment = (PlaylistTrackChooseFragment) this.target;
    PlaylistTrackChoosePresenter presenter = fragment.getPresenter();
    presenter.getRouter().dispatchEmpty();
    break;
   }
   // Adds the track only if no track with the same id is already in the chosen playlist, then
   // saves with a bare `subscribe` that has no handlers. The confirmation message, completion and
   // empty dispatch happen in both cases.
   case 20: {
    PlaylistClick playlistClick = (PlaylistClick) obj;
    PlaylistTrackChoosePresenter presenter = (PlaylistTrackChoosePresenter) this.target;
    PlaylistRelay relay = presenter.relay;
    Track track = presenter.track;
    List<TracksPlaylist> playlists = relay.playlists;
    int position = playlistClick.position;
    TracksPlaylist playlist = playlists.get(position);
    List<Track> tracks = playlist.getTracks();
    Iterator trackIterator = tracks.iterator();
    Track matchingTrack = null;
    while (trackIterator.hasNext()) {
     Track t = (Track) trackIterator.next();
     String tId = t.getId();
     String trackId = track.getId();
     if (Objects.equals(tId, trackId)) {
      matchingTrack = t;
      break;
     }
    }
    if (matchingTrack == null) {
     track.setBookmarked(true);
     List<Track> tracks2 = playlist.getTracks();
     tracks2.add(track);
     PlaylistsManager bookmarkManager = presenter.playlistsManager;
     bookmarkManager.saveTracksPlaylists(kotlin.collections.b.e(playlist)).subscribe();
    }
    PlaylistChooseView viewState = presenter.getViewState();
    StringHolder strHolder = presenter.stringHolder;
    String formatX = strHolder.getAdded_to_playlist_format();
    String title = playlist.getTitle();
    Object[] formatArgs = {title};
    // Fills the format with the playlist title; for example, a format of "Added to %s" with the
    // title "Road" would produce "Added to Road".
    String formattedString = String.format(formatX, Arrays.copyOf(formatArgs, formatArgs.length));
    viewState.showMessage(formattedString);
    presenter.stateHolder.onComplete();
    EventDispatcher router = presenter.getRouter();
    router.dispatchEmpty();
    break;
   }
   case 21: {
    StringHolder holder = (StringHolder) obj;
    PlaylistTrackCreatePresenter presenter = (PlaylistTrackCreatePresenter) this.target;
    presenter.stringHolder = holder;
    presenter.getViewState().init(holder);
    break;
   }
   // Stores the clicked track as `currentTrack` before scheduling the UI runnable, which reads it
   // through the presenter.
   case 22: {
    TrackHolder holder = (TrackHolder) obj;
    PlaylistTracksPresenter presenter = (PlaylistTracksPresenter) this.target;
    List<Track> tracks = presenter.playlist.getTracks();
    Track track = tracks.get(holder.position);
    presenter.currentTrack = track;
    ILocalization localization = presenter.localization;
    UiRunnable action = new UiRunnable(presenter, 3);
    localization.UISingle(action);
    break;
   }
   // Shows loading, then subscribes to the language stream on the presenter's scheduler. Values go
   // to a kind 16 ProductListHolder, and the subscription is registered in
   // `presenter.disposables`.
   case 24: {
    ProfileAboutFragment fragment = (ProfileAboutFragment) this.target;
    ProfileAboutPresenter presenter = fragment.presenter;
    presenter.getViewState().showLoading();
    ILocalization localization = presenter.localization;
    DisposalUtils.add(
      new StreamOperator(localization.getLangObservable(), 0)
        .observeOn(presenter.scheduler)
        .subscribe(new ProductListHolder(16, presenter), Defaults.ERROR_CONSUMER, Defaults.EMPTY_ACTION),
      presenter.disposables);
    break;
   }
   case 25: {
    String s = (String) obj;
    ProfileAboutPresenter presenter = (ProfileAboutPresenter) this.target;
    presenter.getViewState().hideLoading();
    presenter.getViewState().setAboutText(s);
    break;
   }
   // Starts a session sync whose success goes to a kind 18 ProductListHolder and whose errors go
   // to a kind 27 instance of this class, which runs the next case.
   case 26: {
    ProfileDetailsFragment fragment = (ProfileDetailsFragment) this.target;
    ProfileDetailsPresenter presenter = fragment.presenter;
    presenter.getViewState().showLoading();
    UserSession session = presenter.userSession;
    ProductListHolder accountBindFn2 = new ProductListHolder(18, presenter);
    PlaylistValidator errorConsumer = new PlaylistValidator(27, presenter);
    DisposalUtils.add(
      session.sync().observeOn(presenter.scheduler).subscribe(accountBindFn2, errorConsumer),
      presenter.disposables);
    break;
   }
   // Logs the sync failure first, then schedules a UI task for the presenter.
   case 27: {
    Throwable throwable = (Throwable) obj;
    AppLog.log.logException(throwable);
    ProfileDetailsPresenter presenter = (ProfileDetailsPresenter) this.target;
    ILocalization localization = presenter.localization;
    localization.UISingle(new UiTask(23, presenter));
    break;
   }
   default: {
    StringHolder holder = (StringHolder) obj;
    ProfilePromocodeUnauthorizedPresenter presenter = (ProfilePromocodeUnauthorizedPresenter) this.target;
    ((ProfilePromocodeUnauthorizedView) presenter.getViewState()).init();
    ((ProfilePromocodeUnauthorizedView) presenter.getViewState())
      .setCaptionText(holder.getProfile_promocode_unauthorized_caption());
    ((ProfilePromocodeUnauthorizedView) presenter.getViewState())
      .setButtonText(holder.getProfile_promocode_unauthorized_button());
    break;
   }
  }
 }

 /**
  * Kind 3 maps an album click to the album at that position. Every other kind treats the input as
  * a promocode response and returns a session sync chained with a holder built from that response.
  */
 @Override
 public Object apply(Object result) {
  switch (this.kind) {
   case 3: {
    AlbumClick albumClick = (AlbumClick) result;
    MusicPresenter presenter = (MusicPresenter) this.target;
    Album album = (Album) presenter.albums.items.get(albumClick.position);
    return album;
   }
   default: {
    PromocodeAddResponse response = (PromocodeAddResponse) result;
    ProfilePromocodePresenter presenter = (ProfilePromocodePresenter) this.target;
    UserSession session = presenter.userSession;
    ProductListHolder answerBindFn = new ProductListHolder(20, response);
    return session.sync().andThen(answerBindFn);
   }
  }
 }

 /**
  * A zero velocity returns false without touching the view. Otherwise, any running fling is
  * stopped first and the velocity is truncated toward zero, so 1234.9 becomes 1234.
  */
 @Override public boolean fling(float velocity) {
  boolean flungOrNot = false;
  if (velocity != 0.0f) {
   stopFling();
   NestedScrollView scrollView = (NestedScrollView) this.target;
   int velInt = (int)(velocity);
   scrollView.j(velInt);
   flungOrNot = true;
  }
  return flungOrNot;
 }

 /**
  * Returns the negation of the view's vertical scroll factor.
  */
 @Override public float getFlingVelocity() {
  NestedScrollView scrollView = (NestedScrollView) this.target;
  float rawVelocity = scrollView.getVerticalScrollFactorCompat();
  float velocity = -rawVelocity;
  return velocity;
 }

 @Override public void stopFling() {
  NestedScrollView scrollView = (NestedScrollView) this.target;
  scrollView.d.abortAnimation();
 }

 /**
  * This method and `onIoException` expect a FlingDelegate target, unlike the fling methods, which
  * expect a NestedScrollView.
  */
 @Override public void addListener(FlingListener listener) {
  FlingDelegate delegate = (FlingDelegate) this.target;
  delegate.addListener(listener);
 }

 /**
  * The callbacks from here to `onSuccess` serve the kind 12 purchase observer created in case 11.
  */
 @Override
 public void onComplete() {
  OfferPresenter presenter = (OfferPresenter) this.target;
  presenter.getViewState().hideLoading();
 }

 @Override
 public void onError(Throwable t) {
  AppLog.log.logError(t, "Failed to purchase");
  OfferPresenter presenter = (OfferPresenter) this.target;
  presenter.getViewState().hideLoading();
 }

 /**
  * The disposable is ignored, so the purchase subscription is not added to any disposables
  * collection.
  */
 @Override public void onSubscribe(Disposable disposable) {
  // no-op
 }

 /**
  * After a successful purchase, this records the purchase analytics event, hides loading and
  * dispatches the empty router event.
  */
 @Override
 public void onSuccess(Object obj) {
  OfferPresenter presenter = (OfferPresenter) this.target;
  Analytics analytics = presenter.analytics;
  AnalyticsEvent event = new AnalyticsEvent("purchase", new String[]{"where", "direct_promo"});
  analytics.track(event);
  presenter.getViewState().hideLoading();
  EventDispatcher router = presenter.getRouter();
  router.dispatchEmpty();
 }

 @Override public void onIoException(IOException e) {
  FlingDelegate delegate = (FlingDelegate) this.target;
  delegate.handleIoException(e);
 }

 /**
  * Only kind 23 prints a validation summary, such as "(PlaylistValidation valid=true errors=[])"
  * for an empty set. All other kinds use the default Object form.
  */
 public String toString() {
  if (kind == 23) {
   Set<PlaylistValidationError> errors = (Set<PlaylistValidationError>) this.target;
   boolean isValid = errors.isEmpty();
   return "(PlaylistValidation valid=" + isValid + " errors=" + errors + ")";
  }
  return super.toString();
 }

 public PlaylistValidator(int kind, Object target) {
  this.kind = kind;
  this.target = target;
 }

 /**
  * Sets kind 14 and leaves `target` null, so any method that casts and uses `target` would get
  * null.
  */
 public PlaylistValidator() {
  this.kind = 14;
 }
}
