/*
 * Track list presenter contract that adds bookmark and download click subjects to the shared item
 * click subject.
 */
package ru.quavotia.mult.mobile.presenter.list

import io.reactivex.rxjava3.subjects.PublishSubject

import ru.quavotia.mult.mobile.view.item.TrackItemView

interface ITrackListPresenter : IListPresenter<TrackItemView> {
    val bookmarkClickSubject: PublishSubject<TrackItemView>
    val downloadClickSubject: PublishSubject<TrackItemView>
}
