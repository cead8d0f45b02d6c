/*
 * Fans each analytics event out to every registered backend. Backends are added first with
 * addAnalytics, then setup runs each backend's own setup once, and after that report hands every
 * Event's name and parameter list to each backend in the order they were added. Event normalizes
 * its name and parameters when built, and its companion factories fix the strings used, usually
 * with a category as the name and parameters that narrow it down. Reporting before setup logs an
 * error but still forwards the event.
 */
package ru.quavotia.mult.analytics

import timber.log.Timber

class AnalyticsTracker {
    /**
     * Set only after every backend's setup has returned, so if one of them throws, a later setup
     * call runs all of them again, including those already done.
     */
    private var inited = false
    /**
     * Kept in insertion order with duplicates allowed, so adding the same backend twice makes it
     * receive each event twice.
     */
    private val analytics = ArrayList<Analytics>()

    /**
     * A backend added after setup has run never gets its own setup, because setup does nothing
     * once inited is true, so register all backends first.
     */
    fun addAnalytics(analytics: Analytics) {
        this.analytics.add(analytics)
    }

    fun setup() {
        if (!inited) {
            analytics.forEach(Analytics::setup)
            inited = true
        }
    }

    /**
     * A report before setup only logs a RuntimeException through Timber and then carries on, so
     * the event still reaches backends that may not be set up yet.
     */
    fun report(event: Event) {
        if (!inited) {
            Timber.e(RuntimeException("Analytics not initialized"))
        }
        Timber.v("Reporting event $event")
        analytics.forEach { it.report(event.name, event.params) }
    }

    /**
     * Name and params are normalized once, at construction. For example, Event("My Show-2",
     * "free", "1 2") has the name "My_Show_2" and the params ["free", "1_2"].
     */
    class Event(name: String, vararg params: String) {
        /**
         * The regex matches a single hyphen or whitespace character, and each match is replaced on
         * its own, so "a  b" becomes "a__b" and an empty string stays empty.
         */
        val name = name.replace("[-\\s]".toRegex(), "_")
        /**
         * Order is kept because backends read params by position; FirebaseAnalytics, for instance,
         * stores them as param_0, param_1 and so on.
         */
        val params = params.map { it.replace("[-\\s]".toRegex(), "_") }

