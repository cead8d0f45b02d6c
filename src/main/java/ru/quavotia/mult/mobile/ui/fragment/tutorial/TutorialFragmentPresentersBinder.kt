package ru.quavotia.mult.mobile.ui.fragment.tutorial

import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.TutorialPresenter

import unnamed.IndexedPresenterField

class `TutorialFragment$$PresentersBinder` : PresenterBinder<TutorialFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TutorialFragment>> {
        // Index 0 and the name "presenter" must match the @InjectPresenter property in
        // TutorialFragment.
        return mutableListOf<PresenterField<in TutorialFragment>>(
            IndexedPresenterField(0, TutorialPresenter::class.java, "presenter", null)
        )
    }

}
