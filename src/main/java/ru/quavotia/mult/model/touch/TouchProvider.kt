package ru.quavotia.mult.model.touch

import android.os.Build
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchApi
import ru.quavotia.mult.model.touch.remote.TouchRequest
import ru.quavotia.mult.model.touch.remote.TouchResponse
import timber.log.Timber
import unnamed.NetworkCache
import unnamed.PrefsStore
import unnamed.PushTokenSource
import unnamed.VendorInfo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import unnamed.l06

class TouchProvider(private val api: TouchApi,
                    private val networkCache: NetworkCache,
                    private val touchCache: ITouchCache,
                    private val systemInfo: PrefsStore,
                    private val settingsProvider: SettingsProvider,
                    private val vendor: VendorInfo,
                    private val pushTokenSource: PushTokenSource) {

  companion object {

    /**
     * A supplied request is sent as given; only a null one is built from current settings.
     */
    private fun sendAndCacheTouch(request: TouchRequest?, provider: TouchProvider): Single<TouchResponse> {
      return (if (null != request) Single.just(request) else provider.createRequest())
          .d {
            // Refreshed before every touch call, including for supplied requests.
            provider.networkCache.refresh()
            provider.api.touch(it)
          }
          .f {
            // Only a received response is stored, so the fallback returns the last one that came
            // back.
            provider.touchCache.putTouch(it)
            it
          }
    }

    private fun getCachedTouch(provider: TouchProvider): Single<TouchResponse> {
      return provider.touchCache.getTouch()
    }
  }

  fun sendTouch(request: TouchRequest? = null): Single<TouchResponse> {
    val deferred: Single<TouchResponse> = Single.defer { sendAndCacheTouch(request, this) }
    // Falls back to the cached touch when sending fails
    return deferred
        .h { getCachedTouch(this) }
        .n(Schedulers.io())
  }

  fun createRequest(): Single<TouchRequest> {
    // The push token is always empty here
    return l06.z(Single.just("").o(1L).i(""), settingsProvider.getSettings())
        .f {
          AppLog.log("TouchProvider: settings.language: ${it.second.language}")
          // A non-empty token makes isNotificationActive "true"; a missing language becomes "rus";
          // "-dev" is removed from the version, so "2.4.1-dev" goes out as "2.4.1".
          TouchRequest(TouchRequest.Data(vendor.code, (it.first.isNotEmpty()).toString(), it.first, systemInfo.deviceUid(),
              it.second.language ?: "rus", TouchRequest.Info(Build.VERSION.SDK_INT.toString(), systemInfo.platformName(),
              systemInfo.context.packageManager.getPackageInfo(systemInfo.context.packageName, 0).versionName.orEmpty().replace("-dev", ""),
              Build.MODEL)))
        }
  }
}
