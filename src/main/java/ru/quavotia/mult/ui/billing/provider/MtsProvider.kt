/*
 * Defines a billing provider that passes "MTS" to BaseBillingProvider and adds nothing else.
 */
package ru.quavotia.mult.ui.billing.provider

import ru.quavotia.mult.model.billing.provider.BaseBillingProvider

class MtsProvider : BaseBillingProvider("MTS")
