package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.DownloadOptionsPresenter

import unnamed.PresenterFieldBinding

/**
 * Moxy binder for DownloadOptionsDialogFragment. It declares the single field that receives the
 * DownloadOptionsPresenter instance.
 */
class `DownloadOptionsDialogFragment$$PresentersBinder` : PresenterBinder<DownloadOptionsDialogFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in DownloadOptionsDialogFragment>> {

        val presenterFields = ArrayList<PresenterField<in DownloadOptionsDialogFragment>>(1)

        presenterFields.add(PresenterFieldBinding(8, DownloadOptionsPresenter::class.java, "presenter", null))

        return presenterFields
    }
}
