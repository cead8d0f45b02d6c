package ru.quavotia.mult.tv.presenter

import android.util.Patterns
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.tv.view.FeedbackView
import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableUtils
import unnamed.EventDispatcher
import unnamed.FeedbackCallback
import unnamed.Scheduler
import java.util.regex.Pattern

class FeedbackPresenter(val scheduler: Scheduler) : MvpPresenter<FeedbackView>() {
    lateinit var localization: ILocalization
    lateinit var aboutRepo: AboutRepo
    lateinit var userSession: UserSession
    lateinit var router: EventDispatcher
    lateinit var strings: StringHolder

    /**
     * Pattern for email addresses that comes with the Android platform.
     */
    val emailPattern: Pattern = Patterns.EMAIL_ADDRESS

    val disposables = CompositeDisposable()

    /**
     * Loading is shown before the language subscription starts.
     */
    override fun onFirstViewAttach() {
        viewState.showLoading()
        val observer = ConsumerObserver(FeedbackCallback(this, 0), Defaults.ERROR_CONSUMER)
        localization.langObservable
                .observeOn(scheduler)
                .subscribe(observer)
        // The observer goes into disposables so that onDestroy drops it with the rest.
        DisposableUtils.addTo(observer, disposables)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This clears every subscription collected in disposables when the presenter is destroyed.
        disposables.clear()
    }
}
