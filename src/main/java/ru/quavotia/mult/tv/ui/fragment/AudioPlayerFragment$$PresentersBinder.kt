package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.AudioPlayerPresenter
import unnamed.PresenterFieldBinding

class `AudioPlayerFragment$$PresentersBinder` : PresenterBinder<AudioPlayerFragment>() {

	override fun getPresenterFields(): List<PresenterField<in AudioPlayerFragment>> {
		val presenterFields = ArrayList<PresenterField<in AudioPlayerFragment>>( /* capacity = */
			1
		)
		// "presenter" must match the field name declared in AudioPlayerFragment.
		presenterFields.add(
			PresenterFieldBinding(
				2,
				AudioPlayerPresenter::class.java,
				"presenter", null
			)
		)
		return presenterFields
	}
}
