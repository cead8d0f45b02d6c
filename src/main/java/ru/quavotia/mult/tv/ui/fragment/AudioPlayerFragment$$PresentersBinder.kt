/*
 * Registers AudioPlayerFragment's one presenter field with Moxy. The field is tagged "presenter",
 * its setter assigns the fragment's presenter property, and new instances come from
 * providePresenter().
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.AudioPlayerPresenter

class `AudioPlayerFragment$$PresentersBinder` : PresenterBinder<AudioPlayerFragment>() {

	override fun getPresenterFields(): List<PresenterField<in AudioPlayerFragment>> {
		// The capacity of 1 matches the single field added below.
		val presenterFields = ArrayList<PresenterField<in AudioPlayerFragment>>( /* capacity = */
			1
		)
		presenterFields.add(
			TvPresenterField<AudioPlayerFragment, AudioPlayerPresenter>(AudioPlayerPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() })
		)
		return presenterFields
	}
}
