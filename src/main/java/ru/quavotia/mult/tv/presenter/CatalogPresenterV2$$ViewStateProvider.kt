package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`CatalogViewV2$$State`

/**
 * Moxy calls this for every new CatalogViewV2 state, each freshly created.
 */
open class `CatalogPresenterV2$$ViewStateProvider` : ViewStateProvider() {
    // The state is typed on the nullable view, so it is handed out through a cast.
    @Suppress("UNCHECKED_CAST")
    override fun getViewState(): MvpViewState<out MvpView> = `CatalogViewV2$$State`() as MvpViewState<out MvpView>
}
