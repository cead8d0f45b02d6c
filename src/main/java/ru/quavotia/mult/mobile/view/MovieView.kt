/*
 * Declares the one-way operations a movie screen offers its presenter, covering player, list,
 * video, thumbnail, offer, dialogs and download captions. None of them returns a value. The
 * presenter reaches screens through MovieView$$State, which queues each call and replays it to
 * views that attach later.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

import ru.quavotia.mult.model.i18n.StringHolder

import unnamed.SortOrder

/**
 * Gives every method without its own strategy annotation AddToEndSingleStrategy. A later call of
 * the same method then replaces the earlier one in the replay queue.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface MovieView : MvpView {

    fun init(holder: StringHolder)

    fun initPlayer()

    fun releasePlayer()

    fun initList()

    fun initLayoutParams()

    fun showLoading()

    fun hideLoading()

    fun setTitle(title: String)

    fun loadImage(imageUrl: String)

    fun showOffer(title: String, text: String)

    fun hideOffer()

    fun showPromoButton()

    fun hidePromoButton()

    fun setAddToBookmarksLabel(bookmarksLabel: String)

    fun setDownloadAllLabel(downloadAllLabel: String)

    fun setAddToHiddenLabel(addToHiddenLabel: String)

    fun setBookmarked(bookmarked: Boolean)

    fun setHidden(hidden: Boolean)

    fun showDownloadAllConfirmation()

    fun closeDownloadAllConfirmation()

    fun showAddToHiddenConfirmation()

    fun closeAddToHiddenConfirmation()

    fun updateList(hasBookmars: Boolean)

    fun updateListItem(index: Int)

    fun muteVideo()

    fun unmuteVideo()

    fun showMessage(message: String)

    fun loadVideo(videoUrl: String)

    fun playVideo(play: Boolean)

    fun showVideo()

    fun hideVideo()

    fun loadThumb(thumbUrl: String)

    fun showThumb()

    fun hideThumb()

    fun stopVideo()

    fun videoUnavailable()

    fun showSortSelection(sortSelection: SortOrder)

    fun closeSortSelection()

    fun setDownloading(downloading: Boolean)

    fun showDownloadsEmptyCaption()

    fun hideDownloadsEmptyCaption()

    fun setDownloadsEmptyCaption(downloadsEmptyCaption: String)

    fun setDownloadsButtonText(downloadsButtonText: String)

    fun showDownloadingMessage(title: String, message: String)
}
