/*
 * Keeps the purchase list under one key of the given Paper book, behind the PurchasesCache
 * interface.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Book
import ru.quavotia.mult.model.purchases.local.MultPurchase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable
import timber.log.Timber

class PaperPurchasesCache(val book: Book) : ru.quavotia.mult.model.purchases.local.PurchasesCache {

    companion object {
        private const val PURCHASES_KEY = "purchases"
    }

    /**
     * Any exception or out-of-memory error while reading is logged and turned into an empty list,
     * so callers never get a read failure from this Single; writes and deletes are not guarded
     * this way.
     */
    override fun getPurchases(): Single<List<MultPurchase>> = Single.fromCallable {
        try {
            book.read<List<MultPurchase>?>(PURCHASES_KEY, emptyList())
                    ?: emptyList<MultPurchase>()
        } catch (ex: Exception) {
            Timber.d(ex)
            emptyList<MultPurchase>()
        } catch (ex: OutOfMemoryError) {
            Timber.d(ex)
            emptyList<MultPurchase>()
        }
    }

    override fun putPurhcases(purchases: List<MultPurchase>): Completable = Completable.fromAction { book.write(PURCHASES_KEY, purchases) }

    override fun clearPurchases(): Completable = Completable.fromAction { book.delete(PURCHASES_KEY) }
}
