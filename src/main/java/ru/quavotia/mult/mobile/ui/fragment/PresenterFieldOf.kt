package ru.quavotia.mult.mobile.ui.fragment

import moxy.MvpPresenter
import moxy.presenter.PresenterField

/**
 * A Moxy presenter field for the hand-written `$$PresentersBinder` classes: onBind stores the
 * presenter in the fragment's property, provide builds it (screen arguments in, the app component
 * injects the rest).
 */
fun <V, P : MvpPresenter<*>> presenterFieldOf(
    tag: String,
    cls: Class<P>,
    onBind: (V, P) -> Unit,
    provide: (V) -> P
): PresenterField<V> = object : PresenterField<V>(tag, null, cls) {
    @Suppress("UNCHECKED_CAST")
    override fun bind(container: V, presenter: MvpPresenter<*>) = onBind(container, presenter as P)

    override fun providePresenter(delegated: V): MvpPresenter<*> = provide(delegated)
}
