/*
 * Tells Moxy how to create and attach the presenter for DownloadedEpisodesFragment through a
 * single field named "presenter". The presenter is built from the movie title in the fragment's
 * arguments and gets its dependencies from the application component.
 */
package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App

class `DownloadedEpisodesFragment$$PresentersBinder` : PresenterBinder<DownloadedEpisodesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DownloadedEpisodesFragment>> {
        return ArrayList<PresenterField<in DownloadedEpisodesFragment>>(1).apply {
            add(
                object : PresenterField<DownloadedEpisodesFragment>("presenter", null, DownloadedEpisodesPresenter::class.java) {
            override fun bind(delegated: DownloadedEpisodesFragment, presenter: MvpPresenter<*>) {
                // The cast stores Moxy's presenter into the fragment's lateinit field.
                delegated.presenter = presenter as DownloadedEpisodesPresenter
            }

            // requireArguments throws when the fragment has no arguments, and the !! throws when
            // "movieTitle", set by newInstance, is missing. Injection runs before the presenter is
            // returned to Moxy.
            override fun providePresenter(delegated: DownloadedEpisodesFragment): MvpPresenter<*> =
                DownloadedEpisodesPresenter(delegated.requireArguments().getString("movieTitle")!!)
                    .also { App.instance.appComponent.inject(it) }
        }
            )
        }
    }

}
