/*
 * Declares the Moxy view contract for an offer screen, where each method sets, colors, shows or
 * hides one part of the screen. The AddToEndSingleStrategy on the interface turns every call into
 * a restorable command, and those commands are replayed onto a view when it attaches.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quavotia.mult.model.i18n.StringHolder

/**
 * Applies to every method below, so a state keeps at most one queued command per method and
 * replays that command with its latest arguments.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface OfferView: MvpView {

    fun init(holder: StringHolder)
    fun showLoading()
    fun hideLoading()

    fun loadImage(imageUrl: String)
    fun hideImage()

    // Common
    fun setBackgroundColor(backgroundColor: String)

    fun setTitle(title: String)
    fun setTitleColor(titleColor: String)
    fun hideTitle()

    fun setText(text: String)
    fun setTextColor(textColor: String)
    fun hideText()

    fun setTermsOfPromotion(termsOfPromotion: String)
    fun hideTermsOfPromotion()

    fun setActionButtonText(actionButtonText: String)
    fun setActionButtonColor(actionButtonColor: String)
    fun hideActionButton()

    fun setCounterDescription(counterDescription: String)
    fun setCounterDescriptionColor(counterDescriptionColor: String)
    fun hideCounterDescription()

    fun setCounterText(counterText: String)

    fun setPostersDescription(postersDescription: String)
    fun setPostersDescriptionColor(postersDescriptionColor: String)
    fun hidePostersDescription()

    fun updatePostersList()
    fun hidePostersList()

    // Common

    fun exit()

    fun showOfferButton()

    fun hideTimer()

    fun showTimer()

}
