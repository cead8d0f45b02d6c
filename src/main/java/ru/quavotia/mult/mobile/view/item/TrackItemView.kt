package ru.quavotia.mult.mobile.view.item

/**
 * Full track row that mirrors the episode row: image, titles and duration, plus download, lock,
 * bookmark, removable, downloaded and hidden state.
 */
interface TrackItemView : ItemView {
    fun loadImage(imagePath: String)
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setDuration(duration: String)
    /**
     * Used in place of setDuration when a track row shows no duration.
     */
    fun hideDuration()
    fun setDownloading(isDownloading: Boolean)
    fun setLocked(isLocked: Boolean)
    fun setBookmarked(isBookmarked: Boolean)
    /**
     * Progress arrives as a plain Int; its scale is up to the caller.
     */
    fun setDownloadProgress(downloadProgress: Int)
    fun setRemovable(removable: Boolean)
    fun setDownloaded(isDownloaded: Boolean)
    fun setHidden(isHidden: Boolean)
}
