/*
 * Sits between the presenter side and any attached profile views, turning every ProfileView call
 * into a command object that is both recorded and forwarded. Each override builds its command and
 * lets viewCommands apply the command's strategy to the stored queue. It stops there if no view is
 * attached; otherwise it calls the same method on every attached view and then runs the strategy's
 * after-apply step. MvpViewState replays the recorded queue onto a view when one attaches, so a
 * view that arrives later receives the latest state. All commands use AddToEndSingleStrategy
 * except showMessage and showLogoutFailure, which use OneExecutionStateStrategy.
 */
package ru.quavotia.mult.mobile.view.profile

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings

/**
 * Implements ProfileView so it can be handed out in place of a real view. The views collection and
 * viewCommands are inherited from MvpViewState.
 */
class ProfileViewState: MvpViewState<ProfileView>(), ProfileView {

    /**
     * Command classes that take tag and strategy as constructor arguments leave that choice to the
     * call site, and init() passes AddToEndSingleStrategy. The classes that carry data fix both
     * values in their superclass call instead.
     */
    inner class InitCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            // apply is what replay calls. It must call the same method that the override forwards,
            // or a re-attached view would get a different state than a live one.
            v.init()
        }
    }
    /**
     * The command is queued under AddToEndSingleStrategy and never removed, so a view attached
     * after the first init() still receives init() on replay. Repeated init() calls keep only one
     * entry.
     */
    override fun init() {
        val command = InitCommand("init", AddToEndSingleStrategy::class.java)
        // Recording happens before the attached-view check so that calls made while no view is
        // attached are not lost. AddToEndSingleStrategy drops any earlier InitCommand from the
        // queue and appends this one.
        viewCommands.beforeApply(command)

        // With no view attached, the command exists only in the queue and reaches a view on the
        // next attach. In that case afterApply is skipped.
        if (hasNotView()) return

        // Every attached view gets the call directly here; none of them is served from the queue
        // on this path.
        for (v in views) {
            v.init()
        }
        // For AddToEndSingleStrategy this step leaves the queue as beforeApply left it. It matters
        // for the one-shot commands further down.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the text so replay can pass the same string. After several setTitle calls, only the
     * last command's text survives in the queue.
     */
    inner class SetTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setTitle(text)
        }
    }
    /**
     * Example: setTitle("A") then setTitle("B") with no view attached leaves one SetTitleCommand
     * holding "B", so an attaching view is told "B" only.
     */
    override fun setTitle(text: String) {
        val command = SetTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setTitle(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the button text for replay. A new call leaves exactly one SetProfileButtonTextCommand
     * queued.
     */
    inner class SetProfileButtonTextCommand(val text: String) :
        ViewCommand<ProfileView>("setProfileButtonText", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setProfileButtonText(text)
        }
    }
    /**
     * Same record-then-forward shape as setTitle, so only the latest button text is kept.
     */
    override fun setProfileButtonText(text: String) {
        val command = SetProfileButtonTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setProfileButtonText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Show and hide are separate command classes. The strategy removes only an earlier command of
     * the same class, so both may sit in the queue at once.
     */
    inner class ShowProfileButtonImagesCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showProfileButtonImages()
        }
    }
    /**
     * Example: showProfileButtonImages, hideProfileButtonImages, showProfileButtonImages leaves
     * the queue as [Hide, Show]. Replay hides and then shows, so the images end up shown.
     */
    override fun showProfileButtonImages() {
        val command = ShowProfileButtonImagesCommand("showProfileButtonImages", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProfileButtonImages()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its apply is the exact inverse of ShowProfileButtonImagesCommand's. The strategy does not
     * pair them, so both can be queued together.
     */
    inner class HideProfileButtonImagesCommand(tag: String, strategy: Class<out StateStrategy>) :
    ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideProfileButtonImages()
        }
    }
    /**
     * Because of that ordering, whichever of the show/hide pair was called last decides what a
     * newly attached view ends with.
     */
    override fun hideProfileButtonImages() {
        val command = HideProfileButtonImagesCommand("hideProfileButtonImages", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideProfileButtonImages()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowProfileButtonCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showProfileButton()
        }
    }
    /**
     * showProfileButton and hideProfileButton follow the same last-call-wins ordering as the
     * button images. The two pairs are tracked independently of each other.
     */
    override fun showProfileButton() {
        val command = ShowProfileButtonCommand("showProfileButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showProfileButton()
        }
        viewCommands.afterApply(command)
    }

    inner class HideProfileButtonCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideProfileButton()
        }
    }
    /**
     * If a view throws inside this loop, afterApply is not reached, but the command is already
     * queued either way.
     */
    override fun hideProfileButton() {
        val command = HideProfileButtonCommand("hideProfileButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideProfileButton()
        }
        viewCommands.afterApply(command)
    }

    inner class SetSubscriptionTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setSubscriptionTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setSubscriptionTitle(text)
        }
    }
    /**
     * The subscription title has no hide counterpart, so once set it is replayed on every attach
     * until a newer title replaces it.
     */
    override fun setSubscriptionTitle(text: String) {
        val command = SetSubscriptionTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setSubscriptionTitle(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the subtitle text. A new call replaces the old text in the queue but leaves any
     * HideSubscriptionSubtitleCommand in place.
     */
    inner class SetSubscriptionSubtitleCommand(val text: String) :
        ViewCommand<ProfileView>("setSubscriptionSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setSubscriptionSubtitle(text)
        }
    }
    /**
     * Set and hide are different classes here. Calling set after hide leaves [Hide, Set] in the
     * queue, so a new view gets the hide first and then the text.
     */
    override fun setSubscriptionSubtitle(text: String) {
        val command = SetSubscriptionSubtitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setSubscriptionSubtitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class HideSubscriptionSubtitleCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideSubscriptionSubtitle()
        }
    }
    /**
     * Called after a set, this moves its command behind SetSubscriptionSubtitleCommand, so replay
     * ends with the hide call.
     */
    override fun hideSubscriptionSubtitle() {
        val command = HideSubscriptionSubtitleCommand("hideSubscriptionSubtitle", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideSubscriptionSubtitle()
        }
        viewCommands.afterApply(command)
    }

    inner class SetSettingsTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setSettingsTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setSettingsTitle(text)
        }
    }
    /**
     * The settings section repeats the title, subtitle and hide trio, and each of the three keeps
     * at most one queued command.
     */
    override fun setSettingsTitle(text: String) {
        val command = SetSettingsTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setSettingsTitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetSettingsSubtitleCommand(val text: String) :
        ViewCommand<ProfileView>("setSettingsSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setSettingsSubtitle(text)
        }
    }
    override fun setSettingsSubtitle(text: String) {
        val command = SetSettingsSubtitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setSettingsSubtitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class HideSettingsSubtitleCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideSettingsSubtitle()
        }
    }
    /**
     * Same ordering rule as hideSubscriptionSubtitle: whichever of set or hide came last is
     * applied last on replay.
     */
    override fun hideSettingsSubtitle() {
        val command = HideSettingsSubtitleCommand("hideSettingsSubtitle", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideSettingsSubtitle()
        }
        viewCommands.afterApply(command)
    }

    inner class SetHelpTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setHelpTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setHelpTitle(text)
        }
    }
    /**
     * The help section uses the same trio pattern. The help title and help subtitle are stored
     * independently, so changing one does not drop the other.
     */
    override fun setHelpTitle(text: String) {
        val command = SetHelpTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setHelpTitle(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Replay passes this stored text even if the subtitle was hidden afterwards; the hide is then
     * applied after it.
     */
    inner class SetHelpSubtitleCommand(val text: String) :
        ViewCommand<ProfileView>("setHelpSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setHelpSubtitle(text)
        }
    }
    override fun setHelpSubtitle(text: String) {
        val command = SetHelpSubtitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setHelpSubtitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class HideHelpSubtitleCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideHelpSubtitle()
        }
    }
    /**
     * Hiding the help subtitle does not remove SetHelpSubtitleCommand from the queue. Replay still
     * calls setHelpSubtitle before this hide if the set came first.
     */
    override fun hideHelpSubtitle() {
        val command = HideHelpSubtitleCommand("hideHelpSubtitle", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideHelpSubtitle()
        }
        viewCommands.afterApply(command)
    }

    inner class SetAboutTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setAboutTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setAboutTitle(text)
        }
    }
    /**
     * The about section follows the same title, subtitle and hide pattern as help and settings.
     */
    override fun setAboutTitle(text: String) {
        val command = SetAboutTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setAboutTitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetAboutSubtitleCommand(val text: String) :
        ViewCommand<ProfileView>("setAboutSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setAboutSubtitle(text)
        }
    }
    override fun setAboutSubtitle(text: String) {
        val command = SetAboutSubtitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setAboutSubtitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class HideAboutSubtitleCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideAboutSubtitle()
        }
    }
    /**
     * Example: setAboutSubtitle("x") then hideAboutSubtitle() leaves [Set("x"), Hide]. A view
     * attached later gets the text and is then told to hide it.
     */
    override fun hideAboutSubtitle() {
        val command = HideAboutSubtitleCommand("hideAboutSubtitle", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideAboutSubtitle()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLogoutCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showLogout()
        }
    }
    /**
     * showLogout and hideLogout govern the logout item itself, separately from its title and
     * subtitle commands below. The later of the two wins on replay.
     */
    override fun showLogout() {
        val command = ShowLogoutCommand("showLogout", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLogout()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Captures nothing beyond tag and strategy, so replay repeats only the hide itself.
     */
    inner class HideLogoutCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideLogout()
        }
    }
    /**
     * Recorded even when no view is attached, so a hide issued before any view attaches still
     * reaches that view on attach.
     */
    override fun hideLogout() {
        val command = HideLogoutCommand("hideLogout", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideLogout()
        }
        viewCommands.afterApply(command)
    }

    inner class SetLogoutTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setLogoutTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setLogoutTitle(text)
        }
    }
    /**
     * The logout title text is independent of showLogout and hideLogout, so replay sets it whether
     * or not the item ends up hidden.
     */
    override fun setLogoutTitle(text: String) {
        val command = SetLogoutTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setLogoutTitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetLogoutSubtitleCommand(val text: String) :
        ViewCommand<ProfileView>("setLogoutSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setLogoutSubtitle(text)
        }
    }
    override fun setLogoutSubtitle(text: String) {
        val command = SetLogoutSubtitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setLogoutSubtitle(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * With set then hide recorded, a replaying view receives the logout subtitle first and the
     * hide after it.
     */
    inner class HideLogoutSubtitleCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideLogoutSubtitle()
        }
    }
    override fun hideLogoutSubtitle() {
        val command = HideLogoutSubtitleCommand("hideLogoutSubtitle", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideLogoutSubtitle()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showLoading()
        }
    }
    /**
     * Loading is a show/hide pair like the others. showLoading then hideLoading leaves both in the
     * queue in that order, so an attaching view gets the show before the hide.
     */
    override fun showLoading() {
        val command = ShowLoadingCommand("showLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLoading()
        }
        viewCommands.afterApply(command)
    }

    inner class HideLoadingCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideLoading()
        }
    }
    /**
     * After hideLoading, a later showLoading moves ShowLoadingCommand to the end, so a view
     * attached during a second load ends up with loading shown.
     */
    override fun hideLoading() {
        val command = HideLoadingCommand("hideLoading", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideLoading()
        }
        viewCommands.afterApply(command)
    }
    /**
     * Fixed to OneExecutionStateStrategy, matching the annotation on ProfileView.showMessage. The
     * text is kept only until the command has run once.
     */
    inner class ShowMessageCommand(val text: String) :
        ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.showMessage(text)
        }
    }
    /**
     * With a view attached, beforeApply adds the command, the loop shows the text and afterApply
     * removes it, so it is never replayed. With no view, the early return leaves it queued; the
     * first view to attach shows it once, and the replay then removes it.
     */
    override fun showMessage(text: String) {
        val command = ShowMessageCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        // Repeated messages are not merged. Two calls while no view is attached queue two
        // commands, and a view attaching later shows both in order.
        for (v in views) {
            v.showMessage(text)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowGeneralSettingsCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showGeneralSettings()
        }
    }
    /**
     * The general settings block keeps one command each for show and hide, and the later call
     * decides visibility on replay.
     */
    override fun showGeneralSettings() {
        val command = ShowGeneralSettingsCommand("showGeneralSettings", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showGeneralSettings()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Example: showGeneralSettings() then hideGeneralSettings() with no view attached leaves
     * [Show, Hide]. The attaching view opens and then closes the block, ending hidden.
     */
    inner class HideGeneralSettingsCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideGeneralSettings()
        }
    }
    override fun hideGeneralSettings() {
        val command = HideGeneralSettingsCommand("hideGeneralSettings", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideGeneralSettings()
        }
        viewCommands.afterApply(command)
    }


    inner class SetWifiOnlyTextCommand(val text: String) :
        ViewCommand<ProfileView>("setWifiOnlyText", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setWifiOnlyText(text)
        }
    }
    /**
     * Label texts for the settings rows are stored separately from their values: setWifiOnlyText
     * sets the caption and setWifiOnly sets the switch state.
     */
    override fun setWifiOnlyText(text: String) {
        val command = SetWifiOnlyTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setWifiOnlyText(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetViewQualityTextCommand(val text: String) :
        ViewCommand<ProfileView>("setViewQualityText", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setViewQualityText(text)
        }
    }
    /**
     * Caption for the view-quality row. The chosen value goes through setViewQuality, and the two
     * are kept in the queue independently.
     */
    override fun setViewQualityText(text: String) {
        val command = SetViewQualityTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setViewQualityText(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetDownloadQualityTextCommand(val text: String) :
        ViewCommand<ProfileView>("setDownloadQualityText", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setDownloadQualityText(text)
        }
    }
    override fun setDownloadQualityText(text: String) {
        val command = SetDownloadQualityTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setDownloadQualityText(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetClearDataTextCommand(val text: String) :
        ViewCommand<ProfileView>("setClearDataText", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setClearDataText(text)
        }
    }
    /**
     * The clear-data row has only a caption. Its dialog is driven by showDataClearConfirmation and
     * hideClearDataConfirmation.
     */
    override fun setClearDataText(text: String) {
        val command = SetClearDataTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setClearDataText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Caption only. The current language is set through setLanguage and chosen through
     * showLanguageSelect.
     */
    inner class SetLanguageTextCommand(val text: String) :
        ViewCommand<ProfileView>("setLanguageText", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setLanguageText(text)
        }
    }
    override fun setLanguageText(text: String) {
        val command = SetLanguageTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setLanguageText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Caption for the UI mode row, kept apart from the mode value set by setUiMode.
     */
    inner class SetUiModeTextCommand(val text: String) :
        ViewCommand<ProfileView>("setUiModeText", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setUiModeText(text)
        }
    }
    override fun setUiModeText(text: String) {
        val command = SetUiModeTextCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setUiModeText(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Stores the Boolean so replay restores the switch to the last value sent. For example,
     * setWifiOnly(true) then setWifiOnly(false) replays only false.
     */
    inner class SetWifiOnlyCommand(val enabled: Boolean) :
        ViewCommand<ProfileView>("setWifiOnly", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setWifiOnly(enabled)
        }
    }
    override fun setWifiOnly(enabled: Boolean) {
        val command = SetWifiOnlyCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setWifiOnly(enabled)
        }
        viewCommands.afterApply(command)
    }

    inner class SetViewQualityCommand(val text: String) :
        ViewCommand<ProfileView>("setViewQuality", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setViewQuality(text)
        }
    }
    /**
     * The quality arrives as display text, not as a Settings.Quality; only the picker receives the
     * list of Settings.Quality values.
     */
    override fun setViewQuality(text: String) {
        val command = SetViewQualityCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setViewQuality(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Download quality text is stored separately from view quality text, so updating one leaves
     * the other's replay value unchanged.
     */
    inner class SetDownloadQualityCommand(val text: String) :
        ViewCommand<ProfileView>("setDownloadQuality", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setDownloadQuality(text)
        }
    }
    override fun setDownloadQuality(text: String) {
        val command = SetDownloadQualityCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setDownloadQuality(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetLanguageCommand(val text: String) :
        ViewCommand<ProfileView>("setLanguage", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setLanguage(text)
        }
    }
    /**
     * The language value is a String here and in showLanguageSelect's selected argument. The
     * quality and UI mode pickers take an Int for selected instead.
     */
    override fun setLanguage(text: String) {
        val command = SetLanguageCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setLanguage(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetUiModeCommand(val text: String) :
        ViewCommand<ProfileView>("setUiMode", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setUiMode(text)
        }
    }
    override fun setUiMode(text: String) {
        val command = SetUiModeCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setUiMode(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the list, the selected position and the StringHolder exactly as given, so replay shows
     * the picker with the same arguments as the live call.
     */
    inner class ShowViewQualitySelectCommand(val qualities: List<Settings.Quality>, val selected: Int, val items: StringHolder) :
        ViewCommand<ProfileView>("showViewQualitySelect", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.showViewQualitySelect(qualities, selected, items)
        }
    }
    /**
     * A picker opened with no view attached stays queued and opens on the next attach. If
     * hideViewQualitySelect was called after it, replay opens the picker and then hides it.
     */
    override fun showViewQualitySelect(
        qualities: List<Settings.Quality>,
        selected: Int,
        items: StringHolder
    ) {
        val command = ShowViewQualitySelectCommand(qualities, selected, items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showViewQualitySelect(qualities, selected, items)
        }
        viewCommands.afterApply(command)
    }

    inner class HideViewQualitySelectCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideViewQualitySelect()
        }
    }
    /**
     * Does not remove ShowViewQualitySelectCommand. The queue keeps the last show and the last
     * hide, and replay applies them in call order.
     */
    override fun hideViewQualitySelect() {
        val command = HideViewQualitySelectCommand("hideViewQualitySelect", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideViewQualitySelect()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Same shape as ShowViewQualitySelectCommand but replayed through showDownloadQualitySelect,
     * so the two pickers keep separate queue entries.
     */
    inner class ShowDownloadQualitySelectCommand(val qualities: List<Settings.Quality>, val selected: Int, val items: StringHolder) :
            ViewCommand<ProfileView>("showDownloadQualitySelect", AddToEndSingleStrategy::class.java) {
            override fun apply(v: ProfileView) {
                v.showDownloadQualitySelect(qualities, selected, items)
            }
        }
    /**
     * Opening the download picker does not close the view-quality picker in the queue; each
     * show/hide pair is tracked only against itself.
     */
    override fun showDownloadQualitySelect(
        qualities: List<Settings.Quality>,
        selected: Int,
        items: StringHolder
    ) {
        val command = ShowDownloadQualitySelectCommand(qualities, selected, items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showDownloadQualitySelect(qualities, selected, items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Closing the download picker queues this after its show command, so replay opens and then
     * closes the picker in that order.
     */
    inner class HideDownloadQualitySelectCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideDownloadQualitySelect()
        }
    }
    override fun hideDownloadQualitySelect() {
        val command = HideDownloadQualitySelectCommand("hideDownloadQualitySelect", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideDownloadQualitySelect()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Here selected is the language String rather than an index. It is passed to the view
     * unchanged, together with the list and the StringHolder.
     */
    inner class ShowLanguageSelectCommand(val languages: List<String>, val selected: String, val items: StringHolder) :
        ViewCommand<ProfileView>("showLanguageSelect", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.showLanguageSelect(languages, selected, items)
        }
    }
    override fun showLanguageSelect(languages: List<String>, selected: String, items: StringHolder) {
        val command = ShowLanguageSelectCommand(languages, selected, items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLanguageSelect(languages, selected, items)
        }
        viewCommands.afterApply(command)
    }

    inner class HideLanguageSelectCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideLanguageSelect()
        }
    }
    override fun hideLanguageSelect() {
        val command = HideLanguageSelectCommand("hideLanguageSelect", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideLanguageSelect()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowUiModeSelectCommand(val modes: List<String>, val selected: Int, val items: StringHolder) :
        ViewCommand<ProfileView>("showUiModeSelect", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.showUiModeSelect(modes, selected, items)
        }
    }
    /**
     * The mode list and selected index are stored as given; nothing here checks that selected
     * falls inside modes.
     */
    override fun showUiModeSelect(modes: List<String>, selected: Int, items: StringHolder) {
        val command = ShowUiModeSelectCommand(modes, selected, items)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showUiModeSelect(modes, selected, items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * On replay this hide follows a queued ShowUiModeSelectCommand only if the show was called
     * first.
     */
    inner class HideUiModeSelectCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideUiModeSelect()
        }
    }
    override fun hideUiModeSelect() {
        val command = HideUiModeSelectCommand("hideUiModeSelect", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideUiModeSelect()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDataClearConfirmationCommand(val message: StringHolder) :
        ViewCommand<ProfileView>("showDataClearConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.showDataClearConfirmation(message)
        }
    }
    /**
     * The confirmation text arrives as a StringHolder and is forwarded as is. The show command
     * remains queued, so without a later hideClearDataConfirmation the dialog reopens on each
     * attach.
     */
    override fun showDataClearConfirmation(message: StringHolder) {
        val command = ShowDataClearConfirmationCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showDataClearConfirmation(message)
        }
        viewCommands.afterApply(command)
    }

    inner class HideClearDataConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideClearDataConfirmation()
        }
    }
    /**
     * Counterpart of showDataClearConfirmation. Recorded after the show, it makes replay close the
     * dialog again.
     */
    override fun hideClearDataConfirmation() {
        val command = HideClearDataConfirmationCommand("hideClearDataConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideClearDataConfirmation()
        }
        viewCommands.afterApply(command)
    }

    inner class HideHelpCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideHelp()
        }
    }
    /**
     * hideHelp is placed here before showHelp, but queue order follows call order, not the order
     * of these overrides.
     */
    override fun hideHelp() {
        val command = HideHelpCommand("hideHelp", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideHelp()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowHelpCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showHelp()
        }
    }
    /**
     * With a view attached, the help panel opens at once and the command also stays queued, so it
     * opens again on any later attach until hideHelp comes after it.
     */
    override fun showHelp() {
        val command = ShowHelpCommand("showHelp", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showHelp()
        }
        viewCommands.afterApply(command)
    }

    inner class SetFaqTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setFaqTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setFaqTitle(text)
        }
    }
    /**
     * The FAQ title is stored on its own; showFaq and hideFaq affect only visibility and leave
     * this entry untouched.
     */
    override fun setFaqTitle(text: String) {
        val command = SetFaqTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setFaqTitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class HideFaqCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideFaq()
        }
    }
    override fun hideFaq() {
        val command = HideFaqCommand("hideFaq", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideFaq()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowFaqCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showFaq()
        }
    }
    /**
     * showFaq and hideFaq behave like showHelp and hideHelp: one queued entry each, applied in the
     * order they were last called.
     */
    override fun showFaq() {
        val command = ShowFaqCommand("showFaq", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showFaq()
        }
        viewCommands.afterApply(command)
    }

    inner class SetFeedbackTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setFeedbackTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setFeedbackTitle(text)
        }
    }
    /**
     * The feedback and restore-subscriptions titles have no subtitle or hide commands, so their
     * last text is replayed on every attach.
     */
    override fun setFeedbackTitle(text: String) {
        val command = SetFeedbackTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setFeedbackTitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetRestoreSubscriptionsTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setRestoreSubscriptionsTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setRestoreSubscriptionsTitle(text)
        }
    }
    /**
     * Same pattern as setFeedbackTitle; the queue keeps only the newest restore-subscriptions
     * title.
     */
    override fun setRestoreSubscriptionsTitle(text: String) {
        val command = SetRestoreSubscriptionsTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setRestoreSubscriptionsTitle(text)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the message and both button labels so the dialog is rebuilt with identical text on
     * replay.
     */
    inner class ShowLogoutConfirmationCommand(val text: String, val okText: String, val cancelText: String) :
        ViewCommand<ProfileView>("showLogoutConfirmation", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.showLogoutConfirmation(text, okText, cancelText)
        }
    }
    /**
     * Unlike showLogoutFailure, this uses AddToEndSingleStrategy, so an open confirmation
     * reappears on each attach until hideLogoutConfirmation is called after it.
     */
    override fun showLogoutConfirmation(text: String, okText: String, cancelText: String) {
        val command = ShowLogoutConfirmationCommand(text, okText, cancelText)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLogoutConfirmation(text, okText, cancelText)
        }
        viewCommands.afterApply(command)
    }

    inner class HideLogoutConfirmationCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hideLogoutConfirmation()
        }
    }
    /**
     * Placed after the confirmation in the queue, it makes replay close the dialog. A newer
     * showLogoutConfirmation would move the show back after it.
     */
    override fun hideLogoutConfirmation() {
        val command = HideLogoutConfirmationCommand("hideLogoutConfirmation", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hideLogoutConfirmation()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The only command besides ShowMessageCommand that is built with OneExecutionStateStrategy,
     * which showLogoutFailure passes in.
     */
    inner class ShowLogoutFailureCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showLogoutFailure()
        }
    }
    /**
     * Example: called twice with no view attached, it queues two commands. The next view shows the
     * failure twice, after which both commands are removed.
     */
    override fun showLogoutFailure() {
        val command = ShowLogoutFailureCommand("showLogoutFailure", OneExecutionStateStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showLogoutFailure()
        }
        viewCommands.afterApply(command)
    }

    inner class SetPromocodeTitleCommand(val text: String) :
        ViewCommand<ProfileView>("setPromocodeTitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setPromocodeTitle(text)
        }
    }
    /**
     * The promocode title and subtitle are queued separately, and hidePromocodeSubtitle does not
     * discard the subtitle text command.
     */
    override fun setPromocodeTitle(text: String) {
        val command = SetPromocodeTitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setPromocodeTitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class SetPromocodeSubtitleCommand(val text: String) :
        ViewCommand<ProfileView>("setPromocodeSubtitle", AddToEndSingleStrategy::class.java) {
        override fun apply(v: ProfileView) {
            v.setPromocodeSubtitle(text)
        }
    }
    /**
     * Each new subtitle text replaces the previous SetPromocodeSubtitleCommand and places it at
     * the end of the queue.
     */
    override fun setPromocodeSubtitle(text: String) {
        val command = SetPromocodeSubtitleCommand(text)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.setPromocodeSubtitle(text)
        }
        viewCommands.afterApply(command)
    }

    inner class HidePromocodeSubtitleCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hidePromocodeSubtitle()
        }
    }
    override fun hidePromocodeSubtitle() {
        val command = HidePromocodeSubtitleCommand("hidePromocodeSubtitle", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hidePromocodeSubtitle()
        }
        viewCommands.afterApply(command)
    }

    inner class HidePromocodeButtonCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.hidePromocodeButton()
        }
    }
    /**
     * hidePromocodeButton and showPromocodeButton are separate classes, so whichever was called
     * last is applied last when a view attaches later.
     */
    override fun hidePromocodeButton() {
        val command = HidePromocodeButtonCommand("hidePromocodeButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.hidePromocodeButton()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowPromocodeButtonCommand(tag: String, strategy: Class<out StateStrategy>) :
        ViewCommand<ProfileView>(tag, strategy) {
        override fun apply(v: ProfileView) {
            v.showPromocodeButton()
        }
    }
    /**
     * Recorded before the view check like every other call, so a button shown while no view is
     * attached is shown once a view attaches.
     */
    override fun showPromocodeButton() {
        val command = ShowPromocodeButtonCommand("showPromocodeButton", AddToEndSingleStrategy::class.java)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (v in views) {
            v.showPromocodeButton()
        }
        viewCommands.afterApply(command)
    }


}
