package ru.quavotia.mult.tv.presenter

import javax.inject.Inject
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.model.UserSession
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.StreamsPageRepo
import ru.quavotia.mult.tv.view.SplashView
import unnamed.ActionDispatcher2
import unnamed.ErrorHandlers
import unnamed.FeatureFlags
import unnamed.LaunchTracker
import unnamed.MultiRoleHandler
import unnamed.Scheduler

@InjectViewState
class SplashPresenter(val scheduler: Scheduler, val launchSource: String, val launchReferrer: String)
    : MvpPresenter<SplashView>() {

    @Inject lateinit var localization: ILocalization
    @Inject lateinit var launchTracker: LaunchTracker
    @Inject lateinit var userSession: UserSession
    @Inject lateinit var featureFlags: FeatureFlags
    @Inject lateinit var streamsPageRepo: StreamsPageRepo

    override fun onFirstViewAttach() {
        // Only the init result is moved onto the scheduler. The registerLaunch result is handled
        // on whatever thread emits it.
        userSession.registerLaunch().subscribe(ActionDispatcher2(26), ErrorHandlers.handler)
        userSession.init().observeOn(scheduler).subscribe(MultiRoleHandler(28, this))
    }
}
