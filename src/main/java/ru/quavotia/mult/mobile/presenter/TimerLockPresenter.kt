/*
 * Fills the timer lock screen once, when the view first attaches, with the lock text and button
 * label from the current strings.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.TimerLockView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization

import ru.terrakok.cicerone.Router

class TimerLockPresenter : MvpPresenter<TimerLockView>() {
    /**
     * Assigned from outside before onFirstViewAttach, which reads localization.
     */
    lateinit var router: Router
    lateinit var localization: ILocalization
    lateinit var parentControl: IParentControl
    lateinit var analytics: AnalyticsTracker

    override fun onFirstViewAttach() {
        // The view's init runs inside the callback, before the text and button label are set.
        localization.UISingle {
            viewState.init()
            // The text holds a literal backslash followed by n, which becomes a line break.
            viewState.setText(it.timer_lock_text.replace("\\n", System.getProperty("line.separator") ?: "\n"))
            viewState.setButtonText(it.timer_lock_button)
        }
    }
}
