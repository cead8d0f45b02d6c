/*
 * Drives the home feed. On first attach it subscribes to the language stream, and each emission
 * re-initialises the view and reloads every row through fetchMainList. Each row is a list
 * presenter whose items the view reads by position: loaded data replaces those items, then a
 * matching update call on viewState redraws the row. Clicks come back through each row's
 * itemClickSubject and are turned into router navigation, sometimes after the target entity is
 * fetched. Every subscription joins compositeDisposable, which onDestroy disposes, and repository
 * results move onto mainScheduler before any row or view is touched.
 */
package ru.quavotia.mult.mobile.presenter

import android.content.DialogInterface
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.PublishSubject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IPromoListPresenter
import ru.quavotia.mult.mobile.presenter.list.IStreamsListPresenter
import ru.quavotia.mult.mobile.presenter.list.IThemesListPresenter
import ru.quavotia.mult.mobile.ui.review.AppReviewManager
import ru.quavotia.mult.mobile.view.MainView
import ru.quavotia.mult.mobile.view.item.MoviePosterItemView
import ru.quavotia.mult.mobile.view.item.PromoItemView
import ru.quavotia.mult.mobile.view.item.StreamListItemView
import ru.quavotia.mult.mobile.view.item.ThemeItemView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.download.DownloadsManager
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.MainPage
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.shared.OfferPromo
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.entity.Stream
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MainPageRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.terrakok.cicerone.Router
import timber.log.Timber

/**
 * Main feed: promoblocks, the offer promo, history, the main_page rows, themes, streams and
 * music, and the review prompt. The fifteen lateinit fields are set by MainPresenter_MembersInjector.
 */
@InjectViewState
class MainPresenter(val mainScheduler: Scheduler) : MvpPresenter<MainView>() {

    /**
     * Reading any of these before injection throws UninitializedPropertyAccessException.
     */
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var mainPageRepo: MainPageRepo
    lateinit var promoRepo: PromoRepo
    lateinit var moviesRepo: MoviesRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var themesRepo: ThemesRepo
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker
    lateinit var parentControl: IParentControl
    lateinit var networkStatus: NetworkStatus
    lateinit var streamsRepo: StreamsPageRepo
    lateinit var downloadsManager: DownloadsManager
    lateinit var musicRepo: MusicRepo
    lateinit var appReviewManager: AppReviewManager

    /**
     * Holds every subscription made here. Once onDestroy disposes it, any subscription added later
     * is disposed immediately.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * The last offer loaded by fetchMainList, whether active or not. handleOffer needs it to be
     * non-null.
     */
    private var offerPromo: OfferPromo? = null
    /**
     * The banner of the latest streams page, replaced on every streams load even when the new
     * value is null. handleSelectBanner reads it.
     */
    private var banner: Promoblock? = null
    var promoPosition = 0

    /** A poster row as the bookmarks show it, with each movie's count of new episodes besides. */
    class MovieList : MyBookmarksPresenter.MovieList() {
        override fun bindView(view: MoviePosterItemView) {
            super.bindView(view)
            val movie = items[view.pos]
            // New episodes are the current count minus the last-seen count. Example: episodesCount
            // 12 with oldEpisodesCount 9 shows 3. With oldEpisodesCount null the fallback is 12,
            // which shows 0, and a movie with both counts null also shows 0.
            view.setNewEpisodesCount((movie.episodesCount ?: 0) - (movie.oldEpisodesCount ?: movie.episodesCount ?: 0))
        }
    }

    /**
     * Its items are replaced wholesale on each promoblock load. Taps go out on itemClickSubject to
     * the handler set up in onFirstViewAttach.
     */
    inner class PromoList : IPromoListPresenter {
        val items = ArrayList<Promoblock>()
        override val itemClickSubject = PublishSubject.create<PromoItemView>()
        override fun getCount() = items.size
        override fun bindView(view: PromoItemView) {
            // A promoblock with a null imageUrl gets no loadImage call.
            items[view.pos].imageUrl?.let { view.loadImage(it) }
        }
    }

