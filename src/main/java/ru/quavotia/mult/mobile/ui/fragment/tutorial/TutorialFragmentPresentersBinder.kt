/*
 * Gives Moxy the single presenter field of TutorialFragment, under the tag "presenter". It builds
 * a TutorialPresenter with the Android main-thread scheduler, injects it from the app component,
 * and assigns it to the fragment's presenter property.
 */
package ru.quavotia.mult.mobile.ui.fragment.tutorial

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField

import ru.quavotia.mult.mobile.presenter.TutorialPresenter


class `TutorialFragment$$PresentersBinder` : PresenterBinder<TutorialFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in TutorialFragment>> {
        return mutableListOf<PresenterField<in TutorialFragment>>(
            presenterFieldOf<TutorialFragment, TutorialPresenter>("presenter", TutorialPresenter::class.java, { v, p -> v.presenter = p }) { TutorialPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } }
        )
    }

}
