/*
 * Binds NetworkStatus to one Android implementation built on the application object; AppModule is
 * included.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import ru.quavotia.mult.App
import ru.quavotia.mult.base.network.NetworkStatus
import ru.quavotia.mult.common.AndroidNetworkStatus

@Module(includes = [AppModule::class])
class NetworkStatusModule {

    @Singleton
    @Provides
    fun networkStatus(context: App): NetworkStatus = AndroidNetworkStatus(context)
}
