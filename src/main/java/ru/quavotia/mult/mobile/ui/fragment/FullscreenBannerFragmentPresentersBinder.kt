/*
 * Tells Moxy how to create FullscreenBannerFragment's presenter and store it in the fragment's
 * presenter property. providePresenter reads the "pageBanner" argument and the fragment's onAction
 * and onClose fields at that moment, builds FullscreenBannerPresenter on the main-thread scheduler
 * and injects its dependencies; bind then assigns the result. Because the callbacks are read from
 * fields when the presenter is made, they must be set before that, as newInstance does.
 */
package ru.quavotia.mult.mobile.ui.fragment

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.model.entity.PageBanner
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter

class `FullscreenBannerFragment$$PresentersBinder` : PresenterBinder<FullscreenBannerFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in FullscreenBannerFragment>> {
        val presenterBinds = ArrayList<PresenterField<in FullscreenBannerFragment>>(1)

        val presenterField = object : PresenterField<FullscreenBannerFragment>(
            "presenter",
            null,
            FullscreenBannerPresenter::class.java
        ) {
            override fun bind(
                delegated: FullscreenBannerFragment,
                presenter: MvpPresenter<*>
            ) {
                // The cast holds because providePresenter below only returns a
                // FullscreenBannerPresenter.
                delegated.presenter = presenter as FullscreenBannerPresenter
            }

            // requireArguments throws when there are no arguments, and the cast throws when
            // "pageBanner" is missing or of another type; a null onAction or onClose is passed on
            // as it is.
            override fun providePresenter(delegated: FullscreenBannerFragment): MvpPresenter<*> =
                FullscreenBannerPresenter(
                    AndroidSchedulers.mainThread(),
                    delegated.requireArguments().getSerializable("pageBanner") as PageBanner,
                    delegated.onAction,
                    delegated.onClose
                ).also { App.instance.appComponent.inject(it) }
        }

        presenterBinds.add(presenterField)

        return presenterBinds
    }
}
