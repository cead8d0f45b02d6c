package ru.quavotia.mult.mobile.presenter

import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.TimerLockView
import ru.quavotia.mult.model.IParentControl
import ru.quavotia.mult.model.i18n.ILocalization

import unnamed.EventDispatcher

class TimerLockPresenter : MvpPresenter<TimerLockView>() {
    lateinit var router: EventDispatcher
    lateinit var localization: ILocalization
    lateinit var parentControl: IParentControl

    override fun onFirstViewAttach() {
        // Both texts come from the same localization object handed to the callback.
        localization.UISingle {
            viewState.setWaitDesc(it.TimerLock_Description1)
            viewState.setTimeLeftDesc(it.TimerLock_Description2)
        }
    }
}
