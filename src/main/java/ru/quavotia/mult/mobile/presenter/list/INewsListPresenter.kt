/*
 * List presenter contract for news item views, with nothing added.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.NewsItemView

interface INewsListPresenter : IListPresenter<NewsItemView>
