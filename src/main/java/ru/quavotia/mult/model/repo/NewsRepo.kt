/*
 * Loads news from IDataSource, maps it on the computation scheduler and writes it to NewsCache
 * without waiting. Any failure returns the cached news instead, and the request is subscribed on
 * io.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.NewsCache
import ru.quavotia.mult.model.entity.News
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class NewsRepo(val api: IDataSource, val cache: NewsCache) {
    fun getNews(): Single<List<News>> {
        return api.getNews()
            .observeOn(Schedulers.computation())
            .map { list -> list.doMap().apply { cache.putNews(this).subscribe() } }
            .onErrorResumeNext { cache.getNews() }
            .subscribeOn(Schedulers.io())
    }
}
