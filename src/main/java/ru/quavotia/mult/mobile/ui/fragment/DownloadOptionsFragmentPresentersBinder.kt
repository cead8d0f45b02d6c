/*
 * Tells Moxy how to create and attach the presenter for DownloadOptionsFragment through a single
 * field named "presenter". The presenter is built from the fragment's arguments and gets its
 * dependencies from the application component before Moxy hands it back.
 */
package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.model.entity.Episode

class `DownloadOptionsFragment$$PresentersBinder` : PresenterBinder<DownloadOptionsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DownloadOptionsFragment>> {
        return ArrayList<PresenterField<in DownloadOptionsFragment>>(1).apply {
            add(
                object : PresenterField<DownloadOptionsFragment>("presenter", null, DownloadOptionsPresenter::class.java) {
            override fun bind(delegated: DownloadOptionsFragment, presenter: MvpPresenter<*>) {
                // Moxy passes in the presenter it created or kept, and the cast stores it into the
                // fragment's lateinit field.
                delegated.presenter = presenter as DownloadOptionsPresenter
            }

            // Reads the bundle written by newInstance: requireArguments throws
            // IllegalStateException when the fragment has no arguments, and the !! throws when
            // "title" is missing. The main-thread scheduler is passed in, and injection runs
            // before the presenter is returned.
            override fun providePresenter(delegated: DownloadOptionsFragment): MvpPresenter<*> =
                DownloadOptionsPresenter(AndroidSchedulers.mainThread(), delegated.requireArguments().getSerializable("episodes") as List<Episode>, delegated.requireArguments().getString("title")!!)
                    .also { App.instance.appComponent.inject(it) }
        }
            )
        }
    }

}
