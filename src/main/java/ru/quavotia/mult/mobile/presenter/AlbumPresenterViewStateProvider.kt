/*
 * Gives Moxy a new AlbumView$$State for AlbumPresenter each time getViewState is called.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.mobile.view.`AlbumView$$State`

open class `AlbumPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AlbumView$$State`()
}
