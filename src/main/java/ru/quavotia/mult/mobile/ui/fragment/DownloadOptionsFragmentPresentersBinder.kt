package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter

import unnamed.PresenterFieldBinding

class `DownloadOptionsFragment$$PresentersBinder` : PresenterBinder<DownloadOptionsFragment>() {
    /**
     * There is one binding: the field named "presenter" receives a DownloadOptionsPresenter. The
     * name must match the field.
     */
    override fun getPresenterFields(): List<PresenterField<in DownloadOptionsFragment>> {
        return ArrayList<PresenterField<in DownloadOptionsFragment>>(1).apply {
            add(
                PresenterFieldBinding(9, DownloadOptionsPresenter::class.java, "presenter", null)
            )
        }
    }

}
