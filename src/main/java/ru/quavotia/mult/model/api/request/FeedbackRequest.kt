package ru.quavotia.mult.model.api.request

import unnamed.fp4
import unnamed.ta1

data class FeedbackRequest(
    @ta1 val data: Data
) {
    data class Data(
        @ta1 val type: String,
        @ta1 val email: String,
        @ta1 val text: String,
        @ta1 val kind: Kind? = null
    )

    /**
     * value is only a constructor parameter, not a property, so Kind instances don't expose it.
     */
    enum class Kind(value: String) {
        @fp4("problem")
        PROBLEM ("problem"),

        @fp4("improvement")
        IMPROVEMENT("improvement")
    }
}
