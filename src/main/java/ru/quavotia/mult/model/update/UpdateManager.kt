/*
 * Contract with two calls: one checks whether an update is available and one starts it, each
 * returning a single Boolean result.
 */
package ru.quavotia.mult.model.update

import io.reactivex.rxjava3.core.Single

interface UpdateManager {
    fun isUpdateAvailable(): Single<Boolean>
    fun startUpdate(): Single<Boolean>
}
