package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.HelpView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.local.Settings
import unnamed.Scheduler
import unnamed.TaskQueue2

@InjectViewState
class HelpPresenter(private val scheduler: Scheduler) : MvpPresenter<HelpView>() {
    lateinit var router: TaskQueue2

    lateinit var localization: ILocalization

    private val settings = Settings()

    override fun onFirstViewAttach() {
        // Sets up the view before the language subscription can call changeLanguage.
        viewState.init()

        // localization is lateinit and must be assigned before the first view attaches, or this
        // read throws.
        localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe {
                viewState.changeLanguage()
            }
    }

}
