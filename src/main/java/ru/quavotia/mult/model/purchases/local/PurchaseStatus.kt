/*
 * Local form of a server purchase status, built from PurchaseStatusDto.
 */
package ru.quavotia.mult.model.purchases.local

import ru.quavotia.mult.model.shared.purchases.PurchaseStatusDto

data class PurchaseStatus (var id: String,
                           var sku: String,
                           var isActive: Boolean) {
    /**
     * The sku comes from externalUid, and isActive is true only when the dto value equals 1.
     */
    constructor(purchaseStatusDto: PurchaseStatusDto) : this (
            purchaseStatusDto.id,
            purchaseStatusDto.externalUid,
            purchaseStatusDto.isActive == 1
    )
}
