package ru.quavotia.mult.model.entity

import java.io.Serializable
import unnamed.NullableField

/**
 * langs has no default, and Java serialization needs serializable map instances.
 */
data class I18N(
        @field:NullableField
        val langs: Map<String, Map<String, String>>
) : Serializable
