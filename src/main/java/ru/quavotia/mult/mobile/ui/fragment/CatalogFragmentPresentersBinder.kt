/*
 * Gives Moxy the fragment's single presenter field. providePresenter builds a CatalogPresenter
 * with the main-thread scheduler and the "rubricId" argument, which is null when absent, and
 * injects it from the app component. bind then stores it in CatalogFragment.presenter.
 */
package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.CatalogPresenter

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App

class `CatalogFragment$$PresentersBinder` : PresenterBinder<CatalogFragment>() {

    override fun getPresenterFields(): List<PresenterField<in CatalogFragment>> {

        val presenterFields = ArrayList<PresenterField<in CatalogFragment>>(1)

        // The field name "presenter" and a null tag identify this field to Moxy.
        presenterFields.add(object : PresenterField<CatalogFragment>("presenter", null, CatalogPresenter::class.java) {
            override fun bind(delegated: CatalogFragment, presenter: MvpPresenter<*>) {
                delegated.presenter = presenter as CatalogPresenter
            }

            override fun providePresenter(delegated: CatalogFragment): MvpPresenter<*> =
                CatalogPresenter(AndroidSchedulers.mainThread(), delegated.arguments?.getString("rubricId"))
                    .also { App.instance.appComponent.inject(it) }
        })

        return presenterFields
    }
}
