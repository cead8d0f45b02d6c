/*
 * Gives Moxy the single presenter field of LoginByEmailFragment, whose presenter is a
 * LoginByEmailPresenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.LoginByEmailPresenter

class `LoginByEmailFragment$$PresentersBinder` : PresenterBinder<LoginByEmailFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LoginByEmailFragment>> {
        val list = ArrayList<PresenterField<in LoginByEmailFragment>>(1)
        // Tag "presenter" with a null presenter id; the first lambda stores the presenter in the
        // fragment's field, the second builds one through providePresenter.
        list.add(TvPresenterField<LoginByEmailFragment, LoginByEmailPresenter>(LoginByEmailPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return list
    }
}
