/*
 * Gives Moxy FaqAnswerFragment's presenter: the factory lambda turns the fragment's faq argument
 * into a FaqAnswerPresenter and injects it, and the setter lambda stores it in the fragment.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.fragment.presenterFieldOf
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.FaqAnswerPresenter
import ru.quavotia.mult.model.entity.Faq

class `FaqAnswerFragment$$PresentersBinder` : PresenterBinder<FaqAnswerFragment>() {
    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments, and the
     * hard cast to Faq throws when the faq entry is missing or of another type.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in FaqAnswerFragment>> {
        // One presenter field, for the presenter property.
        val result = ArrayList<PresenterField<in FaqAnswerFragment>>(1)

        // "presenter" must match the name of the @InjectPresenter property in FaqAnswerFragment.
        result.add(presenterFieldOf<FaqAnswerFragment, FaqAnswerPresenter>("presenter", FaqAnswerPresenter::class.java, { v, p -> v.presenter = p }) { FaqAnswerPresenter(AndroidSchedulers.mainThread(), it.requireArguments().getSerializable("faq") as Faq).also { App.instance.appComponent.inject(it) } })

        return result
    }
}
