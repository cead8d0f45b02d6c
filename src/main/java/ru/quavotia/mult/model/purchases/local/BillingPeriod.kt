/*
 * Turns a subscription period string into a Joda Period, or null.
 */
package ru.quavotia.mult.model.purchases.local

import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.ISOPeriodFormat
import timber.log.Timber

fun String.toBillingPeriod() : Period? {
    val trimmed = trim()
    if (trimmed.isEmpty()) return null
    // A value like 1M becomes P1M, so both forms reach the ISO parser.
    val iso8601Format = if (trimmed.startsWith("P")) {
        trimmed
    } else {
        "P$trimmed"
    }
    return try {
        val periodFormatter = ISOPeriodFormat.standard()
        if (!periodFormatter.isParser) {
            throw UnsupportedOperationException("Parsing not supported")
        }

        val res = periodFormatter.parseMutablePeriod(iso8601Format)

        val res2 = Period(res, null as PeriodType?)
        // A zero period such as P0D yields null.
        if (res2 != Period.ZERO) {
            res2
        } else {
            null
        }
    } catch (e: IllegalArgumentException) {
        Timber.w(e, "Unsupported subscription period: $trimmed")
        null
    }
}
