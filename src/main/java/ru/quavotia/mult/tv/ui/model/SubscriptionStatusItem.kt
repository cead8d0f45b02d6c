/*
 * Wraps a single read-only subscribed flag.
 */
package ru.quavotia.mult.tv.ui.model

@Suppress("unused")
class SubscriptionStatusItem(val isSubscribed: Boolean) {
}
