package ru.quavotia.mult.mobile.ui.fragment

import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.NewsPresenter
import unnamed.ReflectedPresenterField

class `NewsFragment$$PresentersBinder` : PresenterBinder<NewsFragment>() {
    override fun getPresenterFields(): List<PresenterField<in NewsFragment>> {
        val list = ArrayList<PresenterField<in NewsFragment>>(1)
        // One presenter field, found by the name "presenter". The string must match the property
        // name in NewsFragment.
        list.add(ReflectedPresenterField(1, NewsPresenter::class.java, "presenter", null))
        return list
    }
}
