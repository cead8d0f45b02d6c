/*
 * Loads page banners, promo pages, promoblocks and the offer promo from IDataSource, maps them on
 * the computation scheduler and passes them to PromoblocksCache, returning cached values on any
 * error. For the two single-item calls, a null mapped result removes that cached entry and is then
 * treated as a failure.
 */
package ru.quavotia.mult.model.repo

import ru.quavotia.mult.model.api.IDataSource
import ru.quavotia.mult.model.cache.PromoblocksCache
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.shared.OfferPromo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single

class PromoRepo(val api: IDataSource, val cache: PromoblocksCache) {
    /**
     * Mapped banners are handed to putPageBanners, and a failed request or mapping falls back to
     * the cached banners.
     */
    fun getPageBanners(): Single<List<PageBanner>> {
        return api.getPageBanners()
            .observeOn(Schedulers.computation())
            .map { items -> items.doMap().apply { cache.putPageBanners(this) } }
            .onErrorResumeNext { cache.getPageBanners() }
            .subscribeOn(Schedulers.io())
    }

    fun getPromoPage(id: String): Single<PageBanner> {
        return api.getPromoPage(id)
            .observeOn(Schedulers.computation())
            .flatMap { item ->
                item.doMap()?.let {
                    // A non-null mapped banner is stored under the requested id and then emitted.
                    cache.putPromoPage(id, it)
                    Single.just(it)
                } ?: run {
                    // A null mapping calls removePromoPage and then raises an error. The
                    // onErrorResumeNext below catches that error, so the caller gets
                    // cache.getPromoPage(id) rather than this exception.
                    cache.removePromoPage(id)
                    Single.error<PageBanner>(RuntimeException("Page banner with id $id is missing"))
                }
            }
            .onErrorResumeNext {
                cache.getPromoPage(id)
            }
            .subscribeOn(Schedulers.io())
    }

    fun getPromoblocks(): Single<List<Promoblock>> {
        // The putPromoblocks write is subscribed but not awaited, so the list is emitted
        // regardless of the write's outcome.
        return api.getPromoblocks()
            .observeOn(Schedulers.computation())
            .map { list -> list.doMap().apply { cache.putPromoblocks(this).subscribe() } }
            .onErrorResumeNext { cache.getPromoblocks() }
            .subscribeOn(Schedulers.io())
    }

    fun getOfferPromo(): Single<OfferPromo> {
        return api.getOfferPromo()
            .observeOn(Schedulers.computation())
            .flatMap { item ->
                item.doMap()?.let {
                    cache.putOfferPromo(it)
                    Single.just(it)
                } ?: run {
                    // This follows the same path as getPromoPage: the error is caught below and
                    // answered by cache.getOfferPromo() after removeOfferPromo has been called.
                    cache.removeOfferPromo()
                    Single.error<OfferPromo>(RuntimeException("Offer promo is off"))
                }
            }
            .onErrorResumeNext { cache.getOfferPromo() }
            .subscribeOn(Schedulers.io())
    }
}