    inner class ThemeList : IThemesListPresenter {
        val items = ArrayList<Theme>()
        override val itemClickSubject = PublishSubject.create<ThemeItemView>()
        override fun getCount() = items.size
        override fun bindView(view: ThemeItemView) {
            val theme = items[view.pos]
            theme.thumbnailUrl?.let { view.loadImage(it) }
            // A null title is shown as an empty string, and a null thumbnail skips loadImage.
            view.setTitle(theme.title ?: "")
        }
    }

    inner class StreamList : IStreamsListPresenter {
        val items = ArrayList<Stream>()
        override val itemClickSubject = PublishSubject.create<StreamListItemView>()
        override fun getCount() = items.size
        override fun bindView(view: StreamListItemView) {
            val stream = items[view.pos]
            stream.imageUrl?.let { view.loadImage(it) }
            view.setTitle(stream.title ?: "")
            view.setHidden(false)
        }
    }

    val promoList = PromoList()
    /**
     * The lambda reads userSession only when it runs, so building it during construction does not
     * touch the field before it is injected.
     */
    val historyList = SearchPresenter.EpisodeList { userSession.isSubscribed() }
    /**
     * The eight movie rows all use MovieList so that each shows a new-episode count.
     * onFirstViewAttach wires all eight to openMovie.
     */
    val recommendedList = MovieList()
    val row7List = MovieList()
    val themesList = ThemeList()
    val streamsList = StreamList()
    val newMoviesList = MovieList()
    val audioList = MyBookmarksPresenter.AlbumList()
    val foreignMoviesList = MovieList()
    val editorialMoviesList = MovieList()
    val hispanicMoviesList = MovieList()
    val row8List = MovieList()
    val row9List = MovieList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Every language emission re-initialises the view with it and reloads all rows, so a
        // language change refreshes the whole feed.
        localization.getLangObservable().observeOn(mainScheduler).subscribe({
            viewState.init(it)
            fetchMainList()
        }, { Timber.e(it) }).addTo(compositeDisposable)

        // Each iteration captures its own row. The clicked movie is read from items when the click
        // arrives, so it reflects later reloads.
        for (list in listOf(recommendedList, row7List, newMoviesList, foreignMoviesList, editorialMoviesList, hispanicMoviesList, row8List, row9List)) {
            list.itemClickSubject.subscribe { MyBookmarksPresenter.openMovie(router, parentControl, list.items[it.pos]) }.addTo(compositeDisposable)
        }
        historyList.itemClickSubject.subscribe { openHistoryEpisode(historyList.items[it.pos]) }.addTo(compositeDisposable)
        // getOrNull drops a click whose position is no longer in the promo items.
        promoList.itemClickSubject.subscribe { promoList.items.getOrNull(it.pos)?.let { openPromoblock(it) } }.addTo(compositeDisposable)
        themesList.itemClickSubject.subscribe { router.navigateTo(Screens.ThemeScreen(themesList.items[it.pos])) }.addTo(compositeDisposable)
        streamsList.itemClickSubject.subscribe {
            StreamsPresenter.openStream(router, userSession, streamsList.items, it.pos)
        }.addTo(compositeDisposable)
        audioList.itemClickSubject.subscribe { router.navigateTo(Screens.AlbumScreen(audioList.items[it.pos])) }.addTo(compositeDisposable)

