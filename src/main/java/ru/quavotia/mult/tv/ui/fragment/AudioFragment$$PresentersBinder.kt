/*
 * Gives Moxy the single presenter field of AudioFragment: a TvPresenterField tagged "presenter"
 * whose lambdas assign the fragment's presenter property and build it through the fragment's
 * providePresenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.tv.presenter.AudioPresenter

open class `AudioFragment$$PresentersBinder` : PresenterBinder<AudioFragment>() {

    override fun getPresenterFields(): kotlin.collections.List<PresenterField<in AudioFragment>> {
        val presenters =
            mutableListOf<PresenterField<in AudioFragment>>(
                TvPresenterField<AudioFragment, AudioPresenter>(AudioPresenter::class.java, "presenter", null, { presenter = it }, { providePresenter() })
            )
        return presenters
    }
}
