package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.CatalogPresenter

import unnamed.PresenterFieldBinding

/**
 * Moxy binder for CatalogFragment. It declares the one presenter field that gets injected.
 */
class `CatalogFragment$$PresentersBinder` : PresenterBinder<CatalogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CatalogFragment>> {

        val presenterFields = ArrayList<PresenterField<in CatalogFragment>>(1)

        // One entry, typed CatalogPresenter, for the property named "presenter".
        presenterFields.add(PresenterFieldBinding(4, CatalogPresenter::class.java, "presenter", null))

        return presenterFields
    }
}
