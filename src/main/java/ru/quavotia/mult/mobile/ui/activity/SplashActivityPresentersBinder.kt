package ru.quavotia.mult.mobile.ui.activity

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.SplashPresenter
import unnamed.BoundPresenterField

/**
 * Lists Moxy's injected presenter fields; "presenter" must match the field name in SplashActivity.
 */
open class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SplashActivity>> {
        // Capacity 1 because only one presenter field is injected.
        val presenterBinders = ArrayList<PresenterField<in SplashActivity>>(1)

        var presenterField = BoundPresenterField(0x13, SplashPresenter::class.java, "presenter", null)
        presenterBinders += presenterField

        return presenterBinders
    }
}
