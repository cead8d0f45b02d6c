package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MyPresenter
import unnamed.PresenterFieldBinding

open class `MyFragment$$PresentersBinder`: PresenterBinder<MyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyFragment>> {
        val presenters = ArrayList<PresenterField<in MyFragment>>(1)
        // Moxy binder with a single entry for the "presenter" field. The list capacity of 1
        // matches that one field.
        presenters.add(PresenterFieldBinding(27, MyPresenter::class.java, "presenter", null))

        return presenters
    }
}
