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
import io.reactivex.rxjava3.kotlin.addTo

@InjectViewState
class ProfilePromocodePresenter(private val scheduler: Scheduler) : MvpPresenter<ProfilePromocodeView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var userSession: UserSession

    lateinit var promoRepo: PromoRepo
    lateinit var analytics: AnalyticsTracker

    private val disposables = CompositeDisposable()

    /**
     * disposables is disposed after super.onDestroy, which ends the language subscription.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // localization must be assigned before the first view attaches; the handle goes into
        // disposables.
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
}
