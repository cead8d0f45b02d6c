/*
 * Tests StringHolder lookups over a fixed I18N table with "eng" and "rus" entries. It covers
 * falling back from an unknown language, the markers for missing and empty keys, and refreshEmpty
 * leaving set strings alone.
 */
package ru.quavotia.mult.model.i18n

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.quavotia.mult.model.entity.I18N

class StringHolderTest {
    private val i18n = I18N(mapOf(
        "eng" to mapOf("about_app" to "About", "error" to ""),
        "rus" to mapOf("about_app" to "О приложении")))

    @Test
    fun anUnknownLanguageFallsBackToTheDefaultOne() {
        // "spa" has no table, so lookups use the default language; about_app gives "About", which
        // is the "eng" value.
        val holder = StringHolder(ILocalization.Language.DEFAULT, "spa", i18n)
        assertEquals("About", holder.about_app)
        // a missing key and an empty one show their name with a marker
        assertEquals("?no_network", holder.no_network)
        // "error" is an empty string in the "eng" table, so it is shown as "%error"; no_network
        // has no entry at all and shows as "?no_network".
        assertEquals("%error", holder.error)
    }

    @Test
    fun aKnownLanguageIsUsed() {
        assertEquals("О приложении", StringHolder(ILocalization.Language.DEFAULT, "rus", i18n).about_app)
    }

    @Test
    fun refreshEmptyFillsOnlyUnsetStrings() {
        val holder = StringHolder(ILocalization.Language.DEFAULT, "eng", i18n)
        // refreshEmpty runs on a holder whose strings are already loaded.
        holder.refreshEmpty()
        // A key with no entry keeps its "?" marker after refreshEmpty, and the set about_app keeps
        // "About".
        assertEquals("?tv_channel_new", holder.tv_channel_new)
        assertEquals("About", holder.about_app)
    }
}
