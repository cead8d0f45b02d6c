package ru.quavotia.mult.mobile.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.OfferView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.shared.OfferPromo

import ru.quavotia.mult.analytics.AnalyticsTracker
import unnamed.CallbackDispatcher2
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Scheduler
import unnamed.StateHolder
import ru.terrakok.cicerone.Router

@InjectViewState
class OfferPresenter(val scheduler: Scheduler, val offerPromo: OfferPromo) : MvpPresenter<OfferView>() {

    /**
     * onFirstViewAttach reads only localization, so at least that dependency must be injected
     * before the first attach.
     */
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var moviesRepo: MoviesRepo
    lateinit var userSession: UserSession
    lateinit var analytics: AnalyticsTracker

    val stateHolder = StateHolder<OfferPromo>(0)
    private val disposables = CompositeDisposable()

    override fun onFirstViewAttach() {
        localization.UISingle(CallbackDispatcher2(17,this))
    }

}
