package ru.quavotia.mult.mobile.view.item

/**
 * News row contract with a title, date text, body text and an icon kind.
 */
interface NewsItemView : ItemView {
    fun setTitle(title: String)
    fun setDateText(text: String)
    /**
     * The icon setters take no arguments; the caller calls one of them per row.
     */
    fun setIconNewEpisode()
    fun setIconNewTheme()
    fun setIconUpdates()
    fun setIconCommon()
    fun setIconCongratulation()
    fun setText(text: String)
}
