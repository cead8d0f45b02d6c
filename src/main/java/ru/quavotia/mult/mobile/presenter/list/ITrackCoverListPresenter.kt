/*
 * List presenter contract for track cover item views.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.TrackCoverItemView

interface ITrackCoverListPresenter : IListPresenter<TrackCoverItemView>
