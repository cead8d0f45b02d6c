/*
 * Tells the presenter library how to fill the fragment's presenterEpisode field. Its one field
 * entry builds the presenter from the fragment's "episode" argument and its addSubject, then
 * injects the presenter's dependencies from the app component.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.subjects.CompletableSubject
import ru.quavotia.mult.App
import ru.quavotia.mult.model.entity.Episode
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.PlaylistEpisodeChoosePresenter

open class `PlaylistEpisodeChooseFragment$$PresentersBinder` : PresenterBinder<PlaylistEpisodeChooseFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PlaylistEpisodeChooseFragment>> {
        val presenters = ArrayList<PresenterField<in PlaylistEpisodeChooseFragment>>(1)
        // The lambda before the factory stores the built presenter into the fragment. A missing
        // "episode" argument throws, while a null addSubject is replaced by a fresh subject.
        presenters.add(presenterFieldOf<PlaylistEpisodeChooseFragment, PlaylistEpisodeChoosePresenter>("presenterEpisode", PlaylistEpisodeChoosePresenter::class.java, { v, p -> v.presenterEpisode = p }) { PlaylistEpisodeChoosePresenter(AndroidSchedulers.mainThread(), requireNotNull(it.requireArguments().getSerializable("episode")) as Episode, it.addSubject ?: CompletableSubject.create()).also { App.instance.appComponent.inject(it) } })
        return presenters
    }
}
