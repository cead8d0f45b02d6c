/*
 * Checks that store billing-period strings become Joda periods with or without the leading P and
 * surrounding blanks, and that empty, zero-length or unreadable strings give null.
 */
package ru.quavotia.mult.model.purchases.local

import org.joda.time.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BillingPeriodTest {

    @Test
    fun storePeriodsParseWithOrWithoutThePrefix() {
        assertEquals(Period.months(1), "1M".toBillingPeriod())
        assertEquals(Period.days(7), " P7D ".toBillingPeriod())
    }

    @Test
    fun emptyZeroOrUnreadablePeriodIsNone() {
        assertNull("".toBillingPeriod())
        assertNull("P0D".toBillingPeriod())
        assertNull("monthly".toBillingPeriod())
    }
}
