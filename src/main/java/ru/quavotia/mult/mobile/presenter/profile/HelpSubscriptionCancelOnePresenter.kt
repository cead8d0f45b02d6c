package ru.quavotia.mult.mobile.presenter.profile

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelOneView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.settings.local.Settings
import unnamed.Analytics
import unnamed.Scheduler
import unnamed.TaskQueue2

/**
 * Presenter for the first cancel-subscription help screen. localization must be set before the
 * first view attaches, or the lateinit read throws.
 */
@InjectViewState
class HelpSubscriptionCancelOnePresenter(private val scheduler: Scheduler) : MvpPresenter<HelpSubscriptionCancelOneView>() {
    lateinit var router: TaskQueue2

    lateinit var localization: ILocalization

    lateinit var analytics: Analytics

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
