/*
 * List presenter contract for movie poster item views.
 */
package ru.quavotia.mult.mobile.presenter.list

import ru.quavotia.mult.mobile.view.item.MoviePosterItemView

interface IMoviesPosterListPresenter : IListPresenter<MoviePosterItemView>
