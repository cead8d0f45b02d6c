/*
 * Gives Moxy TextFragment's presenter: the factory lambda builds a TextPresenter from the title
 * and text arguments and injects it, and the setter lambda stores it in the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.presenter.TextPresenter

class `TextFragment$$PresentersBinder` : PresenterBinder<TextFragment>() {
    /**
     * requireNotNull throws when the arguments bundle or either string is missing.
     */
    override fun getPresenterFields(): List<PresenterField<in TextFragment>> =
        listOf(presenterFieldOf<TextFragment, TextPresenter>("presenter", TextPresenter::class.java, { v, p -> v.presenter = p }) { TextPresenter(AndroidSchedulers.mainThread(), requireNotNull(it.arguments?.getString("title")), requireNotNull(it.arguments?.getString("text"))).also { App.instance.appComponent.inject(it) } })
}
