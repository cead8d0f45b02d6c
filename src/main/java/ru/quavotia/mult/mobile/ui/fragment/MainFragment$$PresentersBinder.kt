/*
 * Tells Moxy how to create and attach MainFragment's one presenter field, "presenter":
 * providePresenter builds a MainPresenter on the Android main-thread scheduler and injects it
 * through the app component, and bind stores the result into the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MainPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App

class `MainFragment$$PresentersBinder` : PresenterBinder<MainFragment>() {
    override fun getPresenterFields(): List<PresenterField<in MainFragment>> {
        val list = ArrayList<PresenterField<in MainFragment>>(1)
        list.add(object : PresenterField<MainFragment>("presenter", null, MainPresenter::class.java) {
            override fun bind(delegated: MainFragment, presenter: MvpPresenter<*>) {
                // The cast holds because providePresenter only ever returns a MainPresenter.
                delegated.presenter = presenter as MainPresenter
            }

            override fun providePresenter(delegated: MainFragment): MvpPresenter<*> =
                MainPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
        })
        return list
    }
}
