/*
 * Gives Moxy a new AlbumView$$State object each time a view state is requested for AlbumPresenter.
 */
package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.tv.view.`AlbumView$$State`

class `AlbumPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AlbumView$$State`()
    }
}
