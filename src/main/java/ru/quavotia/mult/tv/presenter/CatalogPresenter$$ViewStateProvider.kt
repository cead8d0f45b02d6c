package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import ru.quavotia.mult.tv.view.`CatalogView$$State`

// Moxy resolves this provider by its generated class name
class `CatalogPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Returns a new state object on every call; Moxy replays recorded commands from it.
     */
    override fun getViewState(): MvpViewState<out MvpView>? {
        return `CatalogView$$State`()
    }
}
