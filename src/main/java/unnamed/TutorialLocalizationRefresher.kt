/*
 * Refreshes the tutorial presenter's localization from each touch response's i18n build time on
 * the background scheduler, then reports on the presenter's scheduler to DispatchingCallback kind
 * 20.
 */
package unnamed

import kotlin.Pair

import ru.quavotia.mult.mobile.presenter.TutorialPresenter
import ru.quavotia.mult.model.touch.remote.TouchResponse

class TutorialLocalizationRefresher(val presenter: TutorialPresenter) : ValueConsumer {
    override fun accept(t: Any?) {
        val pair = t as Pair<*, *>
        val response = pair.component1() as TouchResponse
        val list = pair.component2() as List<*>
        // Missing data passes null to refresh.
        val data = response.data as TouchResponse.Data?
        presenter.localization
            .refresh(data?.i18nBuildedAt)
            .subscribeOn(AppSchedulers.background)
            .observeOn(presenter.scheduler)
            .subscribe(DispatchingCallback(20, this.presenter), Defaults.errorConsumer)
    }
}
