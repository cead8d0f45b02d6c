/*
 * List presenter contract for theme item views, with nothing added.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.ThemeItemView

interface IThemesListPresenter : IListPresenter<ThemeItemView>
