/*
 * List presenter contract for rubric item views, with nothing added.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.RubricItemView

interface IRubricsListPresenter : IListPresenter<RubricItemView>
