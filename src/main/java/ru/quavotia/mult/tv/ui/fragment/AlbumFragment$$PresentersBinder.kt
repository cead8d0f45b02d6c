/*
 * Gives Moxy the single presenter field of AlbumFragment: a TvPresenterField tagged "presenter"
 * whose lambdas assign the fragment's presenter property and build it through the fragment's
 * providePresenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.AlbumPresenter

open class `AlbumFragment$$PresentersBinder` : PresenterBinder<AlbumFragment>() {

    override fun getPresenterFields(): List<PresenterField<in AlbumFragment>> {
        val presenters = mutableListOf<PresenterField<in AlbumFragment>>(
            TvPresenterField<AlbumFragment, AlbumPresenter>(AlbumPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() })
        )
        return presenters
    }
}
