package ru.quavotia.mult.mobile.ui.fragment

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter

class `FeedbackFragment$$PresentersBinder` : PresenterBinder<FeedbackFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FeedbackFragment>> {
        val presenterBinds = ArrayList<PresenterField<in FeedbackFragment>>(1)

        val presenterField = object : PresenterField<FeedbackFragment>(
            "presenter",
            null,
            FeedbackPresenter::class.java
        ) {
            override fun bind(delegated: FeedbackFragment, presenter: MvpPresenter<*>) {
                // This cast holds because providePresenter below always creates a
                // FeedbackPresenter.
                delegated.presenter = presenter as FeedbackPresenter
            }

            override fun providePresenter(delegated: FeedbackFragment): MvpPresenter<*> =
                FeedbackPresenter()
        }

        presenterBinds.add(presenterField)

        return presenterBinds
    }
}
