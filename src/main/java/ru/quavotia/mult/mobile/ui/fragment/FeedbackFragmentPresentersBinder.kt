/*
 * Tells Moxy how to fill FeedbackFragment's single presenter field: how to create its
 * FeedbackPresenter and how to store it in the fragment's presenter property. Moxy calls
 * providePresenter when a new presenter is needed and bind to assign it, which is how the
 * @InjectPresenter field gets its value. The presenter is built with the main-thread scheduler and
 * the optional isProblem flag, and gets its dependencies injected before it is returned.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.App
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
                // The cast holds because providePresenter below only ever returns a
                // FeedbackPresenter.
                delegated.presenter = presenter as FeedbackPresenter
            }

            override fun providePresenter(delegated: FeedbackFragment): MvpPresenter<*> {
                // stays null when the argument is absent: null, true or false reach the presenter
                val isProblem = delegated.arguments?.takeIf { it.containsKey("isProblem") }?.getBoolean("isProblem")
                // Injection runs after construction, so injected members are ready only after this
                // returns, not inside the constructor.
                return FeedbackPresenter(AndroidSchedulers.mainThread(), isProblem)
                    .also { App.instance.appComponent.inject(it) }
            }
        }

        presenterBinds.add(presenterField)

        return presenterBinds
    }
}
