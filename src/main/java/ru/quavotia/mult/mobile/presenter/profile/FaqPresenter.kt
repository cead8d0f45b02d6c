package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.FaqView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.AboutRepo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.ListHolder
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.kotlin.addTo

/**
 * Presenter for the FAQ screen. View calls go through Moxy's viewState, which forwards them to
 * whichever view is attached.
 */
@InjectViewState
class FaqPresenter(private val scheduler: Scheduler) : MvpPresenter<FaqView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var aboutRepo: AboutRepo

    private val disposables = CompositeDisposable()

    private val subject = ListHolder<Question>(0)

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // Language updates are held in disposables, so they stop when onDestroy disposes the set.
        localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe {
                viewState.changeLanguage()
            }
            .addTo(disposables)

        // Each list the holder emits is passed to the view whole, after showLoading.
        subject
            .observable
            .subscribe { list ->
                viewState.showLoading()
                viewState.showItems(list)
            }
    }

}
