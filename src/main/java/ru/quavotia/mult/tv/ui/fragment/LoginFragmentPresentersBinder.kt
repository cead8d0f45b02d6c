/*
 * Gives Moxy the single presenter field of LoginFragment, whose presenter is a LoginPresenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.LoginPresenter

class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {
    override fun getPresenterFields(): List<PresenterField<in LoginFragment>> {
        val list = ArrayList<PresenterField<in LoginFragment>>(1)
        // Tag "presenter" with a null presenter id; the first lambda assigns the fragment's field,
        // the second builds one through providePresenter.
        list.add(TvPresenterField<LoginFragment, LoginPresenter>(LoginPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() }))
        return list
    }
}
