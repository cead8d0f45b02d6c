package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter
import unnamed.FragmentPresenterField

open class `PlaylistEpisodeChooseFragment$$PresentersBinder` : PresenterBinder<PlaylistEpisodeChooseFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PlaylistEpisodeChooseFragment>> {
        // Sized for one entry: the fragment declares a single @InjectPresenter field,
        // presenterEpisode.
        val presenters = ArrayList<PresenterField<in PlaylistEpisodeChooseFragment>>(1)
        presenters.add(FragmentPresenterField(2, PlaylistEpisodeChoosePresenter::class.java, "presenterEpisode", null))
        return presenters
    }
}
