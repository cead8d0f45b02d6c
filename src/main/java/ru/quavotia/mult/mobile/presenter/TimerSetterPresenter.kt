package ru.quavotia.mult.mobile.presenter

import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.TimerSetterView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization

import unnamed.EventDispatcher

class TimerSetterPresenter : MvpPresenter<TimerSetterView>() {

    lateinit var router: EventDispatcher

    lateinit var parentControl: IParentControl

    lateinit var localization: ILocalization

    /**
     * Pending hours and minutes start at zero until the user picks a time.
     */
    var pendingHours: Int = 0
    var pendingMinutes: Int = 0

    override fun onFirstViewAttach() {
        localization.UISingle {
            // Shows the current lock end time, then clears any pending choice.
            viewState.setCurrentLockState(parentControl.endTime, it.TimerSetter_CurrentTimer, it.TimerMinSec)
            viewState.resetPendingLockState()
        }
    }
}
