package ru.quavotia.mult.model.cache

import io.paperdb.Paper
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.shared.OfferPromo
import unnamed.ju4
import unnamed.ku4
import unnamed.lu4
import unnamed.o90
import unnamed.s90

/**
 * Promo blocks, page banners and the offer promo share the "promo" book. Promo pages live in
 * "promo_page", keyed by their id.
 */
class PromoblocksCache {

    fun getPromoblocks(): ju4<List<Promoblock>> = lu4(3) {
        Paper.book("promo").read<List<Promoblock>>("promoblocks", emptyList()) ?: emptyList<Promoblock>()
    }

    fun getPageBanners(): ju4<List<PageBanner>> = lu4(3) {
        Paper.book("promo").read<List<PageBanner>>("page_banners", emptyList()) ?: emptyList<PageBanner>()
    }

    fun putPromoblocks(promoblocks: List<Promoblock>): o90 = s90(2) {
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

    fun getPromoPage(id: String): ju4<PageBanner> {
        // The presence check runs when this method is called, outside the read block. A missing id
        // returns a value built from a RuntimeException without any read.
        return if (Paper.book("promo_page").contains(id)) {
            lu4(3) { Paper.book("promo_page").read<PageBanner>(id) }
        } else {
            ju4.c(RuntimeException("No promo page with id $id in cache"))
        }
    }

    fun getOfferPromo(): ju4<OfferPromo> = lu4(0) { emitter: ku4 ->
        if (Paper.book("promo").contains("offer_promo")) {
            emitter.c(Paper.book("promo").read<OfferPromo>("offer_promo"))
        } else {
            // A missing key means the offer is off, which is the state removeOfferPromo leaves
            // behind.
            emitter.b(RuntimeException("Offer promo is off"))
        }
    }

    fun removePromoPage(id: String) {
        Paper.book("promo_page").delete(id)
    }

    fun removeOfferPromo() {
        Paper.book("promo").delete("offer_promo")
    }
}
