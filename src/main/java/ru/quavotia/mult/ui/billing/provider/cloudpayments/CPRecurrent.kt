/*
 * Serializable, Gson-exposed data for a recurring payment, where setupStartDate turns relative
 * text such as "2 week" into an absolute startDate.
 */
package ru.quavotia.mult.ui.billing.provider.cloudpayments

import com.google.gson.annotations.Expose

import java.io.Serializable

import org.joda.time.DateTime

data class CPRecurrent(
        @Expose
        var amount: Double? = null,
        @Expose
        var interval: String? = null,
        @Expose
        var period: Int? = null,
        @Expose
        var maxPeriod: Int? = null,
        @Expose
        var startDate: String? = null,
        @Expose
        var customerReceipt: CPReceipt? = null
) : Serializable {

    /**
     * Only a two-token input changes startDate, and any other token count leaves it as it was. A
     * non-numeric first token throws NumberFormatException from toInt().
     */
    fun setupStartDate(addToNowPeriod: String) {
        val splitArray = addToNowPeriod.split(" ")
        when (splitArray.size) {
            2 -> {
                val value = splitArray[0].toInt()
                val now = DateTime.now()
                // Units other than week, month or year fall back to days, so "3 day" and "3 foo"
                // both add three days.
                val newDate = when (splitArray[1]) {
                    "week" -> now.plusWeeks(value)
                    "month" -> now.plusMonths(value)
                    "year" -> now.plusYears(value)
                    else -> now.plusDays(value)
                }
                startDate = newDate.toString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            }
        }
    }
}
