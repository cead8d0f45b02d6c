/*
 * Callback for MoviePresenter whose kind selects what accept does: 0 handles a video error, 1
 * refreshes the promo offer, and any other value opens an episode picked from the playlist. apply
 * ignores kind and turns an Episode into a stream watching its download queue events. Presenter
 * fields are read and written directly; promoRepo and networkStatus throw when they are still
 * unset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import moxy.MvpPresenter;

import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.view.MovieView;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.PromoRepo;

public final class MoviePresenterCallback implements ValueConsumer, Consumer2 {
    public final int kind;

    public final MoviePresenter presenter;

    public MoviePresenterCallback(MoviePresenter moviePresenter, int i2) {
        this.kind = i2;
        this.presenter = moviePresenter;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                // Hides the video, switches the view to its unavailable state, then logs the
                // throwable through AppLog.log.
                Throwable ex = (Throwable) obj;
                MvpPresenter presenter = this.presenter;
                ((MovieView) presenter.getViewState()).hideVideo();
                ((MovieView) presenter.getViewState()).videoUnavailable();
                AppLog.log.logError(ex);
                return;
            }
            case 1: {
                StringHolder originalUrl = (StringHolder) obj;
                MoviePresenter context = this.presenter;
                // An offer already on screen is torn down first: its subscriber is disposed, the
                // view hides it and offerPromo is cleared.
                if (context.offerPromo != null) {
                    ConsumerObserver promoSubscriber = context.subscriber;
                    if (promoSubscriber != null) {
                        DisposableHelper.dispose(promoSubscriber);
                    }
                    context.getViewState().hideOffer();
                    context.offerPromo = null;
                }
                PromoRepo promoRepo = context.promoRepo;
                if (promoRepo == null) {
                    // The Intrinsics call throws for an unset late property; throw null only ends
                    // the path.
                    Intrinsics.throwUninitializedPropertyAccessException("promoRepo");
                    throw null;
                }
                // Fetched on RxSchedulers.io and delivered on the presenter's uiScheduler. Success
                // goes to MultiRoleAdapter kind 1 and errors go to PromoResultHandler, both
                // carrying originalUrl.
                promoRepo.getOfferPromo().subscribeOn(RxSchedulers.io).observeOn(context.uiScheduler).subscribe(new MultiRoleAdapter(context, 1, originalUrl), new PromoResultHandler(context, originalUrl, 1));
                return;
            }
            default: {
                EpisodeHolder episodeHolder = (EpisodeHolder) obj;
                // The position indexes the full playlist, not the filtered lists below, so the
                // episode is later found again by id.
                Episode episode = (Episode) ((ArrayList) this.presenter.playlistEvents.items).get(episodeHolder.position);
                NetworkStatus networkStatus = this.presenter.networkStatus;
                if (networkStatus == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("networkStatus");
                    throw null;
                }
                boolean online = ((NetworkStatusImpl) networkStatus).online;
                PlaylistState playlist = this.presenter.playlistEvents;
                ArrayList actualList;
                // Online, every playlist episode is eligible; offline, only downloaded ones are
                // kept, in playlist order.
                if (online) {
                    actualList = (ArrayList) playlist.items;
                } else {
                    ArrayList allEpisodes = (ArrayList) playlist.items;
                    actualList = new ArrayList<>();
                    for (Object element : allEpisodes) {
                        if (((Episode) element).isDownloaded()) {
                            actualList.add(element);
                        }
                    }
                }
                Iterator iterator = actualList.iterator();
                Object found;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                    if (Intrinsics.areEqual(((Episode) found).getId(), episode.getId())) {
                        break;
                    }
                }
                Episode localEpisode = (Episode) found;
                MoviePresenter context = this.presenter;
                // If no id matches, for example when offline and the episode is not downloaded,
                // MoviePresenterAction kind 5 is handed to the localization's UISingle.
                if (localEpisode != null) {
                    // Without a subscription the list narrows to free episodes that have a file
                    // URL, so the player list and the start index use only these.
                    if (!context.getUserSession().isSubscribed()) {
                        ArrayList playable = new ArrayList<>();
                        Iterator candidates = actualList.iterator();
                        while (candidates.hasNext()) {
                            Object element = candidates.next();
                            Episode candidate = (Episode) element;
                            if (candidate.isFree() && candidate.getFileUrl() != null) {
                                playable.add(element);
                            }
                        }
                        actualList = playable;
                    }
                    Object match = null;
                    Iterator matches = actualList.iterator();
                    while (matches.hasNext()) {
                        Object element = matches.next();
                        if (Intrinsics.areEqual(((Episode) element).getId(), episode.getId())) {
                            match = element;
                            break;
                        }
                    }
                    Episode playableEpisode = (Episode) match;
                    context = this.presenter;
                    // The episode is not playable for this user, so a TitleScreen opens with the
                    // movie title, or with "" when the title is null.
                    if (playableEpisode == null) {
                        EventDispatcher events = context.getRouter();
                        String title = context.movie.getTitle();
                        if (title == null) {
                            title = "";
                        }
                        events.sendSingle(new TitleScreen(title));
                        return;
                    }
                    EventDispatcher events = context.getRouter();
                    Iterator indexIterator = actualList.iterator();
                    // The position is counted in the final list: for [A, B, C] and B's id the
                    // index is 1. The match above used the same list and test, so -1 is not
                    // reached here.
                    int episodeIndex = 0;
                    while (true) {
                        if (!indexIterator.hasNext()) {
                            episodeIndex = -1;
                            break;
                        }
                        if (Intrinsics.areEqual(((Episode) indexIterator.next()).getId(), episode.getId())) {
                            break;
                        }
                        episodeIndex++;
                    }
                    PlayerLauncher playerLauncher = new PlayerLauncher();
                    playerLauncher.episodes = actualList;
                    playerLauncher.startIndex = episodeIndex;
                    events.sendSingle(playerLauncher);
                    return;
                }
                context.getLocalization().UISingle(new MoviePresenterAction(context, 5));
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        // Filters the download queue with EpisodeMatcher kind 1, wraps the result in
        // DeferredSource kind 3, then in PeekingSource with Defaults.noOp and RxHandlers.instance,
        // and returns it through SourceAdapter.
        Episode episode = (Episode) obj;
        QueueStream download = this.presenter.getDownloadsManager().getQueueE().filter(new EpisodeMatcher(episode, 1));
        DeferredSource deferred = new DeferredSource(3, download);
        RxHandlers handlers = RxHandlers.instance;
        PeekingSource peeking = new PeekingSource(deferred, Defaults.noOp, handlers);
        return new SourceAdapter(peeking);
    }
}
