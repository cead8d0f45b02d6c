package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.Tag
import io.reactivex.rxjava3.core.Single

/**
 * Tags cached in local DB.
 */
class TagsCache {

    // Emits the cached tags, or an empty list when none are stored
    fun getTags(): Single<List<Tag>> =
            Single.fromCallable {
                // Both a missing key and a stored null end up as an empty list, so callers never
                // receive null.
                val tags = Paper.book("tags").read("tags", emptyList<Tag>()) ?: emptyList()
                tags
            }

    fun putTags(tags: List<Tag>) {
        Paper.book("tags").write("tags", tags)
    }

}
