/*
 * List presenter contract that binds and counts FAQ item views.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.FaqItemView

interface IFaqListPresenter : IListPresenter<FaqItemView>
