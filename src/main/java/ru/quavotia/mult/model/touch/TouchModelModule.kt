/*
 * Wires the touch feature by building a TouchApi through the given ApiBuilder and passing it, with
 * the caches, system info, settings, vendor and push token source, to a new TouchProvider.
 */
package ru.quavotia.mult.model.touch

import okhttp3.OkHttpClient
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchApi
import ru.quavotia.mult.base.network.ApiBuilder
import ru.quavotia.mult.base.network.INetworkCache
import ru.quavotia.mult.base.push.PushTokenSource
import ru.quavotia.mult.base.system.ISystemInfo
import ru.quavotia.mult.base.system.Vendor
import com.google.gson.Gson

class TouchModelModule {

  /**
   * Each call creates its own api and TouchProvider and keeps nothing, so a caller wanting one
   * shared provider must hold on to the result.
   */
  fun touchProvider(baseUrl: String,
                    okHttpClient: OkHttpClient,
                    gson: Gson,
                    apiBuilder: ApiBuilder,
                    networkCache: INetworkCache,
                    touchCache: ITouchCache,
                    systemInfo: ISystemInfo,
                    settingsProvider: SettingsProvider,
                    vendor: Vendor,
                    pushTokenSource: PushTokenSource): TouchProvider {
    val api = apiBuilder.createApi(TouchApi::class.java, baseUrl, okHttpClient, gson)
    return TouchProvider(api, networkCache, touchCache, systemInfo, settingsProvider, vendor, pushTokenSource)
  }
}
