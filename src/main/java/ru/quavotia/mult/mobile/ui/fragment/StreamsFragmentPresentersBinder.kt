/*
 * Tells moxy that StreamsFragment has one presenter field named presenter. It supplies a setter
 * for the field and a factory that builds StreamsPresenter on the main-thread scheduler and
 * injects it before use.
 */
package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.StreamsPresenter


class `StreamsFragment$$PresentersBinder` : PresenterBinder<StreamsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in StreamsFragment>> {
        return ArrayList<PresenterField<in StreamsFragment>>(1).apply {
            add(presenterFieldOf<StreamsFragment, StreamsPresenter>("presenter", StreamsPresenter::class.java, { v, p -> v.presenter = p }) { StreamsPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
        }
    }
}
