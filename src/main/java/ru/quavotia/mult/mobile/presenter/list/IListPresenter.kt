/*
 * Shared list contract: report the item count, bind each view and publish clicks.
 */
package ru.quavotia.mult.mobile.presenter.list

import io.reactivex.rxjava3.subjects.PublishSubject

interface IListPresenter<T> {
    val itemClickSubject: PublishSubject<T>

    fun bindView(view: T)

    fun getCount(): Int
}
