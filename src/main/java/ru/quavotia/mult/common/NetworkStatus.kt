/*
 * Declares network queries as RxJava values: one-shot Singles for online and Wi-Fi state, plus a
 * connectivity Observable.
 */
package ru.quavotia.mult.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface NetworkStatus {
    fun isOnline(): Single<Boolean>
    fun isWifi(): Single<Boolean>
    val connectivity: Observable<Boolean>
}
