package ru.quavotia.mult.model.api.request

import unnamed.Receipt
import unnamed.ta1

/**
 * Several purchases go in one request, each pairing its id with a receipt.
 */
data class PurchasesAddRequest(@ta1 val data: List<PurchaseAddDataItem>) {

    data class PurchaseAddDataItem(
        @ta1 val purchaseId: String,
        @ta1 val receipt: Receipt
    )

}
