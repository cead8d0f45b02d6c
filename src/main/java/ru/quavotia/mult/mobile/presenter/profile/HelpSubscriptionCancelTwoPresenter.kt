package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelTwoView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.local.Settings
import unnamed.Scheduler
import unnamed.TaskQueue2

/**
 * Presenter for the second cancel-subscription help screen. localization is lateinit and must be
 * assigned before onFirstViewAttach.
 */
@InjectViewState
class HelpSubscriptionCancelTwoPresenter(private val scheduler: Scheduler) : MvpPresenter<HelpSubscriptionCancelTwoView>() {
    lateinit var router: TaskQueue2

    lateinit var localization: ILocalization

    private val settings = Settings()

    override fun onFirstViewAttach() {
        viewState.init()

        localization.getLangObservable()
            .subscribeOn(scheduler)
            .subscribe {
                viewState.changeLanguage()
            }
    }
}
