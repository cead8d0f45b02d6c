package ru.quavotia.mult.tv.ui.activity

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField
import ru.quavotia.mult.App
import ru.quavotia.mult.tv.presenter.SplashPresenter

open class `SplashActivity$$PresentersBinder` : PresenterBinder<SplashActivity>() {

    override fun getPresenterFields(): kotlin.collections.List<PresenterField<in SplashActivity>> {
        // This returns a new single-entry list each call. The field name "presenter" matches the
        // injected property.
        val presenters =
            mutableListOf<PresenterField<in SplashActivity>>(
                PresenterBinder()
            )
        return presenters
    }

    class PresenterBinder : PresenterField<SplashActivity>("presenter", null, SplashPresenter::class.java) {
        override fun bind(target: SplashActivity, presenter: MvpPresenter<*>) {
            target.presenter = presenter as SplashPresenter
        }

        /**
         * A deep link's last one or two path segments become the link action and target: /a/b/c
         * gives ("b", "c"), a single segment gives (segment, null), no link gives (null, null).
         * A link with no path segment gives (null, null).
         */
        override fun providePresenter(delegated: SplashActivity): MvpPresenter<*> {
            val data = delegated.intent.data
            val pair: Pair<String?, String?> = if (data != null) {
                val pathSegments = data.pathSegments
                val size = pathSegments.size
                if (size == 0) {
                    Pair(null, null)
                } else if (size - 1 == 0) {
                    Pair(pathSegments[0], null)
                } else {
                    Pair(pathSegments[size - 2], pathSegments[size - 1])
                }
            } else {
                Pair(null, null)
            }
            val splashPresenter = SplashPresenter(AndroidSchedulers.mainThread(), pair.first, pair.second)
            App.instance.appComponent.inject(splashPresenter)
            return splashPresenter
        }
    }
}
