/*
 * Gives Moxy a new MyBookmarksView$$State on each getViewState call, the view state it uses for
 * MyBookmarksPresenter.
 */
package ru.quavotia.mult.mobile.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.mobile.view.`MyBookmarksView$$State`

class `MyBookmarksPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `MyBookmarksView$$State`()
    }
}
