/*
 * One callback class whose behaviour is chosen by type. As a consumer, it handles the main
 * presenter's results: history, main page rows, promo blocks, streams, errors and loaded items to
 * open. For each result it refills adapter item lists and tells the MainView what changed. As a
 * function, it maps an editorial click to its Movie. Types 10 and 12 react to clicks. Type 10
 * starts loads whose results are routed to new callbacks of this or other classes with their own
 * types. List refreshes clear the adapter lists before refilling them, and the view is usually
 * given both the old and the new emptiness.
 */
package unnamed

import ru.quavotia.mult.mobile.presenter.MainPresenter
import ru.quavotia.mult.mobile.view.MainView
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.MainPage
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.entity.StreamsPage
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.reportRequestError

class MainPresenterCallback3(val presenter: MainPresenter, val type: Int) :
    ValueConsumer,
    Consumer2 {

    override fun accept(o: Any) {
        // Empty fallback label, used in analytics events when a title is null.
        val s = ""
        // Any type without a branch, such as 9, advances the promo selection by one with the
        // animated flag set.
        when (type) {
            0 -> {

                val episodes = o as List<*>
                // Emptiness is captured before clearing so updateHistoryList can learn whether the
                // list was empty before this update.
                val isEmpty = presenter.historyAdapter.items.isEmpty()
                presenter.historyAdapter.items.clear()
                // The received list is copied into a new ArrayList before CollectionOps.arrange
                // gets it.
                presenter.historyAdapter.items.addAll(CollectionOps.arrange(ArrayList(episodes)))

                // With no episodes after arranging, the history section is hidden. Otherwise it is
                // shown and refreshed.
                if (presenter.historyAdapter.items.isEmpty()) {
                    (presenter.viewState as MainView).hideHistory()
                } else {
                    (presenter.viewState as MainView).showHistory()
                    (presenter.viewState as MainView).updateHistoryList(isEmpty)
                }

            }
            1 -> {

                val mainPage = o as MainPage
                // The emptiness of every row is recorded before the refresh. Each view update then
                // gets it alongside the new emptiness, for example true then false when a row goes
                // from empty to filled.
                val isEmptyRecommended = presenter.recommendedAdapter.items.isEmpty()
                val isEmptyRow7 = presenter.row7Adapter.items.isEmpty()
                val isEmptyNewMovies = presenter.newMoviesAdapter.items.isEmpty()
                val isEmptyAudio = presenter.audioAdapter.items.isEmpty()
                val isEmptyThemes = presenter.themesAdapter.items.isEmpty()
                val isEmptyForeign = presenter.foreignAdapter.items.isEmpty()
                val isEmptyEditorial = presenter.editorialAdapter.items.isEmpty()
                val isEmptyHispanic = presenter.hispanicAdapter.items.isEmpty()
                val isEmptyRow8 = presenter.row8Adapter.items.isEmpty()
                val isEmptyRow9 = presenter.row9Adapter.items.isEmpty()
                presenter.recommendedAdapter.items.clear()
                // A null list from the page counts as empty.
                presenter.recommendedAdapter.items.addAll(mainPage.recommendedMovies ?: emptyList())
                presenter.row7Adapter.items.clear()
                // Row 7, audio, foreign, row 8 and row 9 are filled only when extended content is
                // enabled. Otherwise they stay cleared, and their views are told the rows are
                // empty.
                if (presenter.isExtendedContentEnabled()) {
                    presenter.row7Adapter.items.addAll(mainPage.row7 ?: emptyList())
                }

                presenter.newMoviesAdapter.items.clear()
                presenter.newMoviesAdapter.items.addAll(mainPage.newMovies ?: emptyList())
                presenter.audioAdapter.items.clear()
                if (presenter.isExtendedContentEnabled()) {
                    presenter.audioAdapter.items.addAll(mainPage.audio ?: emptyList())
                }
                presenter.foreignAdapter.items.clear()
                if (presenter.isExtendedContentEnabled()) {
                    presenter.foreignAdapter.items.addAll(mainPage.foreignMovies ?: emptyList())
                }
                presenter.editorialAdapter.items.clear()
                presenter.editorialAdapter.items.addAll(mainPage.editorial ?: emptyList())
                presenter.hispanicAdapter.items.clear()
                presenter.hispanicAdapter.items.addAll(mainPage.hispanic ?: emptyList())
                presenter.themesAdapter.items.clear()
                presenter.themesAdapter.items.addAll(mainPage.newThemes ?: emptyList())
                presenter.row8Adapter.items.clear()
                if (presenter.isExtendedContentEnabled()) {
                    presenter.row8Adapter.items.addAll(mainPage.row8 ?: emptyList())
                }
                presenter.row9Adapter.items.clear()
                if (presenter.isExtendedContentEnabled()) {
                    presenter.row9Adapter.items.addAll(mainPage.row9 ?: emptyList())
                }

                (presenter.viewState as MainView).hideLoading()
                (presenter.viewState as MainView).updateRecommendedMoviesList(
                    presenter.recommendedAdapter.items.isEmpty(), isEmptyRecommended
                )
                (presenter.viewState as MainView).updateRow7MoviesList(
                    presenter.row7Adapter.items.isEmpty(), isEmptyRow7
                )
                (presenter.viewState as MainView).updateThemesList(
                    presenter.themesAdapter.items.isEmpty(), isEmptyThemes
                )
                (presenter.viewState as MainView).updateNewMoviesList(
                    presenter.newMoviesAdapter.items.isEmpty(), isEmptyNewMovies
                )
                (presenter.viewState as MainView).updateAudioList(
                    presenter.audioAdapter.items.isEmpty(), isEmptyAudio
                )
                (presenter.viewState as MainView).updateForeignMoviesList(
                    presenter.foreignAdapter.items.isEmpty(), isEmptyForeign
                )
                (presenter.viewState as MainView).updateEditorialMoviesList(
                    presenter.editorialAdapter.items.isEmpty(), isEmptyEditorial
                )
                (presenter.viewState as MainView).updateHispanicMoviesList(
                    presenter.hispanicAdapter.items.isEmpty(), isEmptyHispanic
                )
                (presenter.viewState as MainView).updateRow8MoviesList(
                    presenter.row8Adapter.items.isEmpty(), isEmptyRow8
                )
                (presenter.viewState as MainView).updateRow9MoviesList(
                    presenter.row9Adapter.items.isEmpty(), isEmptyRow9
                )
                // For subscribed users, a single false value is delivered on the UI scheduler to
                // MainPresenterCallback with type 0.
                if (presenter.userRepo().isSubscribed) {
                    AsyncSingle.just(false)
                        .observeOn(presenter.uiScheduler)
                        .subscribe(MainPresenterCallback(presenter, 0), Defaults.errorConsumer)
                }

            }
            2 -> {

                val promoBlocks = o as List<Promoblock>
                (presenter.viewState as MainView).hideLoading()
                presenter.promoAdapter.items.clear()
                presenter.promoAdapter.items.addAll(promoBlocks)
                (presenter.viewState as MainView).updatePromoList()
                if (promoBlocks.isNotEmpty()) {
                    // The first block's image, if it has one, becomes the background.
                    promoBlocks[0].imageUrl?.let {
                        (presenter.viewState as MainView).loadBackgroundImage(it)
                    }
                    // The position starts at size times 100, which is always a multiple of the
                    // size. For example, 5 blocks give 500, and type 10 maps 500 % 5 = 0 back to
                    // the first block, matching the background image.
                    presenter.promoPosition = promoBlocks.size * 100
                    (presenter.viewState as MainView).selectPromo(presenter.promoPosition, false)
                }
                // Rotation starts only while the presenter has attached views.
                if (presenter.attachedViews.isNotEmpty()) {
                    presenter.startPromoRotation()
                }

            }
            3 -> {

                val streamsPage = o as StreamsPage
                (presenter.viewState as MainView).hideLoading()
                presenter.streamsAdapter.items.clear()
                if (presenter.isExtendedContentEnabled()) {
                    // Streams are added only with extended content. The previous-emptiness
                    // argument passed to the view is always true here.
                    presenter.streamsAdapter.items.addAll(streamsPage.streams)
                }
                (presenter.viewState as MainView).updateStreamsList(
                    presenter.streamsAdapter.items.isEmpty(), true
                )

            }
            4 -> {

                val th = o as Throwable
                // A session sync error is reported through reportRequestError on the UI handler,
                // with MainPresenterAction type 3 as its action.
                reportRequestError(
                    presenter.uiHandler(),
                    th,
                    "Failed to synchronize session",
                    MainPresenterAction(presenter, 3)
                )

            }
            5 -> {

                val theme = o as Theme
                (presenter.viewState as MainView).hideLoading()
                // The loaded theme is opened in its own screen after loading is hidden.
                presenter.eventDispatcher().sendSingle(ThemeFragmentFactory(theme))

            }
            6 -> {

                val movie = o as Movie
                (presenter.viewState as MainView).hideLoading()
                presenter.eventDispatcher().sendSingle(MovieEvent(movie))

            }
            7 -> {

                val episode = o as Episode
                (presenter.viewState as MainView).hideLoading()
                val dispatcher = presenter.eventDispatcher()
                val episodes = listOf(episode)
                // The player gets a one-episode list and starts at its index 0.
                val playerLauncher = PlayerLauncher()
                playerLauncher.episodes = episodes
                playerLauncher.startIndex = 0
                dispatcher.sendSingle(playerLauncher)

            }
            8 -> {

                val pageBanner = o as PageBanner
                // The banner view is tracked before the banner screen is sent. The screen carries
                // a DispatchTask of type 9 for the same banner.
                presenter.analytics().track(AnalyticsEvent("promo", "fullscr_show", pageBanner.title ?: s))
                presenter.eventDispatcher().sendSingle(
                    BannerScreen(pageBanner, DispatchTask(presenter, 9, pageBanner), 4)
                )
                (presenter.viewState as MainView).hideLoading()

            }
            10 -> {

                val slideShowEvent = o as ImageRequest2

                // The click position wraps around the promo list, so position 7 with 5 blocks
                // selects block 2. The list must not be empty, since a modulo by zero throws.
                val promoBlock =
                    presenter.promoAdapter.items[slideShowEvent.position % presenter.promoAdapter.items.size] as Promoblock
                val scheduler = presenter.uiScheduler
                val target = promoBlock.params?.target
                // Most loading actions show loading, load on the background scheduler and observe
                // on the UI scheduler. Album and track loads skip loading and the background
                // subscribe.
                when (promoBlock.action) {
                    Promoblock.Action.MOVIE -> {
                        target?.let {
                            (presenter.viewState as MainView).showLoading()
                            // A loaded movie comes back to this class with type 6, which opens it.
                            // Errors go to PresenterCallback2 with type 3.
                            presenter.moviesRepo().getMovie(it).subscribeOn(SchedulerPool.background).observeOn(scheduler)
                                .subscribe(MainPresenterCallback3(presenter, 6), PresenterCallback2(presenter, 3))
                        }

                    }
                    Promoblock.Action.THEME -> {
                        target?.let {
                            (presenter.viewState as MainView).showLoading()
                            // A loaded theme goes to MainPresenterCallback with type 6. Errors go
                            // to PresenterCallback3 with type 3.
                            presenter.themesRepo.getTheme(it).subscribeOn(SchedulerPool.background).observeOn(scheduler)
                                .subscribe(
                                    MainPresenterCallback(presenter, 6),
                                    PresenterCallback3(presenter, 3)
                                )
                        }

                    }
                    Promoblock.Action.EPISODE -> {
                        target?.let {
                            (presenter.viewState as MainView).showLoading()
                            // A loaded episode comes back with type 7, which starts the player.
                            presenter.episodesRepo.getEpisode(it).subscribeOn(SchedulerPool.background).observeOn(scheduler)
                                .subscribe(
                                    MainPresenterCallback3(presenter, 7),
                                    PresenterCallback2(presenter, 4)
                                )
                        }

                    }
                    Promoblock.Action.SUBSCRIPTION -> {
                        presenter.eventDispatcher().openSubscription()
                    }
                    Promoblock.Action.EXTERNAL -> {
                        promoBlock.params?.url?.let {
                            (presenter.viewState as MainView).goToExternal(it)
                        }
                    }
                    Promoblock.Action.PROMO_SCREEN -> {
                        (presenter.viewState as MainView).showLoading()
                        // Unlike the other loads, the promo offer is observed on the background
                        // scheduler rather than the UI scheduler.
                        presenter.promoRepo().offerPromo
                            .subscribeOn(SchedulerPool.background)
                            .observeOn(SchedulerPool.background)
                            .subscribe(
                                MainPresenterCallback(presenter, 7),
                                PresenterCallback3(presenter, 4)
                            )
                    }
                    Promoblock.Action.CHANNEL -> {
                        presenter.eventDispatcher().sendSingle(ChannelScreen())
                    }
                    Promoblock.Action.NEWS -> {
                        presenter.eventDispatcher().sendSingle(NewsScreen())
                    }
                    Promoblock.Action.PROMO_PAGE -> {
                        if (target != null) {
                            (presenter.viewState as MainView).showLoading()
                            // A loaded promo page comes back with type 8, which shows it as a
                            // banner.
                            presenter.promoRepo().getPromoPage(target)
                                .subscribeOn(SchedulerPool.background)
                                .observeOn(scheduler)
                                .subscribe(
                                    MainPresenterCallback3(presenter, 8),
                                    PresenterCallback2(presenter, 5)
                                )
                        }

                    }
                    Promoblock.Action.MUSIC -> {
                        presenter.eventDispatcher().sendSingle(MusicScreen())
                    }
                    Promoblock.Action.ALBUM -> {

                        val albumId = target

                        if (albumId != null) {
                            // Album results go to MainPresenterCallback with type 8, and errors go
                            // to the album silent consumer.
                            presenter.musicRepo.getAlbum(albumId)
                                .observeOn(scheduler)
                                .subscribe(MainPresenterCallback(presenter, 8), SilentErrorConsumers.album)
                        }
                    }
                    Promoblock.Action.TRACK -> {

                        val trackId = target

                        if (trackId != null) {
                            // Track results go to PresenterCallback3 with type 5, and errors are
                            // passed to OperationKind.ignore.
                            presenter.musicRepo.getTrack(trackId)
                                .observeOn(scheduler)
                                .subscribe(
                                    PresenterCallback3(presenter, 5),
                                    OperationKind.ignore
                                )
                        }
                    }
                    else -> {
                    }
                }
                // The click is tracked for every action, including unmatched ones. The same modulo
                // picks the block again for its title.
                presenter.analytics().track(
                    AnalyticsEvent(
                        "promo",
                        "promo_1",
                        (presenter.promoAdapter.items[slideShowEvent.position % presenter.promoAdapter.items.size] as Promoblock).title ?: s
                    )
                )
                return

            }
            11 -> {

                val e = o as Throwable
                (presenter.viewState as MainView).hideLoading()
                AppLog.log.error(e)
                // After logging, MainPresenterAction type 6 is passed to the UI handler's
                // UISingle.
                presenter.uiHandler().UISingle(MainPresenterAction(presenter, 6))

            }
            12 -> {

                val posterRecyclerViewEvent = o as PosterViewHolder

                // The poster position indexes the themes list directly, without wrapping.
                presenter.eventDispatcher().sendSingle(
                    ThemeFragmentFactory(presenter.themesAdapter.items[posterRecyclerViewEvent.position] as Theme)
                )
                presenter.analytics().track(AnalyticsEvent("collections", "click_from_main", "new_collections"))

            }
            else -> {
                (presenter.viewState as MainView).selectPromo(presenter.promoPosition + 1, true)
            }
        }
    }

    override fun apply(value: Any): Any {

        val clickEvent = value as MovieClickEvent
        // The click position indexes the editorial list directly. The item there must be a Movie.
        return presenter.editorialAdapter.items[clickEvent.position] as Movie

    }
}
