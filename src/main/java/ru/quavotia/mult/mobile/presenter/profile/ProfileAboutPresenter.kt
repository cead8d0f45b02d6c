package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileAboutView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.settings.local.Settings
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.RxHandlers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.terrakok.cicerone.Router

@InjectViewState
class ProfileAboutPresenter(private val scheduler: Scheduler) : MvpPresenter<ProfileAboutView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var aboutRepo: AboutRepo

    private val settings = Settings()

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.init()

        // Loading shows before the request starts; only the success path hides it here, and errors
        // go to RxHandlers.aboutLoadHandler.
        viewState.showLoading()

        // The request runs on the IO pool, and its result comes back on the injected scheduler, so
        // view calls happen there.
        aboutRepo.getAbout()
            .subscribeOn(Schedulers.getIo())
            .observeOn(scheduler)
            .subscribe(
                { about ->
                    viewState.hideLoading()
                    viewState.showAbout(about)
                },
                RxHandlers.aboutLoadHandler
            )


        localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe {
                viewState.changeLanguage()
            }
    }

}
