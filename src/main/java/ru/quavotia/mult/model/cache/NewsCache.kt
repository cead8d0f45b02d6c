/*
 * Reads and writes the whole news list under one key of the "news" book, returning an empty list
 * when none is stored.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.News
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Completable

class NewsCache {

    fun getNews(): Single<List<News>> = Single.fromCallable {
        Paper.book("news").read<List<News>>("news", emptyList()) ?: emptyList<News>()
    }

    fun putNews(news: List<News>): Completable = Completable.fromAction { Paper.book("news").write("news", news) }
}
