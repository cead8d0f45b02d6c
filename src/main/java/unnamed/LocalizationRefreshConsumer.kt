/*
 * Refreshes the presenter's localization using the i18nBuildedAt value of a received touch
 * response, then reports the outcome back to the presenter.
 */
package unnamed

import ru.quavotia.mult.mobile.presenter.profile.ProfilePresenter
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.touch.remote.TouchResponse

internal class LocalizationRefreshConsumer(
    private val presenter: ProfilePresenter,
    private val buildId: String,
) : ValueConsumer<Any?> {
    override fun accept(pair: Any?) {
        val (touchResponse, locales) = pair as Pair<TouchResponse, List<*>>
        val localization: ILocalization = presenter.localization
        // Missing data passes null to refresh, which runs on the background scheduler while its
        // results arrive on the presenter's scheduler.
        localization.refresh(touchResponse.data?.i18nBuildedAt)
            .subscribeOn(AppSchedulers.background)
            .observeOn(presenter.scheduler)
            .subscribe(
                PresenterAction(presenter, 17, buildId), ProfileErrorConsumer(presenter, 0)
            )
    }
}
