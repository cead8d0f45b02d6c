package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter
import unnamed.FragmentPresenterField

/**
 * Moxy uses this binder to find and inject RateFragment's presenter.
 */
class `RateFragment$$PresentersBinder` : PresenterBinder<RateFragment>() {

	override fun getPresenterFields(): List<PresenterField<in RateFragment>> {
		val list = ArrayList<PresenterField<in RateFragment>>(1)
		// "presenter" must match the @InjectPresenter property name in RateFragment.
		list.add(FragmentPresenterField(14, RatePresenter::class.java, "presenter", null))
		return list
	}
}
