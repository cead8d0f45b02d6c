package ru.quavotia.mult.model.update

import unnamed.Single

/**
 * Both calls are asynchronous and each yields one boolean through a Single.
 */
interface UpdateManager {
    fun isUpdateAvailable(): Single<Boolean>
    fun startUpdate(): Single<Boolean>
}
