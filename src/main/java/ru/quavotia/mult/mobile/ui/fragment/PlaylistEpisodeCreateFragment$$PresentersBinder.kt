package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeCreatePresenter
import unnamed.FragmentPresenterField

open class `PlaylistEpisodeCreateFragment$$PresentersBinder` : PresenterBinder<PlaylistEpisodeCreateFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PlaylistEpisodeCreateFragment>> {
        // Sized for one entry: the fragment declares a single @InjectPresenter field,
        // presenterEpisode.
        val presenters = ArrayList<PresenterField<in PlaylistEpisodeCreateFragment>>(1)
        presenters.add(FragmentPresenterField(3, PlaylistEpisodeCreatePresenter::class.java, "presenterEpisode", null))
        return presenters
    }
}
