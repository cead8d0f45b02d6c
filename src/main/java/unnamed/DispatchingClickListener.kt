/*
 * Routes every click on a view to one of twelve numbered handlers, chosen by
 * presenterClassPosition, and casts page to the type that case needs. The position and the page
 * are fixed when the listener is built, so each instance always runs the same branch. Cases 0–11
 * either navigate through a presenter's router, edit text fields, change player track settings or
 * start animations. Any other position treats page as SplashActivity and opens the app's store
 * listing.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.method.PasswordTransformationMethod
import android.view.View
import ru.quavotia.mult.mobile.ui.fragment.AlbumFragment
import ru.quavotia.mult.mobile.ui.fragment.MainFragment
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.tv.ui.activity.SplashActivity

/**
 * Click listener that dispatches to one of several targets, chosen by [presenterClassPosition].
 */
class DispatchingClickListener(val presenterClassPosition: Int, val page: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        // Each branch casts page without checking, so a page of the wrong type for its position
        // throws ClassCastException.
        when (presenterClassPosition) {
            // Cases 0 and 5 open the same downloads library screen, one from an AlbumFragment and
            // one from a MovieFragment.
            0 -> (page as AlbumFragment).presenter.router.navigateTo(LibraryScreen(LibrarySection.DOWNLOADS))
            1 -> (page as SearchController).apply {
                // A null searchEditText turns this case into a no-op.
                searchEditText?.also {
                    val currentText = it.text
                    // Focus moves to the search field only when the clicked view holds focus
                    // itself.
                    if (v.hasFocus()) {
                        it.requestFocus()
                    }
                    // The Editable is cleared in place, and searchTextChanged then runs with the
                    // now empty query.
                    currentText?.clear()
                    searchTextChanged()
                }
            }
            2 -> (page as RotatePageDialog).deviceRotate()
            3 -> {
                val presenter = (page as MainFragment).presenter
                val banner = presenter.pageBanner
                // A null banner skips everything, including the analytics event.
                if (banner != null) {
                    // The event is logged before the action is dispatched, so it is sent even when
                    // the action is unmatched or the target is null.
                    presenter.analytics().logWithEvent(AnalyticsEvent("promo", arrayOf("click_from_main", "promo_2")))
                    val mainScheduler = presenter.mainScheduler
                    val target = banner.params?.target
                    when (banner.action) {
                        PageBanner.Action.MOVIE -> if (target != null) {
                            presenter.viewState.showLoading()
                            // The loading state is shown first. The fetch runs on the io scheduler
                            // and its results are delivered on mainScheduler to callbacks that
                            // receive the presenter and a numeric tag.
                            presenter.moviesRepo.getMovie(target).subscribeOn(AppSchedulers.io).observeOn(mainScheduler)
                                .subscribe(PresenterCallback(presenter, 4), PresenterErrorCallback(presenter, 1))
                        }
                        PageBanner.Action.THEME -> if (target != null) {
                            presenter.viewState.showLoading()
                            presenter.themesRepo.getTheme(target).subscribeOn(AppSchedulers.io).observeOn(mainScheduler)
                                .subscribe(PresenterResultCallback(presenter, 5), PresenterFailureCallback(presenter, 2))
                        }
                        PageBanner.Action.EPISODE -> if (target != null) {
                            presenter.viewState.showLoading()
                            presenter.episodesRepo.getEpisode(target).subscribeOn(AppSchedulers.io).observeOn(mainScheduler)
                                .subscribe(PresenterCallback(presenter, 5), PresenterErrorCallback(presenter, 2))
                        }
                        // The channel, subscription, news and FAQ actions navigate at once, with
                        // no loading state or fetch.
                        PageBanner.Action.CHANNEL -> presenter.router.navigateTo(ChannelScreen())
                        PageBanner.Action.SUBSCRIPTION -> SubscriptionNavigator.open(presenter.router)
                        PageBanner.Action.NEWS -> presenter.router.navigateTo(NewsScreen())
                        PageBanner.Action.EXTERNAL -> {
                            val url = banner.params?.url
                            // An EXTERNAL banner without a url does nothing after logging.
                            if (url != null) {
                                presenter.viewState.goToExternal(url)
                            }
                        }
                        PageBanner.Action.FAQ -> presenter.router.navigateTo(FaqScreen())
                        else -> {}
                    }
                }
            }
            4 -> (page as KeyboardDialog).dismiss()
            5 -> (page as MovieFragment).presenter.router.navigateTo(LibraryScreen(LibrarySection.DOWNLOADS))
            6 -> (page as PasswordToggleDelegate).apply {
                passwordHideWrapper?.also { wrapper ->
                    val pos = wrapper.selectionEnd
                    // showPass is true while the text is masked, so a masked field becomes plain
                    // and a plain field becomes masked.
                    val showPass = wrapper.transformationMethod is PasswordTransformationMethod
                    with(wrapper) { if (showPass) transformationMethod = null else transformationMethod = PasswordTransformationMethod.getInstance() }
                    // Changing the transformation method can move the cursor, so the saved
                    // selectionEnd is restored. A negative value means there was no selection and
                    // is skipped.
                    if (pos >= 0) {
                        wrapper.setSelection(pos)
                    }
                    // clearPassword runs after every toggle, not only when the field is unmasked.
                    clearPassword()
                }
            }
            7 -> (page as PlayerControlPanel).selectFilters(!page.filterText)
            8 -> (page as TrackSelectionAdapter).controlPanel.apply {
                val trackSelector = trackSelector
                // If there is no trackSelector or the command is unavailable, nothing happens and
                // the settings window stays open.
                if (trackSelector != null && trackSelector.isCommandAvailable(29)) {
                    trackSelector.also { ts ->
                        val parametrisation = ts.parameters
                        ts.setParameters(parametrisation.buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build())
                        // Slot 1 of the settings subtexts shows the automatic-selection label to
                        // match the cleared overrides.
                        settingsAdapter.subTexts[1] = resources.getString(R.string.exo_track_selection_auto)
                        settingsWindow.dismiss()
                    }
                }
            }
            9 -> (page as TrackItemViewHolder).apply {
                val selectedPosition = bindingAdapterPosition
                with(controlPanel) {
                    // Row 0 opens the speed list and row 1 the audio track list. Any other
                    // position, including a negative one, closes the window.
                    when (selectedPosition) {
                        0 -> displaySettingsWindow(speedAdapter, anchorView)
                        1 -> displaySettingsWindow(audioTrackAdapter, anchorView)
                        else -> settingsWindow.dismiss()
                    }
                }
            }
            10 -> (page as TrackSelectionAdapter).controlPanel.apply {
                this.trackSelector?.also { ts ->
                    if (ts.isCommandAvailable(29)) {
                        val trackState = ts.parameters
                        // Unlike case 8, this case disables text tracks, resets text preferences
                        // and leaves the subtexts unchanged.
                        ts.setParameters(
                            trackState.buildUpon().clearOverridesOfType(3).resetTextPreferences()
                                .ignoreTextSelectionFlags().disableTextTracks().build()
                        )
                        settingsWindow.dismiss()
                    }
                }
            }
            11 -> (page as ControlsLayoutManager).apply {
                // The hide timer restarts on every click here, even when the view id matches
                // neither animator.
                resetHideTimer()
                if (v.id == 2131427744) {
                    expandAnimator.start()
                } else if (v.id == 2131427743) {
                    collapseAnimator.start()
                }
            }
            else -> {
                val context = page as SplashActivity
                val packageName = context.packageName
                // The market URI is tried first. If no activity handles it, the web listing is
                // opened instead, and that second call has no catch of its own.
                try {
                    context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName")))
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    )
                }
            }
        }
    }

}
