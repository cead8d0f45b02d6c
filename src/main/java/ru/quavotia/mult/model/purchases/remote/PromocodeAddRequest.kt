/*
 * Request body that nests the entered promo code inside a data object.
 */
package ru.quavotia.mult.model.purchases.remote

import com.google.gson.annotations.Expose

class PromocodeAddRequest(
    @Expose val data: Data
) {
    data class Data(
        @Expose val code: String
    )
}
