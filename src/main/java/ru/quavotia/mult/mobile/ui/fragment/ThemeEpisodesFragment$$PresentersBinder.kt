/*
 * Tells Moxy how to build and attach the presenter for ThemeEpisodesFragment. The single field
 * named presenter is created from the fragment's own arguments and handed back through the setter
 * lambda.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.model.entity.Theme
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter

class `ThemeEpisodesFragment$$PresentersBinder` :
    PresenterBinder<ThemeEpisodesFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ThemeEpisodesFragment>> {
        val presenterBinds: MutableList<PresenterField<in ThemeEpisodesFragment>> = ArrayList(1)
        // The Theme must be stored under the key "theme". requireNotNull throws if it is missing.
        // The new presenter is injected before the fragment receives it.
        presenterBinds.add(
            presenterFieldOf<ThemeEpisodesFragment, ThemeEpisodesPresenter>("presenter", ThemeEpisodesPresenter::class.java, { v, p -> v.presenter = p }) { ThemeEpisodesPresenter(AndroidSchedulers.mainThread(), requireNotNull(it.arguments?.get("theme")) as Theme).also { App.instance.appComponent.inject(it) } }
        )
        return presenterBinds
    }
}
