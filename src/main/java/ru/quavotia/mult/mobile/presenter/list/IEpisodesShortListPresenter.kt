/*
 * List presenter contract for the short episode item views.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.EpisodeShortItemView

interface IEpisodesShortListPresenter : IListPresenter<EpisodeShortItemView>
