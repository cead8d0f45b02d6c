/*
 * Passes the title given at construction to the view on its first attach and does nothing else.
 */
package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.tv.view.InfoView
import ru.terrakok.cicerone.Router

@InjectViewState
class InfoPresenter(val title: String) : MvpPresenter<InfoView>() {

    lateinit var router: Router

    override fun onFirstViewAttach() {
        viewState.init(title)
    }
}
