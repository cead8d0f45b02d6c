/*
 * Four nullable integer amounts default to zero rather than null, so unset ones serialise as 0.
 */
package ru.quavotia.mult.ui.billing.provider.cloudpayments

import com.google.gson.annotations.Expose

data class CPReceiptAmounts(

    @Expose
    var electronic: Int? = 0,

    @Expose
    var advancePayment: Int? = 0,

    @Expose
    var credit: Int? = 0,

    @Expose
    var provision: Int? = 0

)
