/*
 * List presenter contract, specialised for album item views, with nothing added.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.AlbumItemView

interface IAlbumListPresenter : IListPresenter<AlbumItemView>
