/*
 * Provides a single AppReviewManager built on the Context that the included AppModule binds.
 */
package ru.quavotia.mult.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.quavotia.mult.mobile.ui.review.AppReviewManager

@Module(includes = [
    AppModule::class
])
class AppReviewModule {

    @Singleton
    @Provides
    fun appReviewManager(context: Context): AppReviewManager = AppReviewManager(context)

}
