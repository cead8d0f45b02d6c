/*
 * Gives Moxy a new BookmarksView$$State object each time a view state is requested for
 * BookmarksPresenter.
 */
package ru.quavotia.mult.tv.presenter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

import ru.quavotia.mult.tv.view.`BookmarksView$$State`

class `BookmarksPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `BookmarksView$$State`()
    }
}
