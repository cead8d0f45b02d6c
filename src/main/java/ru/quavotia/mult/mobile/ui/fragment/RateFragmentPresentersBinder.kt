/*
 * Tells Moxy how to fill RateFragment's presenter field. The field named "presenter" is assigned
 * through the setter lambda with a RatePresenter built on the main-thread scheduler and injected
 * from the app component.
 */
package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter

class `RateFragment$$PresentersBinder` : PresenterBinder<RateFragment>() {

	override fun getPresenterFields(): List<PresenterField<in RateFragment>> {
		// A capacity of 1 matches the single field added below.
		val list = ArrayList<PresenterField<in RateFragment>>(1)
		list.add(presenterFieldOf<RateFragment, RatePresenter>("presenter", RatePresenter::class.java, { v, p -> v.presenter = p }) { RatePresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
		return list
	}
}
