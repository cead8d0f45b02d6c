package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter

import unnamed.PresenterFieldBinding

class `DownloadedEpisodesFragment$$PresentersBinder` : PresenterBinder<DownloadedEpisodesFragment>() {
    /**
     * There is one binding: the field named "presenter" receives a DownloadedEpisodesPresenter.
     * The name must match the field.
     */
    override fun getPresenterFields(): List<PresenterField<in DownloadedEpisodesFragment>> {
        return ArrayList<PresenterField<in DownloadedEpisodesFragment>>(1).apply {
            add(
                PresenterFieldBinding(10, DownloadedEpisodesPresenter::class.java, "presenter", null)
            )
        }
    }

}
