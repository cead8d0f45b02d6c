package ru.quavotia.mult.model.cache

import io.paperdb.Book
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.shared.purchases.PurchaseDto
import unnamed.ju4
import unnamed.ku4
import unnamed.lu4

/**
 * Locally saved purchases and server purchase DTOs are kept under separate keys of one book.
 */
class PurchasesCache(val book: Book) {

    fun getSavedPurchases(): ju4<List<MultPurchase>> = lu4(3) {
        book.read<List<MultPurchase>>("mult_purchases", emptyList()) ?: emptyList<MultPurchase>()
    }

    fun putSavedPurchases(purchases: List<MultPurchase>) {
        book.write("mult_purchases", purchases)
    }

    /**
     * Unlike saved purchases, a missing entry here is an error rather than an empty list, so
     * "never stored" stays distinct from "stored, none".
     */
    fun getServerPurchases(): ju4<List<PurchaseDto>> = lu4(0) { emitter: ku4 ->
        if (book.contains("purchase_dtos")) {
            emitter.c(book.read<List<PurchaseDto>>("purchase_dtos"))
        } else {
            emitter.b(RuntimeException("There is no purchases dto in cache"))
        }
    }

    fun putServerPurchases(purchases: List<PurchaseDto>) {
        book.write("purchase_dtos", purchases)
    }
}
