/*
 * Playlist list contract that repeats IListPresenter's members without extending it, plus a
 * subject that publishes remove clicks.
 */
package ru.quavotia.mult.mobile.presenter.list

import io.reactivex.rxjava3.subjects.PublishSubject

import ru.quavotia.mult.mobile.view.item.PlaylistItemView

interface IPlaylistsListPresenter {
    val itemClickSubject: PublishSubject<PlaylistItemView>
    val removeClickSubject: PublishSubject<PlaylistItemView>

    fun bindView(view: PlaylistItemView)
    fun getCount(): Int
}
