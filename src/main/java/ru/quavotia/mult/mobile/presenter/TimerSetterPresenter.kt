package ru.quavotia.mult.mobile.presenter

import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.TimerSetterView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization

import ru.terrakok.cicerone.Router

class TimerSetterPresenter : MvpPresenter<TimerSetterView>() {

    lateinit var router: Router

    lateinit var parentControl: IParentControl

    lateinit var localization: ILocalization

    /**
     * Pending hours and minutes start at the time the dialog's pickers open at, 0 h 1 min, until
     * the user picks a time.
     */
    var pendingHours: Int = 0
    var pendingMinutes: Int = 1

    override fun onFirstViewAttach() {
        localization.UISingle {
            viewState.setHoursLabelText(it.timer_hours)
            viewState.setMinutesLabelText(it.timer_minutes)
            viewState.setTitle(it.timer_title)
            viewState.setSubtitle(it.timer_subtitle)
            // A timer is already running: show its value (total minutes), lock the pickers and
            // offer update or stop instead of set or cancel.
            if (parentControl.isTimerSet) {
                viewState.hideOkButton()
                pendingHours = parentControl.timerValue / 60
                pendingMinutes = parentControl.timerValue % 60
                viewState.setHours(pendingHours)
                viewState.setMinutes(pendingMinutes)
                viewState.setOkButtonText(it.update)
                viewState.setCancelButtonText(it.stop_timer)
                viewState.disablePickers()
            } else {
                viewState.setOkButtonText(it.set)
                viewState.setCancelButtonText(it.cancel)
            }
        }
    }

    fun onTimerHoursChanged(hours: Int) {
        pendingHours = hours
    }

    fun onTimerMinutesChanged(minutes: Int) {
        pendingMinutes = minutes
    }

    /** The timer is set in minutes: 1 h 30 min gives 90. */
    fun onTimerSet() {
        parentControl.setTimer(pendingHours * 60 + pendingMinutes)
        localization.UISingle {
            viewState.showMessage(it.timer_set_message)
            router.exit()
        }
    }
}
