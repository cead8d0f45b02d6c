/*
 * Keeps the about text, FAQ list, license and privacy text in the Paper book "about", each under
 * its own key. Writes run at once on the calling thread. Each getter reads only when its Single is
 * subscribed, and yields an empty string or list when nothing is stored.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.Faq
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.Callable

/**
 * Provide access to about data to store it in the cache
 */
class AboutCache {

    fun putAbout(about: String) {
        Paper.book("about").write("about", about)
    }

    fun getAbout(): Single<String> = Single.fromCallable(Callable { Paper.book("about").read("about", "") ?: "" })

    fun putFaq(faq: List<Faq>) {
        Paper.book("about").write("faq", faq)
    }

    fun getFaq(): Single<List<Faq>> = Single.fromCallable(Callable { Paper.book("about").read("faq", listOf<Faq>()) ?: listOf() })

    fun putLicense(license: String) {
        Paper.book("about").write("license", license)
    }

    fun getLicense(): Single<String> = Single.fromCallable(Callable { Paper.book("about").read("license", "") ?: "" })

    /**
     * Stored under the "privacy" key, which getPrivacy reads.
     */
    fun putPrivacy(license: String) {
        Paper.book("about").write("privacy", license)
    }

    fun getPrivacy(): Single<String> = Single.fromCallable(Callable { Paper.book("about").read("privacy", "") ?: "" })

}
