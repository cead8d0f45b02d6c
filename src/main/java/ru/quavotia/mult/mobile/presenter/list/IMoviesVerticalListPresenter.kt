/*
 * Vertical movie list presenter contract. Besides item clicks, it exposes subjects for bookmark
 * and download clicks on each row.
 */
package ru.quavotia.mult.mobile.presenter.list

import io.reactivex.rxjava3.subjects.PublishSubject

import ru.quavotia.mult.mobile.view.item.MovieVerticalListItemView

interface IMoviesVerticalListPresenter : IListPresenter<MovieVerticalListItemView> {
    val bookmarkClickSubject: PublishSubject<MovieVerticalListItemView>
    val downloadClickSubject: PublishSubject<MovieVerticalListItemView>
}
