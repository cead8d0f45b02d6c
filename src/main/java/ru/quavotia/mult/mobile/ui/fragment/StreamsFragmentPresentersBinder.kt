package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.StreamsPresenter

import unnamed.FragmentPresenterField

/**
 * Moxy binder listing the single presenter field injected into StreamsFragment.
 */
class `StreamsFragment$$PresentersBinder` : PresenterBinder<StreamsFragment>() {

    override fun getPresenterFields(): List<PresenterField<in StreamsFragment>> {
        return ArrayList<PresenterField<in StreamsFragment>>(1).apply {
            // The field name must match the @InjectPresenter property.
            add(FragmentPresenterField(21, StreamsPresenter::class.java, "presenter", null))
        }
    }
}
