/*
 * Gives Moxy the presenter field of MyDownloadsFragment. Moxy reads the single field named
 * presenter, calls providePresenter to create the instance and then calls bind to cast it and
 * write it into the fragment's lateinit property.
 */
package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App

open class `MyDownloadsFragment$$PresentersBinder`: PresenterBinder<MyDownloadsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyDownloadsFragment>> {
        val presenters = ArrayList<PresenterField<in MyDownloadsFragment>>(1)
        presenters.add(object : PresenterField<MyDownloadsFragment>("presenter", null, MyDownloadsPresenter::class.java) {
            override fun bind(delegated: MyDownloadsFragment, presenter: MvpPresenter<*>) {
                delegated.presenter = presenter as MyDownloadsPresenter
            }

            // The presenter is built with the Android main-thread scheduler, and the app component
            // fills its dependencies before Moxy receives it.
            override fun providePresenter(delegated: MyDownloadsFragment): MvpPresenter<*> =
                MyDownloadsPresenter(AndroidSchedulers.mainThread())
                    .also { App.instance.appComponent.inject(it) }
        })

        return presenters
    }
}
