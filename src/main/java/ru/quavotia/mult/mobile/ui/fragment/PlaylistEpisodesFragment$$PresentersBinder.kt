package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter
import unnamed.FragmentPresenterField

open class `PlaylistEpisodesFragment$$PresentersBinder` : PresenterBinder<PlaylistEpisodesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PlaylistEpisodesFragment>> {
        val presenters = ArrayList<PresenterField<in PlaylistEpisodesFragment>>(1)
        // Sized for one entry: the fragment declares a single @InjectPresenter field, presenter.
        presenters.add(FragmentPresenterField(5, PlaylistEpisodesPresenter::class.java, "presenter", null))
        return presenters
    }
}
