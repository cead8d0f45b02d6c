package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.MainPage
import unnamed.ju4
import unnamed.lu4

class MainPageCache {
    /**
     * Book and key are both "mainPage"; a single page is kept and each put overwrites it.
     */
    fun getMainPage(): ju4<MainPage> = lu4(0) { emitter ->
        if (Paper.book("mainPage").contains("mainPage")) {
            emitter.c(Paper.book("mainPage").read("mainPage"))
        } else {
            emitter.b(RuntimeException("There is no main page in cache"))
        }
    }

    fun putMainPage(mainPage: MainPage) {
        Paper.book("mainPage").write("mainPage", mainPage)
    }
}
