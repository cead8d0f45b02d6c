/*
 * Commands a presenter sends to the profile details screen: loading and message display, greeting,
 * subscription controls, four promo slots and a promocode entry, with most text setters paired
 * with a hide command.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileDetailsView: MvpView {

    fun init(holder: StringHolder)

    fun showLoading()

    fun hideLoading()

    fun showMessage(message: String)

    fun setGreeting(greeting: String)

    fun setSubscriptionButtonText(subscriptionButtonText: String)

    fun setSubscriptionButtonGreen()

    fun setRestoreSubscriptionText(restoreSubscriptionText: String)

    fun hideRestoreSubscription()

    /**
     * These are separate Moxy commands, so calling setSubscribedCharacter and then
     * setFreeCharacter keeps both queued and replays them in that order, leaving the free state
     * applied last.
     */
    fun setSubscribedCharacter()

    fun setFreeCharacter()

    fun setPromoOneText(promoOneText: String)

    fun hidePromoOne()

    fun setPromoTwoText(promoTwoText: String)

    fun hidePromoTwo()

    fun setPromoThreeText(promoThreeText: String)

    fun hidePromoThree()

    fun setPromoFourText(promoFourText: String)

    fun hidePromoFour()

    fun hideCaption()

    fun setEnterPromocodeText(enterPromocodeText: String)

    fun hideEnterPromocode()
}
