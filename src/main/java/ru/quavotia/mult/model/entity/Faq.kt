/*
 * Holds one question-and-answer entry, and every field is nullable, so an absent JSON key leaves
 * null.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable
import com.google.gson.annotations.Expose as NullableField

data class Faq(
        @field:NullableField
        var id: String? = null,

        @field:NullableField
        var question: String? = null,

        @field:NullableField
        var answer: String? = null
) : Serializable
