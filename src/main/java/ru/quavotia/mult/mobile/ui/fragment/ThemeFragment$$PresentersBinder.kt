/*
 * Tells Moxy how to build and attach the presenter for ThemeFragment. The presenter is made from
 * the Theme in the fragment's arguments and then assigned to its presenter field.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.model.entity.Theme
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.ThemePresenter

class `ThemeFragment$$PresentersBinder` :
    PresenterBinder<ThemeFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ThemeFragment>> {
        val presenterBinds: MutableList<PresenterField<in ThemeFragment>> = ArrayList(1)
        // ThemeFragment.newInstance stores the theme under "theme". requireNotNull throws if the
        // key is absent, and the presenter is injected before it is used.
        presenterBinds.add(
            presenterFieldOf<ThemeFragment, ThemePresenter>("presenter", ThemePresenter::class.java, { v, p -> v.presenter = p }) { ThemePresenter(AndroidSchedulers.mainThread(), requireNotNull(it.arguments?.get("theme")) as Theme).also { App.instance.appComponent.inject(it) } }
        )
        return presenterBinds
    }
}
