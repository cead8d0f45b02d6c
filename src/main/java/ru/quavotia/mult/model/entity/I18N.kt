/*
 * Holds two-level string maps, where each outer key selects an inner key-to-text table.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable
import com.google.gson.annotations.Expose as NullableField

data class I18N(
        @field:NullableField
        val langs: Map<String, Map<String, String>>
) : Serializable
