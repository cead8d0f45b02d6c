/*
 * Logs receipt of the sync result and refreshes localization using the response's i18nBuildedAt.
 * The refresh runs on the io scheduler and is observed on the main thread. It completes as a
 * SplashStepAction for step 1 that carries the response.
 */
package unnamed

import ru.quavotia.mult.mobile.presenter.SplashPresenter
import ru.quavotia.mult.model.touch.remote.TouchResponse

internal class SplashSyncMapper(private val presenter: SplashPresenter) : Mapper {
    override fun apply(t: Any?): Any {
        // An argument that is not a Pair fails this cast with ClassCastException.
        val (touchResponse, errors) = t as Pair<TouchResponse, List<*>>

        AppLog.log.write("SPLASH STEP 10: sync result received")

        return presenter.localization
            .refresh(touchResponse.data?.i18nBuildedAt)
            .subscribeOn(RxSchedulers.io)
            .observeOn(MainThreadScheduler.instance)
            .toSingle(SplashStepAction(touchResponse, 1))
    }
}
