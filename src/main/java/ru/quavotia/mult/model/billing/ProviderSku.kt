/*
 * Identifies a product within a named provider and flags subscriptions.
 */
package ru.quavotia.mult.model.billing

import java.io.Serializable

class ProviderSku
(
        val providerName: String,
        val id: String,
        val isSubscription: Boolean
) : Serializable
