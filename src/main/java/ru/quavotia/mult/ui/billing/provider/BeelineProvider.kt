/*
 * Defines a billing provider that passes "Beeline" to BaseBillingProvider and adds nothing else.
 */
package ru.quavotia.mult.ui.billing.provider

import ru.quavotia.mult.model.billing.provider.BaseBillingProvider

class BeelineProvider : BaseBillingProvider("Beeline")
