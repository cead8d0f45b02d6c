/*
 * Tells Moxy how to fill SettingsFragment's single presenter field, tagged "presenter":
 * providePresenter creates the presenter and the setter lambda stores it.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.SettingsPresenter

open class `SettingsFragment$$PresentersBinder` : PresenterBinder<SettingsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in SettingsFragment>> {
        val presenterFields: MutableList<PresenterField<in SettingsFragment>> = ArrayList(1)
        presenterFields.add(TvPresenterField<SettingsFragment, SettingsPresenter>(SettingsPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return presenterFields
    }
}
