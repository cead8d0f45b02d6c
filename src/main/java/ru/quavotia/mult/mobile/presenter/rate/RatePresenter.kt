package ru.quavotia.mult.mobile.presenter.rate

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.rate.RateView
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import unnamed.Analytics
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableUtils
import unnamed.IndexedPresenterConsumer
import unnamed.ScheduledObservable
import unnamed.TaskScheduler
import unnamed.TaskQueue2
import java.util.Objects

@InjectViewState
class RatePresenter(val scheduler: TaskScheduler) : MvpPresenter<RateView>() {
    @Inject lateinit var router : TaskQueue2
    @Inject lateinit var localization : ILocalization
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var coordinator: Analytics

    /**
     * Stays null until onFirstViewAttach runs, hence the null check in onDestroy.
     */
    var langSubscription : ConsumerObserver? = null

    override fun onDestroy() {
        // Disposed before super.onDestroy, so no language update reaches the presenter while it is
        // torn down.
        langSubscription?.let { DisposableUtils.dispose(it) }
        super.onDestroy()
    }

    override fun onFirstViewAttach() {
        val langObservable = localization.langObservable
        // Throws with the given message if scheduler is null, before anything subscribes.
        Objects.requireNonNull(scheduler, "scheduler is null")
        val observable = ScheduledObservable(langObservable, scheduler, 3)
        val observer = ConsumerObserver(IndexedPresenterConsumer(24, this), Defaults.MISSING_ERROR_HANDLER)
        observable.subscribe(observer)
        // Kept so onDestroy can dispose it.
        langSubscription = observer
    }
}
