/*
 * Base exception for billing failures, with an optional message and cause.
 */
package ru.quavotia.mult.model.billing.exception

open class BillingException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
