/*
 * Handles results for a MainPresenter's main screen, with type choosing the branch in accept and
 * apply. accept reacts to review availability, loaded strings, errors and loaded movies, episodes,
 * themes, offers and albums, mostly by hiding loading and dispatching a router event. apply either
 * reports a failed main page request and falls back to the cached page, or maps a click event to
 * the item at its position in the movies, extra movies or albums block. Every accept branch throws
 * NullPointerException on a null value before doing anything else.
 */
package unnamed;

import java.util.List;

import ru.quavotia.mult.mobile.presenter.MainPresenter;
import ru.quavotia.mult.mobile.view.MainView;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Theme;
import ru.quavotia.mult.model.i18n.RequestErrorsKt;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.shared.OfferPromo;

public final class MainPresenterCallback implements ValueConsumer, Consumer2 {
    public final int type;
    public final MainPresenter presenter;

    public MainPresenterCallback(MainPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        int i = this.type;
        MainPresenter mainPresenter = this.presenter;
        switch (i) {
            case 0:
                Boolean isAvailable = (Boolean) obj;
                if (isAvailable == null) {
                    throw new NullPointerException();
                }
                AppLog.forest.debug("isReviewAvailable " + isAvailable);
                // Only true shows the review question; false is just logged.
                if (isAvailable.booleanValue()) {
                    ((MainView) mainPresenter.getViewState()).showQuestionRequestAppReview();
                    return;
                }
                return;
            case 2:
                StringHolder stringHolder = (StringHolder) obj;
                if (stringHolder == null) {
                    throw new NullPointerException();
                }

                // Drop the offer shown so far before loading the current one
                Cancellable subscription = mainPresenter.offerSubscription;
                // dispose is skipped when no earlier subscription exists, as on the first string
                // load.
                if (subscription != null) {
                    DisposableHelper.dispose(subscription);
                }
                if (mainPresenter.currentOffer != null) {
                    ((MainView) mainPresenter.getViewState()).hideOffer();
                    mainPresenter.currentOffer = null;
                }
                // The offer is fetched on the background scheduler and delivered on uiScheduler.
                // The subscription is stored so the next string load can dispose of it, and both
                // handlers receive the same strings.
                mainPresenter.offerSubscription = mainPresenter.getPromoRepo().getOfferPromo().subscribeOn(Schedulers.BACKGROUND).observeOn(mainPresenter.uiScheduler)
                        .subscribe(new TaggedHolder(22, mainPresenter, stringHolder, false), new PromoAction(mainPresenter, stringHolder, 1));
                return;
            case 3:
                Throwable th = (Throwable) obj;
                if (th == null) {
                    throw new NullPointerException();
                }
                ((MainView) mainPresenter.getViewState()).hideLoading();
                AppLog.forest.error(th);
                return;
            case 4:
                Movie movie = (Movie) obj;
                if (movie == null) {
                    throw new NullPointerException();
                }
                ((MainView) mainPresenter.getViewState()).hideLoading();
                mainPresenter.getRouter().dispatch(new MovieEvent(movie));
                return;
            case 5:
                Episode episode = (Episode) obj;
                if (episode == null) {
                    throw new NullPointerException();
                }
                ((MainView) mainPresenter.getViewState()).hideLoading();
                EventDispatcher dispatcher = mainPresenter.getRouter();
                // The episode is wrapped as a one-item list with start index 0, so the player
                // starts on it.
                List episodes = kotlin.collections.CollectionsKt.listOf(episode);
                PlayerLauncher launcher = new PlayerLauncher();
                launcher.episodes = episodes;
                launcher.startIndex = 0;
                dispatcher.dispatch(launcher);
                return;
            case 6:
                Theme theme = (Theme) obj;
                if (theme == null) {
                    throw new NullPointerException();
                }
                ((MainView) mainPresenter.getViewState()).hideLoading();
                mainPresenter.getRouter().dispatch(new ThemeFragmentFactory(theme));
                return;
            case 7:
                OfferPromo offerPromo = (OfferPromo) obj;
                if (offerPromo == null) {
                    throw new NullPointerException();
                }
                ((MainView) mainPresenter.getViewState()).hideLoading();
                // The offer is stored before dispatch so the next type 2 string load can hide it
                // and clear it.
                mainPresenter.currentOffer = offerPromo;
                mainPresenter.getRouter().dispatch(new ShowOfferEvent(offerPromo));
                return;
            default:
                Album album = (Album) obj;
                if (album == null) {
                    throw new NullPointerException();
                }
                // Unlike the other loaded-item branches, the album branch does not hide the
                // loading indicator.
                mainPresenter.getRouter().dispatch(new AlbumEvent(album));
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.type;
        MainPresenter mainPresenter = this.presenter;
        switch (i) {
            case 1:
                Throwable it = (Throwable) obj;
                if (it == null) {
                    throw new NullPointerException();
                }
                // Report the failure and fall back to the cached main page
                RequestErrorsKt.reportRequestError(mainPresenter.getErrorReporter(), it, "Main page request failed", new MainPresenterAction(mainPresenter, 2));
                MainPageRepo mainPageRepo = mainPresenter.mainPageRepo;
                // If mainPageRepo was never set, throwUninitialized is given its name instead of a
                // value being returned.
                if (mainPageRepo != null) {
                    return mainPageRepo.getCachedMainPage();
                }
                NullChecks.throwUninitialized("mainPageRepo");
                throw null;
            case 9:
                ItemClickEvent event = (ItemClickEvent) obj;
                // Positions index the block items directly: position 2 returns the third movie,
                // and an out-of-range position throws IndexOutOfBoundsException.
                return (Movie) mainPresenter.extraMoviesBlock.items.get(event.position);
            case 10:
                ItemClickEvent event2 = (ItemClickEvent) obj;
                return (Movie) mainPresenter.moviesBlock.items.get(event2.position);
            default:
                AlbumClickEvent entity = (AlbumClickEvent) obj;
                return (Album) mainPresenter.albumsBlock.items.get(entity.position);
        }
    }
}
