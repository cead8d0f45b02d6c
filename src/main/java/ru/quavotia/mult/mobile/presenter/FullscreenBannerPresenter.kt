/*
 * Shows a full-screen banner and carries out its action when the link is tapped. linkClick chooses
 * by banner.action. Movie, theme and episode actions load the item by target id behind a loading
 * indicator and then open its screen; section actions open a fixed screen; the external action
 * hands the URL to the view; the rest only close. Every navigation goes through close, which exits
 * the banner first. The two optional callbacks run on link tap and on close, and pending loads sit
 * in disposables, which onDestroy clears.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.FullscreenBannerView
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.ThemesRepo

import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import ru.quavotia.mult.mobile.navigation.Screens
import ru.terrakok.cicerone.android.support.SupportAppScreen
import timber.log.Timber
import ru.terrakok.cicerone.Router

@InjectViewState
class FullscreenBannerPresenter(
    private val uiScheduler: Scheduler,
    val banner: PageBanner,
    private val primaryBannerSize: (() -> Unit)?,
    private val secondaryBannerSize: (() -> Unit)?
) : MvpPresenter<FullscreenBannerView>() {
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var moviesRepo: MoviesRepo
    lateinit var themesRepo: ThemesRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var analytics: AnalyticsTracker

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        // Clearing cancels pending loads, so no navigation follows once the presenter is
        // destroyed.
        disposables.clear()
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        viewState.checkNeededBannerSize()

        // set background color
        val backgroundColor = banner.backgroundColor
        // With no color set, the view keeps its own background.
        if (backgroundColor != null) {
            viewState.setBackgroundColor(backgroundColor)
        }
    }

    /** The banner closes, then the extra cancel listener runs. */
    fun closeClick() {
        viewState.exit()
        secondaryBannerSize?.invoke()
    }

    /**
     * The extra OK listener runs, then the banner's action opens its target; the banner closes
     * before navigating, so the target is not opened beneath it.
     */
    fun linkClick() {
        primaryBannerSize?.invoke()
        val target = banner.params?.target
        when (banner.action) {
            // A null target, or a null url for EXTERNAL, does nothing here: no load starts and the
            // banner stays open.
            PageBanner.Action.MOVIE -> target?.let { open(moviesRepo.getMovie(it)) { movie -> Screens.MovieScreen(movie) } }
            PageBanner.Action.THEME -> target?.let { open(themesRepo.getTheme(it)) { theme -> Screens.ThemeScreen(theme) } }
            // The episode player gets a one-item list that starts at index 0.
            PageBanner.Action.EPISODE -> target?.let { open(episodesRepo.getEpisode(it)) { episode -> Screens.PlayerScreen.episodesPlayer(listOf(episode), 0) } }
            // The banner is not exited on this path; only the view receives the URL.
            PageBanner.Action.EXTERNAL -> banner.params?.url?.let { viewState.goToExternal(it) }
            PageBanner.Action.SUBSCRIPTION -> close(Screens.SubscriptionScreen())
            PageBanner.Action.NEWS -> close(Screens.NewsScreen())
            PageBanner.Action.CHANNEL -> close(Screens.StreamsScreen())
            PageBanner.Action.FAQ -> close(Screens.FaqScreen())
            PageBanner.Action.MAIN, PageBanner.Action.UNKNOWN -> viewState.exit()
        }
    }

    private fun close(screen: SupportAppScreen) {
        viewState.exit()
        router.navigateTo(screen)
    }

    private fun <T : Any> open(item: Single<T>, screen: (T) -> SupportAppScreen) {
        viewState.showLoading()
        // On success the loading indicator hides and close exits and navigates; on failure the
        // error is logged, the indicator hides and the banner stays open.
        disposables.add(item.observeOn(uiScheduler).subscribe({
            viewState.hideLoading()
            close(screen(it))
        }, {
            Timber.e(it)
            viewState.hideLoading()
        }))
    }
}
