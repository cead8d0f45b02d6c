/*
 * Contract for delivering, fetching and invalidating a push token through Rx types.
 */
package ru.quavotia.mult.mobile.ui.push

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface PushTokenSource {

    fun notifyTokenReceived(token:String)

    fun queryPushToken():Single<String>

    fun invalidatePushToken():Completable

}
