package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.TagsCache
import ru.quavotia.mult.model.entity.Tag

import unnamed.jj4
import unnamed.ju4

class TagsRepo(val api: IDataSource,
               val cache: TagsCache) {

    fun getTags(): ju4<List<Tag>> {
        return api.getTags()
                .g(jj4.b)
                .f { response ->
                    val list = response.doMap()
                    // Only a successful response refreshes the cache that cache.getTags() falls
                    // back to.
                    cache.putTags(list)
                    list
                }
                .h { cache.getTags() }
                .n(jj4.c)
    }
}
