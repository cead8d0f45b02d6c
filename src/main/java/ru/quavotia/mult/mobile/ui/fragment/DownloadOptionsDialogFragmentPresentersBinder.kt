/*
 * Gives Moxy the dialog's single presenter field. providePresenter reads the "episodes" list and
 * the "title" written by newInstance, builds a DownloadOptionsPresenter on the main-thread
 * scheduler and injects it from the app component. bind then stores it in the fragment's presenter
 * property.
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

class `DownloadOptionsDialogFragment$$PresentersBinder` : PresenterBinder<DownloadOptionsDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DownloadOptionsDialogFragment>> {

        val presenterFields = ArrayList<PresenterField<in DownloadOptionsDialogFragment>>(1)

        presenterFields.add(object : PresenterField<DownloadOptionsDialogFragment>("presenter", null, DownloadOptionsPresenter::class.java) {
            override fun bind(delegated: DownloadOptionsDialogFragment, presenter: MvpPresenter<*>) {
                delegated.presenter = presenter as DownloadOptionsPresenter
            }

            // requireArguments throws if no arguments were set, and !! throws if "title" is
            // missing. The cast to List<Episode> checks only that the value is a List, not the
            // type of its elements.
            override fun providePresenter(delegated: DownloadOptionsDialogFragment): MvpPresenter<*> =
                DownloadOptionsPresenter(AndroidSchedulers.mainThread(), delegated.requireArguments().getSerializable("episodes") as List<Episode>, delegated.requireArguments().getString("title")!!)
                    .also { App.instance.appComponent.inject(it) }
        })

        return presenterFields
    }
}
