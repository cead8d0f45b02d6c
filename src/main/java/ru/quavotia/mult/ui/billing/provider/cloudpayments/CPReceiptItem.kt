/*
 * One receipt line of a label and integer fields; methodInt and objectInt appear in JSON as method
 * and object. As a plain class, it lacks value equality.
 */
package ru.quavotia.mult.ui.billing.provider.cloudpayments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CPReceiptItem(

    @Expose
    var label: String? = null,

    @Expose
    var price: Int? = null,

    @Expose
    var quantity: Int? = null,

    @Expose
    var amount: Int? = null,

    @Expose
    var vat: Int? = null,

    @Expose
    @SerializedName(value = "method")
    var methodInt: Int? = null,

    @Expose
    @SerializedName(value = "object")
    var objectInt: Int? = null

)
