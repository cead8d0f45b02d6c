package ru.quavotia.mult.model.touch

import okhttp3.OkHttpClient
import ru.quavotia.mult.model.settings.SettingsProvider
import ru.quavotia.mult.model.touch.local.ITouchCache
import ru.quavotia.mult.model.touch.remote.TouchApi
import unnamed.ApiFactory
import unnamed.NetworkCache
import unnamed.PrefsStore
import unnamed.PushTokenSource
import unnamed.VendorInfo
import com.google.gson.Gson

class TouchModelModule {

  /**
   * Builds a TouchProvider whose API calls go to baseUrl through okHttpClient.
   */
  fun touchProvider(baseUrl: String,
                    okHttpClient: OkHttpClient,
                    gson: Gson,
                    apiBuilder: ApiFactory,
                    networkCache: NetworkCache,
                    touchCache: ITouchCache,
                    systemInfo: PrefsStore,
                    settingsProvider: SettingsProvider,
                    vendor: VendorInfo,
                    pushTokenSource: PushTokenSource): TouchProvider {
    // Only the API uses baseUrl, the client and gson; every other dependency passes straight to
    // TouchProvider.
    val api = apiBuilder.create(TouchApi::class.java, baseUrl, okHttpClient, gson)
    return TouchProvider(api, networkCache, touchCache, systemInfo, settingsProvider, vendor, pushTokenSource)
  }
}
