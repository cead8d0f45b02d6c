/*
 * Runs the about screen. It loads the about text and keeps the labels in step with the language.
 * Its privacy and licence buttons fetch a document and open it in a text screen titled from the
 * current strings. Repo calls subscribe on the io scheduler and deliver results on the injected
 * scheduler, where the view and router are used. Every subscription, including those started by
 * the buttons, goes into disposables, which onDestroy disposes for good.
 */
package ru.quavotia.mult.mobile.presenter.profile

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.ProfileAboutView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.AboutRepo
import ru.quavotia.mult.model.settings.local.Settings
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.navigation.Screens
import timber.log.Timber
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.terrakok.cicerone.Router

@InjectViewState
class ProfileAboutPresenter(private val scheduler: Scheduler) : MvpPresenter<ProfileAboutView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var aboutRepo: AboutRepo
    lateinit var analytics: AnalyticsTracker

    private val settings = Settings()

    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.init()

        // Loading shows before the request starts and ends when the text arrives.
        viewState.showLoading()

        // The about text is fetched once per presenter; on success the loading indicator is hidden
        // before the text is set.
        aboutRepo.getAbout()
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ about ->
                viewState.hideLoading()
                viewState.setAboutText(about)
            }, { Timber.e(it) })
            .addTo(disposables)

        // Each language emission resets all six labels; the about text itself is not fetched again
        // on a language change.
        localization.getLangObservable()
            .observeOn(scheduler)
            .subscribe {
                viewState.setTitle(it.profile_about_title)
                viewState.setCaption(it.profile_about_caption)
                viewState.setPrivacyButtonText(it.profile_about_privacy_button)
                viewState.setLicenseButtonText(it.profile_about_license_button)
                viewState.setContactUsButtonText(it.profile_contact_us_button)
                viewState.setVisitOurSiteButtonText(it.profile_visit_our_site_button)
            }
            .addTo(disposables)
    }

    /** Contact us opens the feedback screen. */
    fun contactUs() {
        router.navigateTo(Screens.FeedbackScreen())
    }

    /** Opens the privacy policy text under its localized title. */
    fun privacy() {
        viewState.showLoading()
        // The strings are read first, so the title is at hand when the text arrives; the title and
        // the fetched text travel together into TextScreen.
        localization.UISingle { strings ->
            aboutRepo.getPrivacy()
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe({ text ->
                    viewState.hideLoading()
                    router.navigateTo(Screens.TextScreen(strings.privacy_policy_title, text))
                }, { Timber.e(it) })
                .addTo(disposables)
        }
    }

    /** Opens the licence agreement text under its localized title. */
    fun license() {
        viewState.showLoading()
        // Same order as privacy, with the licence text and the license_agreement title.
        localization.UISingle { strings ->
            aboutRepo.getLicense()
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe({ text ->
                    viewState.hideLoading()
                    router.navigateTo(Screens.TextScreen(strings.license_agreement, text))
                }, { Timber.e(it) })
                .addTo(disposables)
        }
    }
}
