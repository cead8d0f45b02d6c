package ru.quavotia.mult.tv.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * The presenter field of one TV screen for its Moxy binder: [bindTo] stores the presenter in the
 * view's field, [create] builds it (from the view's arguments) when Moxy holds none for the tag.
 */
class TvPresenterField<V, P : MvpPresenter<*>>(
        type: Class<P>,
        tag: String,
        presenterId: String?,
        private val bindTo: V.(P) -> Unit,
        private val create: V.() -> P
) : PresenterField<V>(tag, presenterId, type) {

    @Suppress("UNCHECKED_CAST")
    override fun bind(container: V, presenter: MvpPresenter<*>) {
        container.bindTo(presenter as P)
    }

    override fun providePresenter(delegated: V): MvpPresenter<*> = delegated.create()
}