        companion object {
            /**
             * Episode events use the movie title itself as the event name, so each title becomes
             * its own event. The first param is "free" or "paid" and the second is the episode
             * number or a progress stage.
             */
            fun episodeFreeWatch(movieTitle: String, episodeNumber: String) = Event(movieTitle, "free", episodeNumber)
            fun episodeFreeWatchStart(movieTitle: String) = Event(movieTitle, "free", "start")
            fun episodeFreeWatchQuarter(movieTitle: String) = Event(movieTitle, "free", "quarter")
            fun episodeFreeWatchHalf(movieTitle: String) = Event(movieTitle, "free", "half")
            fun episodeFreeEnd(movieTitle: String) = Event(movieTitle, "free", "end")
            fun episodePaidWatch(movieTitle: String, episodeNumber: String) =
                Event(movieTitle, "paid", episodeNumber)

            fun episodePaidWatchStart(movieTitle: String) = Event(movieTitle, "paid", "start")
            fun episodePaidWatchQuarter(movieTitle: String) = Event(movieTitle, "paid", "quarter")
            fun episodePaidWatchHalf(movieTitle: String) = Event(movieTitle, "paid", "half")
            fun episodePaidEnd(movieTitle: String) = Event(movieTitle, "paid", "end")
            /**
             * The "tags" events carry the rubric title first, then either the movie title or
             * "open".
             */
            fun rubricMovieClick(rubricTitle: String, movieTitle: String) =
                Event("tags", rubricTitle, movieTitle)

            fun rubricOpen(rubricTitle: String) = Event("tags", rubricTitle, "open")
            /**
             * This event and rateYes/rateNo carry only one param, so a backend that treats a
             * single param specially receives it on its own.
             */
            fun pushStart() = Event("pushStart", "start")
            fun rateYes() = Event("rate", "yes")
            fun rateNo() = Event("rate", "no")
            /**
             * The user's query goes through the same normalization, so "red fox" is reported as
             * "red_fox".
             */
            fun search(query: String) = Event("search", "search_value", query)
            fun languageChange(languageName: String) =
                Event("other", "languageChange", languageName)

            /**
             * The "other" events group miscellaneous actions, and their first param names the
             * feature (tutor, player, download, and so on).
             */
            fun tutorialStart() = Event("other", "tutor", "start")
            fun tutorialFirstPass() = Event("other", "tutor", "first_pass")
            fun tutorialSecondPass() = Event("other", "tutor", "second_pass")
            fun tutorialThirdPass() = Event("other", "tutor", "third_pass")
            fun tutorialFinish() = Event("other", "tutor", "finish")
            fun tutorialOffer() = Event("other", "tutor", "offer")
            fun viewQuality360() = Event("other", "video_quality_change_watch", "360")
            fun viewQuality480() = Event("other", "video_quality_change_watch", "480")
            fun viewQuality720() = Event("other", "video_quality_change_watch", "720")
            fun viewQuality1080() = Event("other", "video_quality_change_watch", "1080")
            /**
             * For downloads, the episode number is the third param; downloadAll puts "all" in that
             * position instead.
             */
            fun downloadOne(movieTitle: String, episodeNumber: String) =
                Event("other", "download", movieTitle, episodeNumber)

            fun downloadAll(movieTitle: String) = Event("other", "download", movieTitle, "all")
            fun playerParentControl() = Event("other", "player", "control")
            fun playerTimer() = Event("other", "player", "timer")
            fun hideMovie(movieTitle: String) = Event("other", "hide", movieTitle)
            fun downloadWifi() = Event("other", "download", "wifi")
            fun downloadMy() = Event("other", "download", "wifi_save_there")
            fun tutorialSubscribe() = Event("other", "tutor", "subscribe")
            /**
             * These literal strings are exactly what the backends receive, so editing one changes
             * the value that gets reported from then on.
             */
            fun trialMonthStart() = Event("purchase", "subsription", "trial_month")
            fun trialYearStart() = Event("purchase", "subsription", "trial_year")
            fun trialOfferStart() = Event("purchase", "subsription", "trial_halfyear")
            fun paidMonthStart() = Event("purchase", "subsription", "month")
            fun paidYearStart() = Event("purchase", "subsription", "year")
            fun paidOfferStart() = Event("purchase", "subsription", "halfyear")
            fun renewMonth() = Event("purchase", "subsription", "month_continue")
            fun renewYear() = Event("purchase", "subsription", "year_continue")
            fun renewOffer() = Event("purchase", "subsription", "halfyear_continue")
            fun cancelMonth() = Event("purchase", "subsription", "month_cancel")
            fun cancelYear() = Event("purchase", "subsription", "year_cancel")
            fun cancelOffer() = Event("purchase", "subsription", "halfyear_cancel")
            fun purchaseLanguage(lang: String) = Event("purchase", "language", lang)
            fun thanksWatchClick() = Event("purchase", "thanks", "watch")
            fun thanksCloseClick() = Event("purchase", "thanks", "close")
            fun newsOpen(id: String) = Event("news", "open", id)

            fun purchaseFromSubscription() = Event("purchase", "where", "subscription")
            fun purchaseFromPromo() = Event("purchase", "where", "direct_promo")
            fun purchaseClickTypeMonth() = Event("purchase", "click_type", "month")
            fun purchaseClickTypeYear() = Event("purchase", "click_type", "year")

            /**
             * The "collections" events use the second param for the entry point and the third for
             * the section or item.
             */
            fun recommendedClick() = Event("collections", "click_from_main", "recommended")
            fun editoralClick() = Event("collections", "click_from_main", "editoral")
            fun themesClick() = Event("collections", "click_from_main", "new_collections")
            fun newMoviesClick() = Event("collections", "click_from_main", "new_mults")
            fun sovietClick() = Event("collections", "click_from_main", "soviet")
            fun watchFromTheme(themeId: String) = Event("collections", "watch", themeId)
            fun playlistCreate() = Event("collections", "my_collections", "create_new")
            fun playlistWatch(movieTitle: String, episodeNumber: String) =
                Event("collections", "my_collections", movieTitle, episodeNumber)

            /**
             * Promo events pass a placement as the first param and an action or a name as the
             * second.
             */
            fun mainOfferClick() = Event("promo", "click_from_main", "offer")
            fun mainOfferSaleClick() = Event("promo", "click_from_main", "offer_sale")
            fun promoClick(name: String) = Event("promo", "promo_1", name)
            fun promoFullscreenShow(name: String) = Event("promo", "fullscr_show", name)
            fun promoFullscreenClick(name: String) = Event("promo", "fullscr_click", name)
            fun mainBannerClick() = Event("promo", "click_from_main", "promo_2")

            fun playerBannerShow() = Event("promo", "after_free", "show")
            fun playerBannerClick() = Event("promo", "after_free", "click")

            fun myBannerShow() = Event("promo", "page_my", "show_with_paid")
            fun myBannerClick() = Event("promo", "page_my", "click")

            fun lockedSubscribeClick(movieTitle: String) =
                Event("promo", "page_series_click", movieTitle)

            fun movieTrySubscriptionClick(movieTitle: String) =
                Event("promo", "top_series_click", movieTitle)

            fun movieTrySubscriptionSaleClick(movieTitle: String) =
                Event("promo", "top_series_click_sale", movieTitle)

            fun collapsingButtonRegularClick() = Event("promo", "button", "click")

            fun moviePaidFeatureTopOkClick(movieTitle: String) =
                Event("promo", "page_series_feature_top", movieTitle)

            fun moviePaidFeatureOkClick(movieTitle: String) =
                Event("promo", "page_series_feature", movieTitle)

            fun musicPromoClick() = Event("promo", "audio", "main")
            fun albumPromoClick() = Event("promo", "audio", "album")

            /**
             * This event has a single param, while streamStart adds the stream id or
             * "no_subscription".
             */
            fun streamsOpen() = Event("stream", "open")
            fun streamStart(id: String) = Event("stream", "start", id)
            fun streamStartNotSubscribed() = Event("stream", "start", "no_subscription")

            fun offerPurchaseClick() = Event("custom_promo", "click", "subscribe")
            fun offerCloseClick() = Event("custom_promo", "click", "close")

            fun fullscreenPushClick() = Event("custom_promo", "fullscreen_push", "click")

            /**
             * The account events split into log_in steps and actions taken inside the account.
             */
            fun profilePhoneSubmit() = Event("account", "log_in", "enter_phone")
            fun profileEmailSubmit() = Event("account", "log_in", "enter_email")
            fun profileLogin() = Event("account", "log_in", "login")
            fun profileSubscribeClick() = Event("account", "inside", "subscribe")
            fun profileLogout() = Event("account", "inside", "exit")

            fun subscriptionCancelAnswer(option: String) =
                Event("help", "subscription_cancel", option)

            fun returnOfferPurchase() = Event("return_offer", "offer", "subscribe")
        }
    }
}
