/*
 * Holds a CPReceipt under the capitalised CustomerReceipt JSON key and a CPRecurrent under its own
 * field name.
 */
package ru.quavotia.mult.ui.billing.provider.cloudpayments

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CPData(

    @Expose
    @SerializedName("CustomerReceipt")
    var customerReceipt: CPReceipt? = null,

    @Expose
    var recurrent: CPRecurrent? = null

) : Serializable
