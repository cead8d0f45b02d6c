/*
 * Fetches single themes and paged theme lists from the api, caching each result and returning the
 * cached copy when a call fails; the list call removes three titles before caching.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.response.ThemesResponse
import ru.quavotia.mult.model.cache.ThemesCache
import ru.quavotia.mult.model.entity.Theme

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class ThemesRepo(val api: IDataSource,
                 val cache: ThemesCache) {

    fun getTheme(id: String): Single<Theme> {
        return api.getTheme(id)
                .observeOn(Schedulers.computation())
                .map { response ->
                    val theme = response.doMap()!!
                    cache.putTheme(theme)
                    response.doMap()!!
                }
                .onErrorResumeNext { cache.getTheme(id) }
                .subscribeOn(Schedulers.io())
    }

    fun getThemes(page: Int, pageSize: Int): Single<ThemesResponse> {
        return api.getThemes(page, pageSize)
                .observeOn(Schedulers.computation())
                .map { response ->
                    response.data = response.data
                            ?.filter { it.title != "popular" && it.title != "newest" && it.title != "episodes" }
                    // Cached per page and pageSize pair, matching the key of the fallback lookup
                    // below.
                    cache.putThemesResponse(page, pageSize, response)
                    response
                }
                .onErrorResumeNext { cache.getThemesResponse(page, pageSize) }
                .subscribeOn(Schedulers.io())
    }
}
