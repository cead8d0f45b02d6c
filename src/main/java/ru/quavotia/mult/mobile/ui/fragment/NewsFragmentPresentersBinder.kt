/*
 * Supplies Moxy with this fragment's single presenter field. The field's factory builds a
 * NewsPresenter on the Android main-thread scheduler and lets the app component inject its
 * dependencies, and the setter stores the result in NewsFragment.presenter.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.NewsPresenter

class `NewsFragment$$PresentersBinder` : PresenterBinder<NewsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewsFragment>> {
        val list = ArrayList<PresenterField<in NewsFragment>>(1)
        list.add(presenterFieldOf<NewsFragment, NewsPresenter>("presenter", NewsPresenter::class.java, { v, p -> v.presenter = p }) { NewsPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) } })
        return list
    }
}
