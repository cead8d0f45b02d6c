/*
 * List presenter contract for stream list item views.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.StreamListItemView

interface IStreamsListPresenter : IListPresenter<StreamListItemView>
