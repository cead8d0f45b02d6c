/*
 * Loads the main page from the API, stores it in the main-page cache, and stores the episode
 * counts of its new, foreign and recommended movie lists in the movies cache. On failure,
 * handleNetError receives a read of the cached page as the fallback. getCachedMainPage reads only
 * the cache, on the io scheduler.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.MainPageCache
import ru.quavotia.mult.model.cache.MoviesCache
import ru.quavotia.mult.model.entity.MainPage
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class MainPageRepo(
    val api: IDataSource,
    val cache: MainPageCache,
    val moviesCache: MoviesCache
) {

    fun getCachedMainPage() = cache.getMainPage().subscribeOn(Schedulers.io())

    fun getMainPage(): Single<MainPage> {
        return api.getMainPage()
            .map { response ->
                response.doMap().also {
                    cache.putMainPage(it)
                    // Cache episode counts of new, foreign and recommended movies
                    it.newMovies?.run {
                        // Each write is subscribed on its own and is not chained into the returned
                        // Single, so its outcome does not change the returned page; lists that are
                        // null are skipped.
                        moviesCache.putEpisodesCountForNew(this).subscribe()
                    }
                    it.foreignMovies?.run {
                        moviesCache.putEpisodesCountForNew(this).subscribe()
                    }
                    it.recommendedMovies?.run {
                        moviesCache.putEpisodesCountForNew(this).subscribe()
                    }
                }
            }
            .onErrorResumeNext(handleNetError { cache.getMainPage() })
            .subscribeOn(Schedulers.io())
    }
}
