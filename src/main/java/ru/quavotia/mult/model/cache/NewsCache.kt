package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.News
import unnamed.ju4
import unnamed.lu4
import unnamed.o90
import unnamed.s90

class NewsCache {

    /**
     * All news is kept as one list under one key, and a missing entry reads as empty.
     */
    fun getNews(): ju4<List<News>> = lu4(3) {
        Paper.book("news").read<List<News>>("news", emptyList()) ?: emptyList<News>()
    }

    fun putNews(news: List<News>): o90 = s90(2) { Paper.book("news").write("news", news) }
}
