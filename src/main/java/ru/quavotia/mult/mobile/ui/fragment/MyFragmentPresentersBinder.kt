/*
 * Gives Moxy the single presenter field of MyFragment. providePresenter builds MyPresenter from
 * the main-thread scheduler and the section in the fragment's arguments, then injects it through
 * the app component. bind casts the result back into the fragment's presenter property.
 */
package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.MyPresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.view.MyView

open class `MyFragment$$PresentersBinder`: PresenterBinder<MyFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in MyFragment>> {
        val presenters = ArrayList<PresenterField<in MyFragment>>(1)
        presenters.add(object : PresenterField<MyFragment>("presenter", null, MyPresenter::class.java) {
            override fun bind(delegated: MyFragment, presenter: MvpPresenter<*>) {
                delegated.presenter = presenter as MyPresenter
            }

            // The section comes from the arguments written by MyFragment.newInstance. If there are
            // no arguments, requireArguments throws, and if the key is missing, the non-null cast
            // throws.
            override fun providePresenter(delegated: MyFragment): MvpPresenter<*> =
                MyPresenter(AndroidSchedulers.mainThread(), delegated.requireArguments().getSerializable("section") as MyView.Section)
                    .also { App.instance.appComponent.inject(it) }
        })

        return presenters
    }
}
