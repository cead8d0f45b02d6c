/*
 * Gives Moxy the presenter field of MyPlaylistsFragment. Moxy reads the single field named
 * presenter, calls providePresenter to build the instance and then calls bind to cast it and store
 * it in the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App

open class `MyPlaylistsFragment$$PresentersBinder`: PresenterBinder<MyPlaylistsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyPlaylistsFragment>> {
        val presenters = ArrayList<PresenterField<in MyPlaylistsFragment>>(1)
        presenters.add(object : PresenterField<MyPlaylistsFragment>("presenter", null, MyPlaylistsPresenter::class.java) {
            override fun bind(delegated: MyPlaylistsFragment, presenter: MvpPresenter<*>) {
                delegated.presenter = presenter as MyPlaylistsPresenter
            }

            // The presenter is created with the Android main-thread scheduler, and the app
            // component injects its dependencies before Moxy returns it.
            override fun providePresenter(delegated: MyPlaylistsFragment): MvpPresenter<*> =
                MyPlaylistsPresenter(AndroidSchedulers.mainThread())
                    .also { App.instance.appComponent.inject(it) }
        })

        return presenters
    }
}
