/*
 * Registers InfoFragment's one presenter field with Moxy. The field is tagged "presenter", its
 * setter assigns the fragment's presenter, and creation goes through providePresenter().
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.InfoPresenter

class `InfoFragment$$PresentersBinder` : PresenterBinder<InfoFragment>() {

	override fun getPresenterFields(): List<PresenterField<in InfoFragment>> {
		val presenterFields = ArrayList<PresenterField<in InfoFragment>>( /* capacity = */
			1
		)
		presenterFields.add(
			TvPresenterField<InfoFragment, InfoPresenter>(InfoPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() })
		)
		return presenterFields
	}
}
