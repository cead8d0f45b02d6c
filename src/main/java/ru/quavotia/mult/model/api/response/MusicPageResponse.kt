/*
 * Turns the music page response into a MusicPage. Data holds five album lists, each read from its
 * "section_N" key, and doMap copies them across one by one. When data is absent, every section of
 * the result is null.
 */
package ru.quavotia.mult.model.api.response

import ru.quavotia.mult.base.network.Response
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.MusicPage
import com.google.gson.annotations.SerializedName as LocalizedKey
import com.google.gson.annotations.Expose as Omissible

class MusicPageResponse : Response<MusicPageResponse.Data>() {

    data class Data(
        @Omissible
        @LocalizedKey("section_1")
        val section1: List<Album>,
        @Omissible
        @LocalizedKey("section_2")
        val section2: List<Album>,
        @Omissible
        @LocalizedKey("section_3")
        val section3: List<Album>,
        @Omissible
        @LocalizedKey("section_4")
        val section4: List<Album>,
        @Omissible
        @LocalizedKey("section_5")
        val section5: List<Album>,
    )
    
    /**
     * The safe calls pass null for each section rather than an empty list, so MusicPage must
     * accept null sections.
     */
    fun doMap(): MusicPage = MusicPage(
        section1 = data?.section1,
        section2 = data?.section2,
        section3 = data?.section3,
        section4 = data?.section4,
        section5 = data?.section5
    )
}
