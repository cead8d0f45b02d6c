/*
 * Supplies Moxy with the single presenter field of NotSubscribedFragment. The factory reads the
 * "tag" argument and builds the presenter on the main-thread scheduler before the app component
 * injects it. requireArguments throws IllegalStateException when there is no arguments bundle, and
 * requireNotNull throws IllegalArgumentException when the tag is absent.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.NotSubscribedPresenter

class `NotSubscribedFragment$$PresentersBinder` : PresenterBinder<NotSubscribedFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NotSubscribedFragment>> {
        val list = ArrayList<PresenterField<in NotSubscribedFragment>>(1)
        list.add(presenterFieldOf<NotSubscribedFragment, NotSubscribedPresenter>("presenter", NotSubscribedPresenter::class.java, { v, p -> v.presenter = p }) { NotSubscribedPresenter(AndroidSchedulers.mainThread(), requireNotNull(it.requireArguments().getString("tag"))).also { App.instance.appComponent.inject(it) } })
        return list
    }
}
