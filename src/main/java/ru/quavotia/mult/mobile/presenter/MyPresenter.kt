/*
 * Sets up a sectioned screen. Each language emission initialises the view with the strings and
 * opens the section given as moduleArgs. For users without a subscription it loads page banners on
 * the io scheduler, keeps the first banner whose page type is MY in pageBanner and shows its
 * image. onBannerClick later reads that field and acts on the banner's action. Every subscription
 * goes into one CompositeDisposable, which onDestroy disposes.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.i18n.StringHolder
import timber.log.Timber

import ru.quavotia.mult.mobile.view.MyView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.EpisodesRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.PromoRepo
import ru.quavotia.mult.model.repo.ThemesRepo

import ru.quavotia.mult.analytics.AnalyticsTracker
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.kotlin.addTo

@InjectViewState
class MyPresenter(val scheduler: Scheduler, val moduleArgs: MyView.Section) : MvpPresenter<MyView>() {

    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var promoRepo: PromoRepo
    lateinit var moviesRepo: MoviesRepo
    lateinit var episodesRepo: EpisodesRepo
    lateinit var themesRepo: ThemesRepo
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker

    /**
     * Set only when the banner request finds a MY banner. Until then it is uninitialised, and
     * onBannerClick returns early instead of throwing.
     */
    lateinit var pageBanner: PageBanner

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Runs on every emission, not just the first, so a language change re-initialises the view
        // and reopens the section. An error from the language stream goes to
        // Functions.ON_ERROR_MISSING rather than a handler here.
        val langSubscription = LambdaObserver<StringHolder>({
            viewState.init(it)
            viewState.openSection(moduleArgs)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable().observeOn(scheduler).subscribe(langSubscription)
        langSubscription.addTo(disposables)


        // The subscription state is read once at first attach, so a later subscription change does
        // not remove a banner already shown.
        if (!userSession.isSubscribed()) {
            promoRepo.getPageBanners().subscribeOn(Schedulers.io()).observeOn(scheduler).subscribe({ banners ->
                // The banner made for this screen, when there is one with an image.
                banners.firstOrNull { it.getPageType() == PageBanner.PageType.MY }?.let { banner ->
                    pageBanner = banner
                    // A banner without an image URL is still stored, so a click on this screen can
                    // act on it.
                    banner.imageUrl?.let { viewState.loadBanner(it) }
                }
            }, { Timber.e(it) }).addTo(disposables)
        }

    }

    /** The banner opens its movie, the subscription or its external URL. */
    fun onBannerClick() {
        if (!this::pageBanner.isInitialized) return
        when (pageBanner.action) {
            // A MOVIE banner with no target id does nothing. Otherwise loading stays visible until
            // the movie arrives or the request fails.
            PageBanner.Action.MOVIE -> pageBanner.params?.target?.let { id ->
                viewState.showLoading()
                moviesRepo.getMovie(id).observeOn(scheduler).subscribe({ movie ->
                    viewState.hideLoading()
                    router.navigateTo(Screens.MovieScreen(movie))
                }, {
                    Timber.e(it)
                    viewState.hideLoading()
                }).addTo(disposables)
            }
            PageBanner.Action.SUBSCRIPTION -> router.navigateTo(Screens.SubscriptionScreen())
            PageBanner.Action.EXTERNAL -> pageBanner.params?.url?.let { viewState.goToExternal(it) }
            else -> {}
        }
    }
}
