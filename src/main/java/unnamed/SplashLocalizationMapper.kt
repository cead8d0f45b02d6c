/*
 * Turns a touch response into a localization refresh for its i18n build time, chained by then to a
 * SplashStep for the same presenter and response.
 */
package unnamed

import kotlin.Pair

import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.touch.remote.TouchResponse
import ru.quavotia.mult.tv.presenter.SplashPresenter

class SplashLocalizationMapper(@JvmField val presenter: SplashPresenter)
  : MapFunction<Pair<TouchResponse, List<*>>, Any> {

  override fun apply(t: Pair<TouchResponse, List<*>>): Any {
    val response = t.first
    val items = t.second
    val localization: ILocalization = presenter.localization
    // A null response.data passes null to refresh.
    return localization
        .refresh(response.data?.i18nBuildedAt)
        .then(SplashStep(2, presenter, response, false))
  }
}
