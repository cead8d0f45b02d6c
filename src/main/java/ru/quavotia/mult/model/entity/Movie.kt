/*
 * Describes one movie with Gson-exposed constructor fields plus local flags declared in the body,
 * which equals, hashCode and copy ignore.
 */
package ru.quavotia.mult.model.entity

import java.io.Serializable

import com.google.gson.annotations.Expose as Exposed

data class Movie(
        @field:Exposed var id: String? = null,
        @field:Exposed var title: String? = null,
        @field:Exposed var thumbnailUrl: String? = null,
        @field:Exposed var episodesCount: Int? = null,
        @field:Exposed var bannerUrl: String? = null,
        @field:Exposed var links: Links? = null,
        @field:Exposed var lang: String = "rus",
        @field:Exposed var trailerUrl: String? = null,
        @field:Exposed var description: String? = null,
        @field:Exposed var madeInRussia: Int? = null,
        @field:Exposed var trailerImageUrl: String? = null): Serializable {

    // Local state, not part of the data class identity
    var oldEpisodesCount: Int? = null
    var isHidden: Boolean = false
    var isBookmarked: Boolean = false
    var isDownloading: Boolean = false

    /**
     * Gives 0 when either count is null, otherwise current minus stored count: 12 and 9 give 3,
     * and a count lower than the stored one goes negative.
     */
    fun getNewEpisodesCount(): Int = if(oldEpisodesCount == null || episodesCount == null) 0 else
        episodesCount!! - oldEpisodesCount!!

    /**
     * Only the value 1 counts; null, 0 or any other number gives false.
     */
    fun isMadeInRussia(): Boolean =
            madeInRussia != null && madeInRussia == 1
}
