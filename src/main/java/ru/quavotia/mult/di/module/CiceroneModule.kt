/*
 * Holds one Cicerone per module instance and hands out its router and navigator holder as
 * singletons.
 */
package ru.quavotia.mult.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

@Module
class CiceroneModule {

    /**
     * The router and the holder come from this one Cicerone, so commands sent to the Router reach
     * whatever navigator is set on the NavigatorHolder. Replacing this field after injection would
     * split them.
     */
    var cicerone: Cicerone<Router> = Cicerone.create()

    @Singleton
    @Provides
    fun cicerone(): Cicerone<Router> = cicerone

    @Singleton
    @Provides
    fun navigatorHolder(): NavigatorHolder = cicerone.navigatorHolder

    @Singleton
    @Provides
    fun router(): Router = cicerone.router
}
