package ru.quavotia.mult.model.cache

import io.paperdb.Book
import ru.quavotia.mult.model.purchases.local.MultPurchase
import unnamed.ju4
import unnamed.lu4
import unnamed.o90
import unnamed.ra5
import unnamed.s90

class PaperPurchasesCache(val book: Book) : ru.quavotia.mult.model.purchases.local.PurchasesCache {

    companion object {
        private const val PURCHASES_KEY = "purchases"
    }

    /**
     * A failed read is logged and treated as no purchases, and the stored entry is left in place.
     */
    override fun getPurchases(): ju4<List<MultPurchase>> = lu4(3) {
        try {
            book.read<List<MultPurchase>?>(PURCHASES_KEY, emptyList())
                    ?: emptyList<MultPurchase>()
        } catch (ex: Exception) {
            ra5.a.d(ex)
            emptyList<MultPurchase>()
        } catch (ex: OutOfMemoryError) {
            ra5.a.d(ex)
            emptyList<MultPurchase>()
        }
    }

    override fun putPurhcases(purchases: List<MultPurchase>): o90 = s90(2) { book.write(PURCHASES_KEY, purchases) }

    override fun clearPurchases(): o90 = s90(2) { book.delete(PURCHASES_KEY) }
}
