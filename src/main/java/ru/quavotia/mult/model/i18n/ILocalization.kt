/*
 * Declares the localization contract: a stream of StringHolder values for language changes,
 * one-shot and continuous UI callbacks, the current language and codes, and a reloading refresh.
 */
package ru.quavotia.mult.model.i18n

import org.joda.time.DateTime
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

interface ILocalization {
    fun getLangObservable(): Observable<StringHolder>
    fun UI(f: (StringHolder) -> Unit): Disposable
    fun UISingle(f: (StringHolder) -> Unit): Disposable
    fun getCurrentLang(): Language
    fun getLangCodes(): List<String>
    fun refresh(buildedTime: DateTime? = null, force: Boolean = false): Single<StringHolder>

    enum class Language(val code: String) {
        // DEFAULT and ENGLISH share the code "eng", so byCode("eng") returns DEFAULT, the first
        // match in declaration order.
        DEFAULT("eng"), RUSSIAN("rus"), SPANISH("spa"), ENGLISH("eng");
        companion object {
            // Unknown or missing codes fall back to DEFAULT.
            fun byCode(code: String?): Language = values().firstOrNull { it.code == code } ?: DEFAULT
        }
    }
}
