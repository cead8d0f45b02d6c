package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.tv.view.AudioView

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import ru.quavotia.mult.tv.ui.MenuHandler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class AudioPresenter(
        val scope: Scheduler
) : MvpPresenter<AudioView>() {

    lateinit var musicRepo: MusicRepo
    lateinit var localization: ILocalization
    lateinit var menuHandler: MenuHandler

    lateinit var router: Router
    lateinit var navigator: Navigator

    private var langSubscription: Disposable? = null
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        langSubscription?.dispose()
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
        val langStream = localization.getLangObservable()
                .subscribeOn(scope)
        langStream.subscribe({ holder ->
            viewState.init(holder, menuHandler.createItems(holder))
            viewState.hideLoading()
        }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }
}
