/*
 * Localization payload that does not use the Response envelope; doMap wraps the per-language
 * string maps in I18N.
 */
package ru.quavotia.mult.model.api.response

import com.google.gson.annotations.Expose
import org.joda.time.DateTime

import ru.quavotia.mult.model.entity.I18N

data class LocalizationResponse(
  @field:Expose val langs: Map<String, Map<String, String>>,
  @field:Expose val builded: Long? = null
) {
  /**
   * Treats builded as seconds and scales it to milliseconds; a null value stays null.
   */
  fun buildedTime(): DateTime? {
    return builded?.let { DateTime(builded * 1000) }
  }

  fun doMap(): I18N {
    return I18N(langs)
  }
}
