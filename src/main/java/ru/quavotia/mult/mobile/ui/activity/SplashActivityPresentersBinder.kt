/*
 * Tells Moxy how to create and attach SplashActivity's presenter. Its single PresenterField, named
 * "presenter" with a null tag, builds the instance through the activity's providePresenter. bind
 * then writes the instance into the lateinit field.
 */
package ru.quavotia.mult.mobile.ui.activity

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.SplashPresenter

open class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {

    override fun getPresenterFields(): MutableList<PresenterField<in SplashActivity>> {
        val presenterBinders = ArrayList<PresenterField<in SplashActivity>>(1)

        var presenterField = object : PresenterField<SplashActivity>("presenter", null, SplashPresenter::class.java) {
            override fun bind(container: SplashActivity, presenter: MvpPresenter<*>) {
                // The cast holds because providePresenter below only ever returns a
                // SplashPresenter.
                container.presenter = presenter as SplashPresenter
            }

            override fun providePresenter(delegated: SplashActivity): MvpPresenter<*> = delegated.providePresenter()
        }
        presenterBinders += presenterField

        return presenterBinders
    }
}
