/*
 * List presenter contract for playlist title item views.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.PlaylistTitleItemView

interface IPlaylistTitlesListPresenter : IListPresenter<PlaylistTitleItemView>
