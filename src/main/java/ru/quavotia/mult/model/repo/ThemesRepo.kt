package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.api.response.ThemesResponse
import ru.quavotia.mult.model.cache.ThemesCache
import ru.quavotia.mult.model.entity.Theme

import unnamed.jj4
import unnamed.ju4

class ThemesRepo(val api: IDataSource,
                 val cache: ThemesCache) {

    fun getTheme(id: String): ju4<Theme> {
        return api.getTheme(id)
                .g(jj4.b)
                .f { response ->
                    val theme = response.doMap()
                    // The theme is cached before it is returned, so cache.getTheme(id) can serve
                    // it when a later request fails.
                    cache.putTheme(theme)
                    response.doMap()
                }
                .h { cache.getTheme(id) }
                .n(jj4.c)
    }

    fun getThemes(page: Int, pageSize: Int): ju4<ThemesResponse> {
        return api.getThemes(page, pageSize)
                .g(jj4.b)
                .f { response ->
                    response.data = response.data
                            ?.filter { it.title != "popular" && it.title != "newest" && it.title != "episodes" }
                    // Data is filtered before caching, so cached pages also lack themes titled
                    // exactly "popular", "newest" or "episodes"; null data stays null. The cache
                    // key is page plus pageSize.
                    cache.putThemesResponse(page, pageSize, response)
                    response
                }
                .h { cache.getThemesResponse(page, pageSize) }
                .n(jj4.c)
    }
}
