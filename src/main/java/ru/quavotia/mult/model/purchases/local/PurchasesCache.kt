package ru.quavotia.mult.model.purchases.local

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Local store for MultPurchase lists; every call returns a Completable or a Single.
 */
interface PurchasesCache {

    fun putPurhcases(purchases: List<MultPurchase>): Completable

    fun getPurchases(): Single<List<MultPurchase>>

    fun clearPurchases(): Completable

}
