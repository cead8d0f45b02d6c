/*
 * Unchecked exception that carries only a cause, whose text becomes its message.
 */
package ru.quavotia.mult.model.notification

class DownloadStartDeferredException(cause: Throwable) : RuntimeException(cause)
