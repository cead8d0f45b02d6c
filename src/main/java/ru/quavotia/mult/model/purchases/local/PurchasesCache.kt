package ru.quavotia.mult.model.purchases.local

import unnamed.ju4
import unnamed.o90

/**
 * Local store for MultPurchase lists; every call returns an o90 or a ju4.
 */
interface PurchasesCache {

    fun putPurhcases(purchases: List<MultPurchase>): o90

    fun getPurchases(): ju4<List<MultPurchase>>

    fun clearPurchases(): o90

}
