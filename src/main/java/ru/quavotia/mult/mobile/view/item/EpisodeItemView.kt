package ru.quavotia.mult.mobile.view.item

/**
 * Row contract for a full episode entry: image, titles and duration, plus download, lock,
 * bookmark, removable, downloaded and hidden flags.
 */
interface EpisodeItemView : ItemView{
    fun loadImage(imagePath: String)
    fun setTitle(episodeTitle: String)
    fun setSubtitle(subtitle: String)
    fun setDuration(duration: String)
    /**
     * Used in place of setDuration when a row shows no duration.
     */
    fun hideDuration()
    fun setDownloading(isDownloading: Boolean)
    fun setLocked(isLocked: Boolean)
    fun setBookmarked(bookmarked: Boolean)
    /**
     * Takes a bare Int; the code here sets no range for it.
     */
    fun setDownloadProgress(progress: Int)
    fun setRemovable(removable: Boolean)
    fun setDownloaded(downloaded: Boolean)
    fun setHidden(isHidden: Boolean)
}
