package ru.quavotia.mult.tv.ui.activity

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.SplashPresenter
import unnamed.FragmentPresenterField

open class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {

    override fun getPresenterFields(): kotlin.collections.List<PresenterField<in SplashActivity>> {
        // This returns a new single-entry list each call. The field name "presenter" matches the
        // injected property.
        val presenters =
            mutableListOf<PresenterField<in SplashActivity>>(
                FragmentPresenterField(
                    18, SplashPresenter::class.java, "presenter", null
                )
            )
        return presenters
    }
}
