/*
 * Reports connectivity reactively: one-shot Wi-Fi and online checks as Single, and connectivity as
 * a stream of Boolean values.
 */
package ru.quavotia.mult.base.network

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface NetworkStatus {
    fun isWifi(): Single<Boolean>
    fun isOnline(): Single<Boolean>
    fun getConnectivity(): Observable<Boolean>
}