        // Checked once per presenter. A true result shows the question, and the answer comes back
        // to handleAppReviewAnswer.
        appReviewManager.isReviewAvailable().observeOn(mainScheduler).subscribe({
            if (it) viewState.showQuestionRequestAppReview()
        }, { Timber.e(it) }).addTo(compositeDisposable)
    }

    /** Loads every row of the feed again. */
    fun fetchMainList() {
        // Only setMainPage or handleError hides the loading indicator, so it stays until the main
        // page arrives or one of these loads fails.
        viewState.showLoading()
        // History, the main page, promos, streams and, for non-subscribers, the offer are
        // requested independently. Each success rewrites only its own rows.
        episodesRepo.getHistory().observeOn(mainScheduler)
            .subscribe({ updateHistory(it) }, { handleError(it) }).addTo(compositeDisposable)
        // A failure in any of the three zipped sources fails the page as a whole: handleError
        // runs, and every movie, theme and audio row keeps its old items.
        getMarkedMainPage().observeOn(mainScheduler)
            .subscribe({ setMainPage(it) }, { handleError(it) }).addTo(compositeDisposable)
        promoRepo.getPromoblocks().observeOn(mainScheduler).subscribe({
            promoList.items.clear()
            promoList.items.addAll(it)
            viewState.updatePromoList()
        }, { handleError(it) }).addTo(compositeDisposable)
        streamsRepo.getStreamsPage().observeOn(mainScheduler).subscribe({ page ->
            streamsList.items.clear()
            streamsList.items.addAll(page.streams)
            // Streams and the banner come from one page response. A page with no banner clears
            // banner, and a banner with no image URL skips loadBanner.
            viewState.updateStreamsList(streamsList.items.isEmpty(), false)
            banner = page.banner
            page.banner?.imageUrl?.let { viewState.loadBanner(it) }
        }, { handleError(it) }).addTo(compositeDisposable)
        // Subscribers skip the offer request, so offerPromo keeps whatever an earlier load stored.
        if (userSession.isSubscribed()) {
            viewState.hideOffer()
        } else {
            promoRepo.getOfferPromo().observeOn(mainScheduler).subscribe({
                offerPromo = it
                // offerPromo is stored before the isActive check, so an inactive offer is still
                // kept.
                if (it.isActive) viewState.showOffer(it.title, it.text) else viewState.hideOffer()
            }, {
                // Offer errors bypass handleError and leave the loading indicator alone.
                Timber.e(it)
                viewState.hideOffer()
            }).addTo(compositeDisposable)
        }
    }

    fun updateHistory(history: List<Episode>) {
        historyList.items.clear()
        historyList.items.addAll(history)
        // Empty history hides the section, but the list update is still sent.
        if (history.isEmpty()) viewState.hideHistory() else viewState.showHistory()
        viewState.updateHistoryList(true)
    }

    /** The main page with its movie rows marked as the catalogue marks its rows: hidden, and the episode count last seen. */
    fun getMarkedMainPage(): Single<MainPage> = Single.zip(mainPageRepo.getMainPage(), moviesRepo.getHidden(), moviesRepo.getEpisodesCount()) { page, hidden, counts ->
        listOfNotNull(page.recommendedMovies, page.row7, page.newMovies, page.foreignMovies, page.editorial, page.hispanic, page.row8, page.row9).flatten().forEach { movie ->
            movie.isHidden = hidden.any { it.id == movie.id }
            // Example: a movie with episodesCount 12 and no entry in counts gets oldEpisodesCount
            // 12, so MovieList shows 0 new. With counts[id] = 9 it gets 9, which shows 3 new.
            // listOfNotNull skips rows that are null.
            movie.oldEpisodesCount = counts[movie.id] ?: movie.episodesCount
        }
        // The same page object is emitted, with its movies changed in place.
        page
    }

    /**
     * Hides the loading indicator first, then refreshes the rows one by one and tells the view for
     * each row whether it ended up empty. Null rows on the page become empty rows.
     */
    fun setMainPage(page: MainPage) {
        viewState.hideLoading()
        fill(recommendedList, page.recommendedMovies)
        viewState.updateRecommendedMoviesList(recommendedList.items.isEmpty(), false)
        fill(row7List, page.row7)
        viewState.updateRow7MoviesList(row7List.items.isEmpty(), false)
        themesList.items.clear()
        themesList.items.addAll(page.newThemes ?: emptyList())
        viewState.updateThemesList(themesList.items.isEmpty(), false)
        fill(newMoviesList, page.newMovies)
        viewState.updateNewMoviesList(newMoviesList.items.isEmpty(), false)
        fill(foreignMoviesList, page.foreignMovies)
        viewState.updateForeignMoviesList(foreignMoviesList.items.isEmpty(), false)
        fill(editorialMoviesList, page.editorial)
        viewState.updateEditorialMoviesList(editorialMoviesList.items.isEmpty(), false)
        fill(hispanicMoviesList, page.hispanic)
        viewState.updateHispanicMoviesList(hispanicMoviesList.items.isEmpty(), false)
        fill(row8List, page.row8)
        viewState.updateRow8MoviesList(row8List.items.isEmpty(), false)
        fill(row9List, page.row9)
        viewState.updateRow9MoviesList(row9List.items.isEmpty(), false)
        audioList.items.clear()
        audioList.items.addAll(page.audio ?: emptyList())
        viewState.updateAudioList(audioList.items.isEmpty(), false)
    }

    /**
     * Clears before adding, so a reload after a language change replaces items rather than
     * appending them.
     */
    private fun fill(list: MovieList, movies: List<Movie>?) {
        list.items.clear()
        list.items.addAll(movies ?: emptyList())
    }

    /**
     * The shared error path of fetchMainList: it logs the error and ends loading, leaving every
     * row with its previous items.
     */
    fun handleError(e: Throwable) {
        Timber.e(e)
        viewState.hideLoading()
    }

    /** Non-subscribers open only free episodes, else the subscription screen. */
    private fun openEpisodes(episodes: List<Episode>, index: Int) {
        // index must be valid for episodes, and subscribers skip the free check. The list is
        // copied into a new ArrayList for the player screen.
        if (!userSession.isSubscribed() && !episodes[index].isFree()) {
            router.navigateTo(Screens.SubscriptionScreen())
        } else {
            router.navigateTo(Screens.PlayerScreen.episodesPlayer(ArrayList(episodes), index))
        }
    }

    /**
     * A history card plays its episode from its saved position among the page of its movie's
     * episodes that holds it (downloaded ones with their local files), so Next goes on in the movie.
     */
    private fun openHistoryEpisode(episode: Episode) {
        // An episode without a movieId plays on its own.
        val movieId = episode.movieId ?: return openEpisodes(listOf(episode), 0)
        // Fetches the 100-episode page that holds this episode, where page = (number − 1) / 100 +
        // 1. Number 250 gives page 3, number 100 gives page 1, and a null number counts as 1. Each
        // fetched episode that matches a download by id takes that download's localDir and
        // localPath.
        moviesRepo.getMovie(movieId).flatMap { episodesRepo.getEpisodes(it, ((episode.number ?: 1) - 1) / 100 + 1, 100) }
            .zipWith(downloadsManager.downloadsE) { response, downloads ->
                response.doMap().onEach { e -> downloads.firstOrNull { it.id == e.id }?.let { e.localDir = it.localDir; e.localPath = it.localPath } }
            }.observeOn(mainScheduler).subscribe({ all ->
                val index = all.indexOfFirst { it.id == episode.id }
                // The fetched copy gets the history card's watchedPos.
                all.getOrNull(index)?.watchedPos = episode.watchedPos
                // index is −1 when the page does not contain the episode; in that case, as on any
                // error, the episode plays on its own.
                if (index < 0) openEpisodes(listOf(episode), 0) else openEpisodes(all, index)
            }, { Timber.e(it); openEpisodes(listOf(episode), 0) }).addTo(compositeDisposable)
    }

    /** The offer button opens the offer screen of the loaded offer promo. */
    fun handleOffer(buttonText: String) {
        // Does nothing until an offer response has been stored.
        val offer = offerPromo ?: return
        router.navigateTo(Screens.OfferScreen(offer))
    }

    /** The carousel's settled position; a swipe only moves it, a tap opens the item. */
    fun handlePromo(index: Int) {
        promoPosition = index
    }

    fun handleSelectBanner() {
        // A missing banner does nothing; otherwise the banner goes through the same action
        // dispatch as promo cards.
        banner?.let { openPromoblock(it) }
    }

    private fun openPromoblock(promo: Promoblock) {
        val target = promo.params?.target
        // Actions that carry a target id fetch that entity and navigate on success, logging any
        // failure, and a null target does nothing. Other actions navigate straight away, and
        // unknown ones are only logged.
        when (promo.action) {
            Promoblock.Action.MOVIE -> target?.let { id ->
                moviesRepo.getMovie(id).observeOn(mainScheduler)
                    .subscribe({ MyBookmarksPresenter.openMovie(router, parentControl, it) }, { Timber.e(it) }).addTo(compositeDisposable)
            }
            Promoblock.Action.THEME -> target?.let { id ->
                themesRepo.getTheme(id).observeOn(mainScheduler)
                    .subscribe({ router.navigateTo(Screens.ThemeScreen(it)) }, { Timber.e(it) }).addTo(compositeDisposable)
            }
            // A single episode goes through openEpisodes, so a non-subscriber who picks an episode
            // that isn't free reaches the subscription screen.
            Promoblock.Action.EPISODE -> target?.let { id ->
                episodesRepo.getEpisode(id).observeOn(mainScheduler)
                    .subscribe({ openEpisodes(listOf(it), 0) }, { Timber.e(it) }).addTo(compositeDisposable)
            }
            Promoblock.Action.ALBUM -> target?.let { id ->
                musicRepo.getAlbum(id).observeOn(mainScheduler)
                    .subscribe({ router.navigateTo(Screens.AlbumScreen(it)) }, { Timber.e(it) }).addTo(compositeDisposable)
            }
            Promoblock.Action.PROMO_PAGE -> target?.let { id ->
                promoRepo.getPromoPage(id).observeOn(mainScheduler)
                    .subscribe({ router.navigateTo(Screens.FullscreenBannerScreen(it)) }, { Timber.e(it) }).addTo(compositeDisposable)
            }
            // Fetches the offer again rather than reusing offerPromo.
            Promoblock.Action.PROMO_SCREEN -> promoRepo.getOfferPromo().observeOn(mainScheduler)
                .subscribe({ router.navigateTo(Screens.OfferScreen(it)) }, { Timber.e(it) }).addTo(compositeDisposable)
            Promoblock.Action.CHANNEL -> router.navigateTo(Screens.StreamsScreen())
            Promoblock.Action.NEWS -> router.navigateTo(Screens.NewsScreen())
            Promoblock.Action.SUBSCRIPTION -> router.navigateTo(Screens.SubscriptionScreen())
            Promoblock.Action.MUSIC -> router.navigateTo(Screens.MusicScreen())
            // Opens only when params carries a url.
            Promoblock.Action.EXTERNAL -> promo.params?.url?.let { viewState.goToExternal(it) }
            else -> Timber.d("Promoblock action not handled: ${promo.actionString}")
        }
    }

    /** Yes starts the review, No asks again later, the neutral button never again. */
    fun handleAppReviewAnswer(button: Int) {
        // Buttons other than these three are ignored. Only the positive answer starts asynchronous
        // work, and its result is only logged.
        when (button) {
            DialogInterface.BUTTON_POSITIVE -> appReviewManager.startReview().observeOn(mainScheduler)
                .subscribe({ Timber.d("Review finished: $it") }, { Timber.e(it) }).addTo(compositeDisposable)
            DialogInterface.BUTTON_NEGATIVE -> appReviewManager.requestReviewLater()
            DialogInterface.BUTTON_NEUTRAL -> appReviewManager.dontAskReviewAgain()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels pending loads, click handlers and the review flow together.
        compositeDisposable.dispose()
    }
}
