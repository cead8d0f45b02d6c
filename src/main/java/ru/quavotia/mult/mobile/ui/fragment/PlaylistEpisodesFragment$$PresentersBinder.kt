/*
 * Registers the episodes screen's single presenter field. Its presenter is built with the
 * main-thread scheduler and the "playlist" argument, then injected from the app component. Missing
 * arguments or a missing "playlist" entry make requireNotNull throw.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodesPresenter

open class `PlaylistEpisodesFragment$$PresentersBinder` : PresenterBinder<PlaylistEpisodesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PlaylistEpisodesFragment>> {
        val presenters = ArrayList<PresenterField<in PlaylistEpisodesFragment>>(1)
        presenters.add(presenterFieldOf<PlaylistEpisodesFragment, PlaylistEpisodesPresenter>("presenter", PlaylistEpisodesPresenter::class.java, { v, p -> v.presenter = p }) { PlaylistEpisodesPresenter(AndroidSchedulers.mainThread(), requireNotNull(it.arguments?.getSerializable("playlist")) as EpisodesPlaylist).also { App.instance.appComponent.inject(it) } })
        return presenters
    }
}
