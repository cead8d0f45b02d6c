/*
 * Gives Moxy one presenter field for PlaylistEpisodesFragment, which creates a
 * PlaylistEpisodesPresenter through providePresenter and assigns it to the fragment's presenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import java.util.ArrayList

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter


class `PlaylistEpisodesFragment$$PresentersBinder` : PresenterBinder<PlaylistEpisodesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in PlaylistEpisodesFragment>> {
        // Sized for the fragment's single presenter field.
        val presenterFields = ArrayList<PresenterField<in PlaylistEpisodesFragment>>(1)
        presenterFields.add(TvPresenterField<PlaylistEpisodesFragment, PlaylistEpisodesPresenter>(PlaylistEpisodesPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return presenterFields
    }
}
