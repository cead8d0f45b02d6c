/*
 * Declares the calls that can be made on the catalog screen, each recorded and replayed by
 * CatalogView$$State. AddToEndSingleStrategy is set as the default replay rule.
 */
package ru.quavotia.mult.mobile.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.quavotia.mult.model.i18n.StringHolder

@StateStrategyType(AddToEndSingleStrategy::class)
interface CatalogView : MvpView {

    fun init(holder: StringHolder)
    fun loadBackground(background: String)
    fun updateRubrics()
    fun updateRubric(rubricIndex: Int)
    fun updateList(reloadAll: Boolean)
    fun updateListItem(itemIndex: Int)
    fun showDownloadAllConfirmation()
    fun closeDownloadAllConfirmation()
    fun showLoading()
    fun hideLoading()
    fun showMessage(message: String)
    fun setSubtitle(subtitle: String)
    fun showSortSelection(sortOptions: String)
    fun closeSortSelection()
    fun showIntro(introTitle: String, introText: String)

}
