package ru.quavotia.mult.model.i18n

import org.joda.time.DateTime
import unnamed.ju4
import unnamed.nj3
import unnamed.vy0

interface ILocalization {
    fun getLangObservable(): nj3<StringHolder>
    fun UI(f: (StringHolder) -> Unit): vy0
    fun UISingle(f: (StringHolder) -> Unit): vy0
    fun getCurrentLang(): Language
    fun getLangCodes(): List<String>
    fun refresh(buildedTime: DateTime? = null, force: Boolean = false): ju4<StringHolder>

    enum class Language(val code: String) {
        // DEFAULT and ENGLISH share "eng", so byCode("eng") returns DEFAULT, never ENGLISH,
        // because the first match wins.
        DEFAULT("eng"), RUSSIAN("rus"), SPANISH("spa"), ENGLISH("eng");
        companion object {
            // Unknown or missing codes fall back to DEFAULT.
            fun byCode(code: String?): Language = values().firstOrNull { it.code == code } ?: DEFAULT
        }
    }
}
