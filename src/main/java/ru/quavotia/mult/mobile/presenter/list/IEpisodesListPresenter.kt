/*
 * Episode list presenter contract that adds separate subjects for bookmark and download clicks
 * alongside item clicks.
 */
package ru.quavotia.mult.mobile.presenter.list

import io.reactivex.rxjava3.subjects.PublishSubject

import ru.quavotia.mult.mobile.view.item.EpisodeItemView

interface IEpisodesListPresenter : IListPresenter<EpisodeItemView> {
    val bookmarkClickSubject: PublishSubject<EpisodeItemView>
    val downloadClickSubject: PublishSubject<EpisodeItemView>
}
