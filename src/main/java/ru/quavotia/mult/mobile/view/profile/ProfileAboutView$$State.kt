/*
 * Queues every ProfileAboutView call as a Moxy command and forwards it to the attached views, so
 * the about screen can be rebuilt for views attached later. Each override builds its inner
 * command, records it with viewCommands.beforeApply, calls the same method on each attached view,
 * and then calls afterApply. Every command here uses AddToEndSingleStrategy, so the queue holds at
 * most one entry per command class, carrying its latest arguments.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

/**
 * Records each ProfileAboutView command under its strategy and replays it to views attached later.
 */
class `ProfileAboutView$$State` : MvpViewState<ProfileAboutView>(), ProfileAboutView {
    /**
     * ShowLoadingCommand and HideLoadingCommand are separate classes, so both may be queued. The
     * one called most recently is appended last and so decides the loading state after replay.
     */
    inner class ShowLoadingCommand() : ViewCommand<ProfileAboutView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.showLoading()
        }
    }

    override fun showLoading() {
        val command = ShowLoadingCommand()
        viewCommands.beforeApply(command)

        // Without an attached view the command is only queued, and replay applies it when a view
        // attaches.
        if (hasNotView()) {
            return
        }

        views.forEach { it.showLoading() }

        // Under AddToEndSingleStrategy this leaves the command queued for later replay.
        viewCommands.afterApply(command)
    }

    /**
     * init takes no arguments. Repeated calls still leave a single InitCommand, moved to the end
     * of the queue, so a new view is initialised once, in the position of the latest call.
     */
    inner class InitCommand() : ViewCommand<ProfileAboutView>("init", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.init()
        }
    }

    override fun init() {
        val command = InitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.init() }

        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand() : ViewCommand<ProfileAboutView>("hideLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.hideLoading()
        }
    }

    override fun hideLoading() {
        val command = HideLoadingCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.hideLoading() }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest title is kept, so a view attached later shows the last title set and not an
     * earlier one.
     */
    inner class SetTitleCommand(val title: String) : ViewCommand<ProfileAboutView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.setTitle(title)
        }
    }

    override fun setTitle(title: String) {
        val command = SetTitleCommand(title)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setTitle(title) }

        viewCommands.afterApply(command)
    }

    inner class SetCaptionCommand(val caption: String) : ViewCommand<ProfileAboutView>("setCaption", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.setCaption(caption)
        }
    }

    override fun setCaption(caption: String) {
        val command = SetCaptionCommand(caption)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setCaption(caption) }

        viewCommands.afterApply(command)
    }

    inner class SetAboutTextCommand(val aboutText: String) : ViewCommand<ProfileAboutView>("setAboutText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.setAboutText(aboutText)
        }
    }

    override fun setAboutText(aboutText: String) {
        val command = SetAboutTextCommand(aboutText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setAboutText(aboutText) }

        viewCommands.afterApply(command)
    }

    /**
     * The privacy, license, contact-us and visit-our-site texts each have their own command class,
     * so setting one never displaces another, and all four are replayed.
     */
    inner class SetPrivacyButtonTextCommand(val privacyButtonText: String) : ViewCommand<ProfileAboutView>("setPrivacyButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.setPrivacyButtonText(privacyButtonText)
        }
    }

    override fun setPrivacyButtonText(privacyButtonText: String) {
        val command = SetPrivacyButtonTextCommand(privacyButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setPrivacyButtonText(privacyButtonText) }

        viewCommands.afterApply(command)
    }

    inner class SetLicenseButtonTextCommand(val licenseButtonText: String) : ViewCommand<ProfileAboutView>("setLicenseButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.setLicenseButtonText(licenseButtonText)
        }
    }

    override fun setLicenseButtonText(licenseButtonText: String) {
        val command = SetLicenseButtonTextCommand(licenseButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setLicenseButtonText(licenseButtonText) }

        viewCommands.afterApply(command)
    }

    inner class SetContactUsButtonTextCommand(val contactUsButtonText: String) : ViewCommand<ProfileAboutView>("setContactUsButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.setContactUsButtonText(contactUsButtonText)
        }
    }

    override fun setContactUsButtonText(contactUsButtonText: String) {
        val command = SetContactUsButtonTextCommand(contactUsButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setContactUsButtonText(contactUsButtonText) }

        viewCommands.afterApply(command)
    }

    inner class SetVisitOurSiteButtonTextCommand(val visitOurSiteButtonText: String) : ViewCommand<ProfileAboutView>("setVisitOurSiteButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileAboutView) {
            view.setVisitOurSiteButtonText(visitOurSiteButtonText)
        }
    }

    override fun setVisitOurSiteButtonText(visitOurSiteButtonText: String) {
        val command = SetVisitOurSiteButtonTextCommand(visitOurSiteButtonText)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { it.setVisitOurSiteButtonText(visitOurSiteButtonText) }

        viewCommands.afterApply(command)
    }
}
