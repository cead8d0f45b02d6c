package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.MainPageCache
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.entity.MainPage
import unnamed.jj4
import unnamed.ju4

class MainPageRepo(
    val api: IDataSource,
    val cache: MainPageCache,
    val moviesCache: MoviesCache
) {

    /**
     * Reads only the cache and makes no network request.
     */
    fun getCachedMainPage() = cache.getMainPage().n(jj4.c)

    fun getMainPage(): ju4<MainPage> {
        return api.mainPage
            .f { response ->
                response.doMap().also {
                    // The page is cached before the episode counts.
                    cache.putMainPage(it)
                    // Cache episode counts of new, foreign and recommended movies
                    it.newMovies?.run {
                        moviesCache.putEpisodesCountForNew(this).j()
                    }
                    it.foreignMovies?.run {
                        moviesCache.putEpisodesCountForNew(this).j()
                    }
                    it.recommendedMovies?.run {
                        moviesCache.putEpisodesCountForNew(this).j()
                    }
                }
            }
            .h(handleNetError { cache.getMainPage() })
            .n(jj4.c)
    }
}
