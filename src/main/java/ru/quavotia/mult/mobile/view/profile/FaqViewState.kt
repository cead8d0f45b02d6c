/*
 * Stands between a presenter and its FaqView: each interface method wraps the call in a command,
 * records it in viewCommands, then forwards it to every attached view. Recording comes before
 * forwarding, so a call made while no view is attached is still kept and applied when one
 * attaches. All five commands here use the add-to-end-single strategy, so the queue holds at most
 * the newest command of each kind, and repeated calls to one method replace rather than pile up.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategy

class `FaqView$$State` : MvpViewState<FaqView>() , FaqView {
    override fun init() {
        // The strategy class passed here, not the interface annotation, is what viewCommands uses
        // to decide how this command is kept.
        val init = InitCommand("init", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(init)
        // With no view attached the call stops here, and the command already queued by beforeApply
        // is what a later view receives.
        if (hasNotView()) return
            for(view in views){
                view.init()
            }
        viewCommands.afterApply(init)
    }

    /**
     * Tag and strategy come from the caller, unlike SetTitleCommand, which fixes both itself.
     */
    inner class InitCommand(tag:String,strategyType: Class<out StateStrategy>) : ViewCommand<FaqView>(tag,strategyType){
        override fun apply(view: FaqView) {
            view.init()
        }

    }


    override fun setTitle(title: String) {
        val setTitle = SetTitleCommand(title)
        viewCommands.beforeApply(setTitle)
        if (hasNotView()) return
        for(view in views){
            view.setTitle(title)
        }
        viewCommands.afterApply(setTitle)
    }

    /**
     * Holds the title so replay repeats the argument of the most recent setTitle call.
     */
    inner class SetTitleCommand(val title:String) : ViewCommand<FaqView>("setTitle",AddToEndSingleStrategy::class.java){
        override fun apply(view: FaqView) {
            view.setTitle(title)
        }
    }

    override fun updateList() {
        val updateList = UpdateListCommand("updateList", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(updateList)
        if (hasNotView()) return
        for(view in views){
            view.updateList()
        }
        viewCommands.afterApply(updateList)
    }

    inner class UpdateListCommand(tag:String,strategyType: Class<out StateStrategy>)  : ViewCommand<FaqView>(tag,strategyType){
        override fun apply(view: FaqView) {
            view.updateList()
        }
    }

    override fun showLoading() {
        val showLoading = ShowLoadingCommand("showLoading",AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(showLoading)
        if (hasNotView()) return
        for(view in views){
            view.showLoading()
        }
        viewCommands.afterApply(showLoading)
    }

    inner class ShowLoadingCommand(tag:String,strategyType: Class<out StateStrategy>)  : ViewCommand<FaqView>(tag,strategyType){
        override fun apply(view: FaqView) {
            view.showLoading()
        }
    }

    /**
     * showLoading and hideLoading are separate kinds, so both stay queued, and each new call moves
     * its kind to the end. For example, show, hide, show leaves hide then show, so a newly
     * attached view ends up showing the loader.
     */
    override fun hideLoading() {
        val hideLoading = HideLoadingCommand("hideLoading",AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(hideLoading)
        if (hasNotView()) return
        for(view in views){
            view.hideLoading()
        }
        viewCommands.afterApply(hideLoading)
    }

    inner class HideLoadingCommand(tag:String,strategyType: Class<out StateStrategy>)  : ViewCommand<FaqView>(tag,strategyType){
        override fun apply(view: FaqView) {
            view.hideLoading()
        }
    }


}
