package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.tv.view.AudioView

import unnamed.CompositeDisposable
import unnamed.ConsumerObserver
import unnamed.Defaults
import unnamed.DisposableHelper
import unnamed.DisposableUtils
import unnamed.Navigator
import unnamed.Router
import unnamed.Scheduler

@InjectViewState
class AudioPresenter(
        val scope: Scheduler
) : MvpPresenter<AudioView>() {

    lateinit var musicRepo: MusicRepo
    lateinit var localization: ILocalization

    lateinit var router: Router
    lateinit var navigator: Navigator

    private var langSubscription: ConsumerObserver<Any>? = null
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        langSubscription?.let { DisposableHelper.dispose(it) }
        disposables.clear()
    }

    /**
     * Loading stays visible until the language stream emits. Every later emission hides it again.
     * onDestroy clears the subscription.
     */
    override fun onFirstViewAttach() {
        with (viewState) {
            showLoading()
        }
        val langStream = localization.langObservable
                .subscribeOn(scope)
        val observer = ConsumerObserver<Any>({ viewState.hideLoading() }, Defaults.errorHandler)
        langStream.subscribe(observer)
        DisposableUtils.addTo(observer, disposables)
    }
}
