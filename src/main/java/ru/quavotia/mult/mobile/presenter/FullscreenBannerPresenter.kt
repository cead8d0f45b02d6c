package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.FullscreenBannerView
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.ThemesRepo

import io.reactivex.rxjava3.core.Scheduler
import unnamed.gm1
import ru.terrakok.cicerone.Router

@InjectViewState
class FullscreenBannerPresenter(
    private val uiScheduler: Scheduler,
    private val banner: PageBanner,
    private val primaryBannerSize: gm1,
    private val secondaryBannerSize: gm1
) : MvpPresenter<FullscreenBannerView>() {
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var moviesRepo: MoviesRepo
    lateinit var themesRepo: ThemesRepo
    lateinit var episodesRepo: EpisodesRepo

    override fun onFirstViewAttach() {
        // The view checks the banner size it needs before any colour is applied.
        viewState.checkNeededBannerSize()

        // set background color
        val backgroundColor = banner.backgroundColor
        // The colour is optional; when it is null, setBackgroundColor is never called and the view
        // keeps its own background.
        if (backgroundColor != null) {
            viewState.setBackgroundColor(backgroundColor)
        }
    }
}
