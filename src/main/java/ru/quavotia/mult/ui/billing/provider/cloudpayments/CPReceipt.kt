/*
 * Receipt model serialised by Gson: line items sit under the capitalised Items key, other fields
 * under their own names, and every property defaults to null.
 */
package ru.quavotia.mult.ui.billing.provider.cloudpayments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CPReceipt(

    @Expose
    @SerializedName("Items")
    var items: List<CPReceiptItem>? = null,

    @Expose
    var calculationPlace: String? = null,

    @Expose
    var taxationSystem: Int? = null,

    @Expose
    var phone: String? = null,

    @Expose
    var isBso: Boolean? = null,

    @Expose
    var amounts: CPReceiptAmounts? = null

) : Serializable
