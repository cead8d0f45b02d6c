/*
 * Backs the promocode prompt shown to signed-out users: on every language emission it initialises
 * the view and sets the caption and button texts. It has no handlers of its own; the language
 * subscription sits in disposables, which onDestroy disposes.
 */
package ru.quavotia.mult.mobile.presenter.profile

import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.model.UserSession
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfilePromocodeUnauthorizedView
import ru.quavotia.mult.model.i18n.ILocalization
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.kotlin.addTo

@InjectViewState
class ProfilePromocodeUnauthorizedPresenter(private val scheduler: Scheduler) : MvpPresenter<ProfilePromocodeUnauthorizedView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization
    lateinit var userSession: UserSession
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
                // init runs on each emission, before the texts are set.
                viewState.init()
                viewState.setCaptionText(it.profile_promocode_unauthorized_caption)
                viewState.setButtonText(it.profile_promocode_unauthorized_button)
            }
            .addTo(disposables)
    }
}
