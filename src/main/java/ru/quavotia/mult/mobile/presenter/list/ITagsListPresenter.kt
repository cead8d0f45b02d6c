/*
 * List presenter contract for tag item views, with nothing added.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.TagItemView

interface ITagsListPresenter : IListPresenter<TagItemView>
