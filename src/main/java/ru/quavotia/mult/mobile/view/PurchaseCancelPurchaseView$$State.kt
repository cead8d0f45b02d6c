/*
 * Queues every call made on PurchaseCancelPurchaseView and forwards it to each attached view, so a
 * view that attaches later can be replayed into the same state. Each method creates its command,
 * lets viewCommands.beforeApply update the queue, returns if no view is attached, calls every
 * view, then calls afterApply. init and the six text setters use AddToEndSingleStrategy, keeping
 * one command per class. showLoading and hideLoading instead share the tag "loading" under
 * AddToEndSingleTagStrategy, so only the newer of the two survives in the queue.
 */
package ru.quavotia.mult.mobile.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.AddToEndSingleTagStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Acts as the view for the presenter while holding the command queue inherited from MvpViewState.
 */
class `PurchaseCancelPurchaseView$$State` : MvpViewState<PurchaseCancelPurchaseView>(), PurchaseCancelPurchaseView {
    override fun init() {
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        // The strategy updates the queue before delivery, so the call is remembered even when no
        // view is attached yet.
        this.viewCommands.beforeApply(command)
        // Without an attached view the method ends here; afterApply is not called on this path.
        if (hasNotView()) return

        for (view in this.views) {
            view.init()
        }

        this.viewCommands.afterApply(command)
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setTitle(title)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setText(text: String) {
        // Each text setter stores its value in its own command class, so repeated calls keep only
        // the newest value per setter, e.g. setText("a") then setText("b") replays only "b".
        val command = SetTextCommand(text)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setText(text)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setOfferLabel(offerLabel: String) {
        val command = SetOfferLabelCommand(offerLabel)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setOfferLabel(offerLabel)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setPriceText(priceText: String) {
        val command = SetPriceTextCommand(priceText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setPriceText(priceText)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setCancelHint(cancelHint: String) {
        val command = SetCancelHintCommand(cancelHint)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setCancelHint(cancelHint)
        }

        this.viewCommands.afterApply(command)
    }

    override fun setButtonText(buttonText: String) {
        val command = SetButtonTextCommand(buttonText)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.setButtonText(buttonText)
        }

        this.viewCommands.afterApply(command)
    }

    override fun showLoading() {
        // Any queued command tagged "loading", whether show or hide, is removed before this one is
        // appended; showLoading, hideLoading, showLoading therefore leaves a single
        // ShowLoadingCommand.
        val command = ShowLoadingCommand("loading", AddToEndSingleTagStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.showLoading()
        }

        this.viewCommands.afterApply(command)
    }

    override fun hideLoading() {
        // After showLoading and then hideLoading only HideLoadingCommand remains, so a view
        // attached afterwards receives hideLoading alone.
        val command = HideLoadingCommand("loading", AddToEndSingleTagStrategy::class.java)
        this.viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in this.views) {
            view.hideLoading()
        }

        this.viewCommands.afterApply(command)
    }

    /**
     * The strategy class passed in by init decides replacement; here that is by command class.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPurchaseView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.init()
        }
    }

    /**
     * Text commands carry their value and a fixed method-name tag, so callers supply only the
     * text.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<PurchaseCancelPurchaseView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.setTitle(title)
        }
    }

    inner class SetTextCommand(val text: String) : ViewCommand<PurchaseCancelPurchaseView>("setText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.setText(text)
        }
    }

    inner class SetOfferLabelCommand(val offerLabel: String) : ViewCommand<PurchaseCancelPurchaseView>("setOfferLabel", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.setOfferLabel(offerLabel)
        }
    }

    inner class SetPriceTextCommand(val priceText: String) : ViewCommand<PurchaseCancelPurchaseView>("setPriceText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.setPriceText(priceText)
        }
    }

    inner class SetCancelHintCommand(val cancelHint: String) : ViewCommand<PurchaseCancelPurchaseView>("setCancelHint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.setCancelHint(cancelHint)
        }
    }

    inner class SetButtonTextCommand(val buttonText: String) : ViewCommand<PurchaseCancelPurchaseView>("setButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.setButtonText(buttonText)
        }
    }

    /**
     * Built with the shared "loading" tag by showLoading, which lets the tag strategy pair it with
     * HideLoadingCommand despite the different class.
     */
    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPurchaseView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.showLoading()
        }
    }

    /**
     * Replays hideLoading on a newly attached view when this was the last "loading" command
     * queued.
     */
    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) : ViewCommand<PurchaseCancelPurchaseView>(tag, strategy) {
        override fun apply(view: PurchaseCancelPurchaseView) {
            view.hideLoading()
        }
    }
}
