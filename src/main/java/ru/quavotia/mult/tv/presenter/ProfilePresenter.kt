package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.tv.view.ProfileView
import unnamed.Analytics
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableUtils
import unnamed.EventDispatcher
import unnamed.ProductListHolder
import unnamed.Scheduler

@InjectViewState
class ProfilePresenter(val scheduler: Scheduler) : MvpPresenter<ProfileView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var router: EventDispatcher

    val disposables = CompositeDisposable()

    /**
     * Disposing after super.onDestroy ends every subscription added to disposables, so no callback
     * reaches this presenter after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        val langChanges = localization.langObservable.observeOn(scheduler)
        val observer = ConsumerObserver(ProductListHolder(19, this), Defaults.errorConsumer)
        langChanges.subscribe(observer)
        // The observer goes into disposables so onDestroy cancels the language subscription.
        // Updates arrive on the scheduler passed to the constructor.
        DisposableUtils.addTo(observer, disposables)
    }
}
