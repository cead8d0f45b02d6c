/*
 * Tells Moxy how to create and assign this fragment's single presenter. getPresenterFields returns
 * a one-element list with a PresenterField for the field named presenter of type
 * MyBookmarksPresenter. providePresenter builds the instance, and bind stores it on the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment

import java.util.ArrayList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter

open class `MyBookmarksFragment$$PresentersBinder` : PresenterBinder<MyBookmarksFragment>() {

    override fun getPresenterFields(): List<PresenterField<in MyBookmarksFragment>> {
        val presenters: MutableList<PresenterField<in MyBookmarksFragment>> =
            ArrayList(1)
        presenters.add(
            object : PresenterField<MyBookmarksFragment>(
                "presenter",
                null,
                MyBookmarksPresenter::class.java
            ) {
                override fun bind(container: MyBookmarksFragment, presenter: MvpPresenter<*>) {
                    // The cast holds because providePresenter below only ever returns a
                    // MyBookmarksPresenter.
                    container.presenter = presenter as MyBookmarksPresenter
                }

                // Builds the presenter on the main-thread scheduler and injects it through the app
                // component before Moxy hands it to bind.
                override fun providePresenter(delegated: MyBookmarksFragment): MvpPresenter<*> {
                    return MyBookmarksPresenter(AndroidSchedulers.mainThread())
                        .also { App.instance.appComponent.inject(it) }
                }
            }
        )
        return presenters
    }
}
