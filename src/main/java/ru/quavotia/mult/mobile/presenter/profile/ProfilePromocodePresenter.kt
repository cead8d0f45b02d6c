/*
 * Runs the promocode form. Labels come from each language emission, and activation sends the code,
 * syncs the session and then picks an outcome from the answer. An answer with a promoblock opens
 * that offer for non-subscribers. An answer without one exits the form and may show a thanks
 * banner fetched from the promo repo. Any failure along the way, including a failed sync, shows
 * the wrong-code message. All chains go into disposables, which onDestroy disposes.
 */
package ru.quavotia.mult.mobile.presenter.profile

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfilePromocodeView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.PromoRepo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.entity.PageBanner
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.addTo

@InjectViewState
class ProfilePromocodePresenter(private val scheduler: Scheduler) : MvpPresenter<ProfilePromocodeView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var promoRepo: PromoRepo
    lateinit var analytics: AnalyticsTracker

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe {
                viewState.init()
                viewState.setTitle(it.profile_promocode_title)
                viewState.setCaptionText(it.profile_promocode_caption)
                viewState.setCodeHint(it.profile_promocode_hint)
                viewState.setButtonText(it.profile_promocode_button)
            }
            .addTo(disposables)
    }

    /**
     * Sends the typed code; the session is synced before the answer counts. A code with an offer
     * opens it (subscribers are told they already have one); otherwise the promocode thanks
     * banner follows, if there is one.
     */
    fun onActivateClicked(code: String) {
        viewState.showLoading()
        // The sync result is dropped; it only holds back the answer until the session, and so
        // isSubscribed, is fresh.
        userSession.addPromocode(code)
            // an answer without data (status "error": an unknown code) ends on the error path
            .flatMap { response -> userSession.sync().map { response.data!! } }
            .observeOn(scheduler)
            .subscribe({ data ->
                viewState.hideLoading()
                val promoblock = data.promoblock
                if (promoblock != null) {
                    if (userSession.isSubscribed()) {
                        localization.UISingle { viewState.showError(it.profile_promocode_already_subscribed) }
                    } else {
                        router.navigateTo(Screens.OfferScreen(promoblock))
                    }
                } else {
                    showThanksBanner()
                }
            }, {
                Timber.e(it)
                viewState.hideLoading()
                // Every error, whether from the request, the sync or a missing data field, ends
                // here with the same wrong-code text.
                localization.UISingle { strings -> viewState.showError(strings.profile_promocode_wrong) }
            })
            .addTo(disposables)
    }

    private fun showThanksBanner() {
        // Loading is shown again for the banner fetch.
        viewState.showLoading()
        promoRepo.getPageBanners().observeOn(scheduler).subscribe({ banners ->
            viewState.hideLoading()
            // Only the first banner with the PROMOCODE_THANKS page type is used; when there is
            // none, no banner opens.
            val banner = banners.firstOrNull { it.getPageType() == PageBanner.PageType.PROMOCODE_THANKS }
            // exit pops the form first, so the banner opens over the previous screen and back from
            // it skips the form.
            router.exit()
            banner?.let { router.navigateTo(Screens.FullscreenBannerScreen(it)) }
        }, {
            Timber.e(it)
            viewState.hideLoading()
            // A failed banner fetch still leaves the form, since the code was already accepted by
            // this point.
            router.exit()
        }).addTo(disposables)
    }
}
