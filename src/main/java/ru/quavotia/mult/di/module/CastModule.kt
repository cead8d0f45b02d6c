/*
 * Provides the single CastWrapper, built from localization and the analytics tracker. It also
 * exposes that same object under the CastPlaybackControl type.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.quavotia.mult.analytics.AnalyticsTracker
import ru.quavotia.mult.mobile.ui.cast.CastPlaybackControl
import ru.quavotia.mult.mobile.ui.cast.CastWrapper
import ru.quavotia.mult.model.i18n.ILocalization

@Module
class CastModule {

    @Singleton
    @Provides
    fun castWrapper(localization: ILocalization, analytics: AnalyticsTracker) = CastWrapper(localization, analytics)

    /**
     * This returns the singleton wrapper rather than a new object, so code holding
     * CastPlaybackControl drives the same cast session as code holding CastWrapper.
     */
    @Provides
    fun castPlayBackControl(castWrapper: CastWrapper): CastPlaybackControl = castWrapper
}
