package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.tv.view.InfoView
import unnamed.EventDispatcher

@InjectViewState
class InfoPresenter(val title: String) : MvpPresenter<InfoView>() {

    lateinit var router: EventDispatcher

    /**
     * The title comes from the constructor and is set only on first attach.
     */
    override fun onFirstViewAttach() {
        viewState.init(title)
    }
}
