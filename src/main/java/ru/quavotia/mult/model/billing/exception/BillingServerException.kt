/*
 * Billing exception subtype that takes only a message; its cause stays null.
 */
package ru.quavotia.mult.model.billing.exception

open class BillingServerException(message: String? = null) : BillingException(message)
