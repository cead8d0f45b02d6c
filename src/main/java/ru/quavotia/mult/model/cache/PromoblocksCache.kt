/*
 * Caches promo blocks, page banners and the offer promo in the "promo" Paper book, and keeps promo
 * pages in a separate "promo_page" book keyed by their id. The list getters return empty lists
 * when nothing is stored, while a single promo page or the offer promo fails when absent. The
 * writes wrapped in Completables run on subscription, and the others write at once on the calling
 * thread.
 */
package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.shared.OfferPromo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.Completable

class PromoblocksCache {

    fun getPromoblocks(): Single<List<Promoblock>> = Single.fromCallable {
        Paper.book("promo").read<List<Promoblock>>("promoblocks", emptyList()) ?: emptyList<Promoblock>()
    }

    fun getPageBanners(): Single<List<PageBanner>> = Single.fromCallable {
        Paper.book("promo").read<List<PageBanner>>("page_banners", emptyList()) ?: emptyList<PageBanner>()
    }

    fun putPromoblocks(promoblocks: List<Promoblock>): Completable = Completable.fromAction {
        Paper.book("promo").write("promoblocks", promoblocks)
    }

    fun putPageBanners(pageBanners: List<PageBanner>) {
        Paper.book("promo").write("page_banners", pageBanners)
    }

    fun putPromoPage(id: String, promoPage: PageBanner) {
        Paper.book("promo_page").write(id, promoPage)
    }

    fun putOfferPromo(offerPromo: OfferPromo) {
        Paper.book("promo").write("offer_promo", offerPromo)
    }

    /**
     * The presence check runs when this method is called, not when the Single is subscribed, so
     * the choice between the read and the error is fixed before subscription.
     */
    fun getPromoPage(id: String): Single<PageBanner> {
        return if (Paper.book("promo_page").contains(id)) {
            Single.fromCallable { Paper.book("promo_page").read<PageBanner>(id)!! }
        } else {
            Single.error(RuntimeException("No promo page with id $id in cache"))
        }
    }

    /**
     * Here the check runs at subscription, so each subscriber sees the book as it is at that
     * moment.
     */
    fun getOfferPromo(): Single<OfferPromo> = Single.create { emitter: SingleEmitter<OfferPromo> ->
        if (Paper.book("promo").contains("offer_promo")) {
            emitter.onSuccess(Paper.book("promo").read<OfferPromo>("offer_promo")!!)
        } else {
            emitter.onError(RuntimeException("Offer promo is off"))
        }
    }

    fun removePromoPage(id: String) {
        Paper.book("promo_page").delete(id)
    }

    fun removeOfferPromo() {
        Paper.book("promo").delete("offer_promo")
    }
}
