/*
 * Holds two purchase lists in the given Paper book: locally saved purchases and purchase DTOs from
 * the server. Missing saved purchases read as an empty list, while missing server purchases make
 * the Single fail. Writes happen at once on the caller's thread.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Book
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.model.shared.purchases.PurchaseDto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter

class PurchasesCache(val book: Book) {

    fun getSavedPurchases(): Single<List<MultPurchase>> = Single.fromCallable {
        book.read<List<MultPurchase>>("mult_purchases", emptyList()) ?: emptyList<MultPurchase>()
    }

    fun putSavedPurchases(purchases: List<MultPurchase>) {
        book.write("mult_purchases", purchases)
    }

    fun getServerPurchases(): Single<List<PurchaseDto>> = Single.create { emitter: SingleEmitter<List<PurchaseDto>> ->
        if (book.contains("purchase_dtos")) {
            emitter.onSuccess(book.read<List<PurchaseDto>>("purchase_dtos")!!)
        } else {
            emitter.onError(RuntimeException("There is no purchases dto in cache"))
        }
    }

    fun putServerPurchases(purchases: List<PurchaseDto>) {
        book.write("purchase_dtos", purchases)
    }
}
