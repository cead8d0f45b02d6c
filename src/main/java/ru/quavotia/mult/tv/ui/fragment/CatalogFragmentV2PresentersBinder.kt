/*
 * Gives Moxy the single presenter field of CatalogFragmentV2, whose presenter is a
 * CatalogPresenterV2.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2

class `CatalogFragmentV2$$PresentersBinder` : PresenterBinder<CatalogFragmentV2>() {
    override fun getPresenterFields(): List<PresenterField<in CatalogFragmentV2>> {
        val list = ArrayList<PresenterField<in CatalogFragmentV2>>(1)
        // Tag "presenter" with a null presenter id; the first lambda stores the presenter in the
        // fragment's field, the second builds one through providePresenter.
        list.add(TvPresenterField<CatalogFragmentV2, CatalogPresenterV2>(CatalogPresenterV2::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return list
    }
}
