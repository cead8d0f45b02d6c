/*
 * Keeps one MainPage under the key "mainPage" in a book of the same name. A read fails with a
 * RuntimeException when nothing is stored, and a write overwrites at once on the calling thread.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.MainPage
import io.reactivex.rxjava3.core.Single

class MainPageCache {
    fun getMainPage(): Single<MainPage> = Single.create { emitter ->
        if (Paper.book("mainPage").contains("mainPage")) {
            emitter.onSuccess(Paper.book("mainPage").read("mainPage")!!)
        } else {
            emitter.onError(RuntimeException("There is no main page in cache"))
        }
    }

    fun putMainPage(mainPage: MainPage) {
        Paper.book("mainPage").write("mainPage", mainPage)
    }
}
