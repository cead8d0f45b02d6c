package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MyPlaylistsPresenter
import unnamed.PresenterFieldBinding

/**
 * Moxy binder with one entry for the "presenter" field. Capacity 1 matches that single injected
 * field.
 */
open class `MyPlaylistsFragment$$PresentersBinder`: PresenterBinder<MyPlaylistsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyPlaylistsFragment>> {
        val presenters = ArrayList<PresenterField<in MyPlaylistsFragment>>(1)
        presenters.add(PresenterFieldBinding(28, MyPlaylistsPresenter::class.java, "presenter", null))

        return presenters
    }
}
