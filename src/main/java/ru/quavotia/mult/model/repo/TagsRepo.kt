/*
 * Loads tags from the api, caches the list and falls back to the cached tags when the request or
 * the mapping fails.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.TagsCache
import ru.quavotia.mult.model.entity.Tag

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class TagsRepo(val api: IDataSource,
               val cache: TagsCache) {

    fun getTags(): Single<List<Tag>> {
        return api.getTags()
                .observeOn(Schedulers.computation())
                .map { response ->
                    val list = response.doMap()
                    cache.putTags(list)
                    list
                }
                .onErrorResumeNext { cache.getTags() }
                .subscribeOn(Schedulers.io())
    }
}
