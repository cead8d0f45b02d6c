package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.tv.view.SubscriptionView
import unnamed.Analytics
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ConsumerObserver
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Router
import unnamed.MediaSessionCallback
import unnamed.PriceCallback
import unnamed.PriceSource
import io.reactivex.rxjava3.core.Scheduler
import unnamed.TaskDispatcher2

@InjectViewState
class SubscriptionPresenter(val scheduler: Scheduler) : MvpPresenter<SubscriptionView>() {

    companion object {
        // Product ids are picked by the ordinal of the current store
        val monthlyProductId = when (MediaSessionCallback.currentStore().ordinal) {
            0 -> "ru.quavotia.mult.monthv5"
            1 -> "ru.quavotia.mult.monthhms"
            2 -> "ru.quavotia.mult.monthcloudrustore"
            3 -> "ru.quavotia.mult.monthv5"
            else -> null
        }
        /**
         * This follows the same ordinal mapping as monthlyProductId: 0 and 3 share an id, other
         * ordinals give null.
         */
        val yearlyProductId = when (MediaSessionCallback.currentStore().ordinal) {
            0 -> "ru.quavotia.mult.yearv6"
            1 -> "ru.quavotia.mult.yearhms"
            2 -> "ru.quavotia.mult.yearcloudrustore"
            3 -> "ru.quavotia.mult.yearv6"
            else -> null
        }
    }

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var moviesRepo: MoviesRepo
    @Inject lateinit var aboutRepo: AboutRepo
    @Inject lateinit var router: Router
    @Inject lateinit var analytics: Analytics

    val disposables = CompositeDisposable()
    val items = ArrayList<Any>()

    /**
     * PriceCallback index 0 marks the monthly plan and index 1 the yearly plan. Swapping them
     * swaps the two.
     */
    val monthlyPlan = PriceSource(PriceCallback(this, 0))

    val yearlyPlan = PriceSource(PriceCallback(this, 1))

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.showLoading()
        val langChanges = localization.getLangObservable().observeOn(scheduler)
        val observer = ConsumerObserver(TaskDispatcher2(14, this), Functions.ON_ERROR_MISSING)
        langChanges.subscribe(observer)
        observer.addTo(disposables)
    }
}
