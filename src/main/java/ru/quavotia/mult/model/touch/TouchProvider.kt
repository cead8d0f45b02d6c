/*
 * Sends the device touch to the server and caches the reply, falling back to the cached reply when
 * the send path fails. sendTouch defers to sendAndCacheTouch, which uses the given request or
 * builds one with createRequest, flushes networkCache, posts the request and stores the response
 * in touchCache. Subscription happens on the io scheduler.
 */
package ru.quavotia.mult.model.touch

import android.os.Build
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchApi
import ru.quavotia.mult.model.touch.remote.TouchRequest
import ru.quavotia.mult.model.touch.remote.TouchResponse
import timber.log.Timber
import ru.quavotia.mult.base.network.INetworkCache
import ru.quavotia.mult.base.push.PushTokenSource
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.Vendor
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class TouchProvider(private val api: TouchApi,
                    private val networkCache: INetworkCache,
                    private val touchCache: ITouchCache,
                    private val systemInfo: ISystemInfo,
                    private val settingsProvider: SettingsProvider,
                    private val vendor: Vendor,
                    private val pushTokenSource: PushTokenSource) {

  companion object {

    /**
     * The flush sits inside flatMap, so it runs only once a request exists, just before the POST.
     */
    private fun sendAndCacheTouch(request: TouchRequest?, provider: TouchProvider): Single<TouchResponse> {
      return (if (null != request) Single.just(request) else provider.createRequest())
          .flatMap {
            provider.networkCache.flush()
            provider.api.touch(it)
          }
          .map {
            // Only a successful response reaches the cache; errors skip this step and go to the
            // fallback in sendTouch.
            provider.touchCache.putTouch(it)
            it
          }
    }

    private fun getCachedTouch(provider: TouchProvider): Single<TouchResponse> {
      return provider.touchCache.getTouch()
    }
  }

  fun sendTouch(request: TouchRequest? = null): Single<TouchResponse> {
    // defer rebuilds the chain for each subscription, so every subscriber triggers its own request
    // and flush.
    val deferred: Single<TouchResponse> = Single.defer { sendAndCacheTouch(request, this) }
    // Falls back to the cached touch when sending fails
    return deferred
        .onErrorResumeNext { getCachedTouch(this) }
        .subscribeOn(Schedulers.io())
  }

  fun createRequest(): Single<TouchRequest> {
    // The push token, retried once; without one the touch goes out with an empty token
    return Singles.zip(pushTokenSource.queryPushToken().retry(1L).onErrorReturnItem(""), settingsProvider.getSettings())
        .map {
          Timber.d("TouchProvider: settings.language: ${it.second.language}")
          // isNotificationActive is "true" only for a non-empty token, lang defaults to "rus", and
          // an app version such as "1.2-dev" is sent as "1.2".
          TouchRequest(TouchRequest.Data(vendor.value, (it.first.isNotEmpty()).toString(), it.first, systemInfo.getDeviceId(),
              it.second.language ?: "rus", TouchRequest.Info(Build.VERSION.SDK_INT.toString(), systemInfo.getOsVersionName(),
              systemInfo.getAppVersionName().replace("-dev", ""),
              Build.MODEL)))
        }
  }
}
