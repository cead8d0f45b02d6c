/*
 * Maps numeric store vendor ids to enum constants.
 */
package ru.quavotia.mult.model.purchases.local

enum class PurchaseVendor(val id: Long) {
    UNKNOWN(0L),
    GOOGLE(2L),
    HUAWEI(11L),
    RUSTORE(12L),
    YANDEX(18L);

    companion object {
        /**
         * An unmatched id, such as 5, returns UNKNOWN rather than throwing.
         */
        fun byId(id: Long): PurchaseVendor {
            for (vendor in values()) {
                if (vendor.id == id) return vendor
            }
            return UNKNOWN
        }
    }
}
