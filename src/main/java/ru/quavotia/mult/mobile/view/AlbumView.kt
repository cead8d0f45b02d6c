/*
 * Declares the updates the album screen receives; through Moxy's view state each call is recorded
 * and replayed to attaching views according to its strategy.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

/**
 * AddToEndSingleStrategy applies to every method without its own annotation. showMessage,
 * showDownloadingMessage and requestNotificationPermission override it with
 * OneExecutionStateStrategy so they are not replayed.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface AlbumView : MvpView {
    fun init()
    fun setTitle(title: String?)
    fun loadImage(imageUrl: String)
    fun updateList(init: Boolean)
    fun updateListItem(index: Int)
    fun setAddToBookmarksLabel(label: String?)
    fun setDownloadAllLabel(label: String?)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String?)
    fun setBookmarked(bookmarked: Boolean)
    fun showDownloadAllConfirmation(message: StringHolder?)
    fun closeDownloadAllConfirmation()
    fun setDownloading(downloading: Boolean)
    fun showOffer(title: String?, message: String?)
    fun hideOffer()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDownloadingMessage(title: String?, message: String?)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun requestNotificationPermission()
}
