package ru.quavotia.mult.model.purchases

/**
 * Исключение, появляющееся в случае непредвиденой работы с покупками
 */
class BillingException(message: String, cause: Throwable? = null) : Exception(message, cause)
