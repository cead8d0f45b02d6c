/*
 * Outermost payload object: a single Gson-exposed field holding CPData.
 */
package ru.quavotia.mult.ui.billing.provider.cloudpayments

import com.google.gson.annotations.Expose

import java.io.Serializable

data class CPCloudPayments(
    @Expose
    var cloudPayments: CPData? = null
) : Serializable
