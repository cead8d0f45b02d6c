/*
 * Declares what a presenter can tell the audio screen: title and menu, background, loading and
 * sections. The class-level AddToEndSingleStrategy keeps only the newest call of each method.
 */
package ru.quavotia.mult.tv.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.ui.model.AudioSection
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface AudioView : MvpView {
    fun init(
            title: StringHolder,
            menuItems: List<MainMenuItem>
    )

    fun setBackground(background: String?)
    fun showLoading()
    fun hideLoading()
    fun updateSections(sections: List<AudioSection>)
}
