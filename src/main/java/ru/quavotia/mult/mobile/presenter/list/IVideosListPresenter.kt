/*
 * List presenter contract for video item views, with nothing added.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.VideoItemView

interface IVideosListPresenter : IListPresenter<VideoItemView>
