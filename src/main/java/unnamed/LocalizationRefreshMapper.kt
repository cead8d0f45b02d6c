/*
 * Casts the input to TouchResponse, refreshes the presenter's localization with
 * data?.i18nBuildedAt (null if data is null), then chains a function holding the response.
 */
package unnamed

import ru.quavotia.mult.model.touch.remote.TouchResponse
import ru.quavotia.mult.tv.presenter.SplashPresenter

class LocalizationRefreshMapper(@JvmField val presenter: SplashPresenter) : Predicate {
    override fun apply(touch: Any): Any {
        val response = touch as TouchResponse
        return presenter.localization.refresh(response.data?.i18nBuildedAt)
            .thenSupply(TouchResponseFunction(response, 0))
    }
}
