/*
 * Routes many unrelated callbacks through one class: the integer kind picks the branch of accept
 * and the output of toString, and target holds the object that branch casts and acts on. The
 * narrower constructors fix both fields for a few cases, while the general constructor lets a
 * caller pair any kind with any target. apply, the search callbacks, create and onResult ignore
 * kind and cast target directly. A target whose real type does not match the branch its kind
 * selects fails with ClassCastException on the first cast.
 */
package unnamed

import android.app.Notification
import android.content.ComponentName
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlin.Pair

import moxy.MvpPresenter

import ru.quavotia.mult.mobile.presenter.DownloadedTracksPresenter
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter
import ru.quavotia.mult.mobile.presenter.profile.HelpSubscriptionCancelOnePresenter
import ru.quavotia.mult.mobile.ui.fragment.DownloadedTracksFragment
import ru.quavotia.mult.mobile.ui.fragment.FeedbackFragment
import ru.quavotia.mult.mobile.ui.fragment.profile.HelpFragment
import ru.quavotia.mult.mobile.view.profile.HelpSubscriptionCancelOneView
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.LoginByEmailPresenter
import ru.quavotia.mult.tv.presenter.MoviePresenter
import ru.quavotia.mult.tv.presenter.MoviesPresenter
import ru.quavotia.mult.tv.ui.fragment.LoginFragment

/**
 * Shared handler whose behaviour is selected by [kind]; [target] is the object it acts on.
 */
class DispatchingHandler : ValueConsumer, Factory, Consumer2, IntentSenderResultHandler, ScreenController {

    /**
     * Selects the accept branch and the toString form; any value without its own branch in accept,
     * such as 2, 4 or 23, falls to the bookmarks branch.
     */
    val kind: Int
    /**
     * Each method casts this to the one type it needs, so its runtime type must match the kind or
     * method in use.
     */
    val target: Any?

    constructor(context: Context, f: ImplParams) {
        kind = 23
        Collections.synchronizedSet(HashSet<Any>())
        // The implementation is chosen once, here: API 29 and above gets Api29Impl, older versions
        // LegacyImpl, both built from the same context and params.
        if (Build.VERSION.SDK_INT >= 29) {
            target = Api29Impl(context, f)
        } else {
            target = LegacyImpl(context, f)
        }
    }

    /**
     * Performs no check: the caller must pass a target of the type that the given kind's branch
     * casts to.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(text: EditText) {
        kind = 2
        target = EditTextHelper(text)
    }

    constructor() {
        kind = 4
        target = TimeUnit.SECONDS
    }

    constructor(target: Notification) {
        kind = 24
        this.target = target
    }

    /**
     * Puts the input and the stream from c(4) into a two-element array, passes it with a
     * CombinerFunction and the default buffer size to h, then passes that result and a
     * LambdaDispatcher mapper to b, with the buffer size in both size slots.
     */
    override fun apply(t: Any?): Any {
        val source = t as FlowableStream<*>
        val other = io.reactivex.rxjava3.internal.operators.flowable.c(4)
        val sourceFunction = SourceFunction(3, this)
        val combiner = CombinerFunction(10, sourceFunction)
        val bufferSize = FlowableStream.bufferSize
        val sources = arrayOf<FlowableStream<*>>(source, other)
        // The buffer size is checked positive under each name it is used for: bufferSize, and
        // maxConcurrency.
        Defaults.verifyPositive(bufferSize, "bufferSize")
        val combined = io.reactivex.rxjava3.internal.operators.flowable.h(sources, combiner, bufferSize)
        val mapper = LambdaDispatcher(7, this)
        Defaults.verifyPositive(bufferSize, "maxConcurrency")
        Defaults.verifyPositive(bufferSize, "bufferSize")
        // When h returns a ScalarSupplier, its value is read now and b is not called: null gives
        // EmptyStream.INSTANCE, any other value a ScalarStream that applies mapper to it.
        if ((combined as Any) is ScalarSupplier<*>) {
            val obj = ((combined as Any) as ScalarSupplier<*>).get()
            return if (obj == null) EmptyStream.INSTANCE else ScalarStream(obj, mapper)
        }
        return io.reactivex.rxjava3.internal.operators.flowable.b(combined, mapper, bufferSize, bufferSize)
    }

    /**
     * Query changes reach host.queryChanges only after resultsRoot is set; before that,
     * Errors.illegalState is invoked instead.
     */
    override fun onQueryChanged(str: String) {
        val host = this.target as SearchHost
        if (host.resultsRoot != null) {
            host.queryChanges.onNext(str)
        } else {
            Errors.illegalState("resultsRootOA must be set before fragment instantiation")
        }
    }

    override fun onQuerySubmitted(str: String) {
        (this.target as SearchHost).submitQuery(str)
    }

    /**
     * Runs DispatchingRunnable kind 8 on the host 200 ms later on the main-thread scheduler, and
     * each call schedules its own run.
     */
    override fun scheduleUpdate() {
        val scheduler = MainThread.scheduler()
        val host = this.target as SearchHost
        scheduler.scheduleDirect(DispatchingRunnable(8, host), 200L, TimeUnit.MILLISECONDS)
    }

    override fun create(): Any {
        val host = target as AxisHost

        // Both host fields are cast, so a host holding other types there throws before any
        // renderer is made.
        return AxisRenderer(host.xAxis as AxisSpec, host.viewPortHandler as PortHandler)
    }

    override fun accept(t: Any?) {
        when (kind) {
            0 -> {
                t as ClickEvent
                val presenter = (target as DownloadedTracksFragment).presenter
                presenter.localization.UISingle(PresenterAction(presenter, 1))
            }
            // Takes the track at the clicked position and stores it as currentTrack before
            // UISingle runs. The track list must be an ArrayList, and a position outside it throws
            // IndexOutOfBoundsException.
            1 -> {
                val event = t as ItemClickEvent
                (target as DownloadedTracksPresenter).let {
                    it.currentTrack = (it.subscriptions.tracks as ArrayList<*>)[event.position] as Track
                    it.localization.UISingle(PresenterAction(it, 3))
                }
            }
            // On error the loading indicator is hidden first, then the throwable is logged; kind
            // 19 does the same for the e-mail login presenter.
            5 -> {
                val e = t as Throwable
                (target as FaqPresenter).viewState.hideLoading()
                AppLog.tree.logError(e)
            }
            6 -> {
                t as ClickEvent
                val fragment = target as FeedbackFragment
                // The keyboard is hidden only when some view in the activity has focus, using the
                // window token of the fragment's own root view.
                if (fragment.requireActivity().currentFocus != null) {
                    val inputMethodManager =
                        fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
                }

                val presenter = fragment.presenter
                // binding must still be set when the click arrives, or the !! throws.
                val email = fragment.binding!!.emailInput.text.toString()
                val message = fragment.binding!!.messageInput.text.toString()
                // The checkbox state is read now and later handed to FlagConsumer along with the
                // send result.
                val checked = fragment.binding!!.checkBox.isChecked
                // Fields are checked in order: blanks first, then e-mail format. Whitespace-only
                // text counts as empty, so an e-mail of " " shows fill_all_fields, not
                // enter_correct_email.
                if (email.trim().length == 0 || message.trim().length == 0) {
                    presenter.viewState.showMessage(presenter.localization.fill_all_fields)
                } else if (!presenter.emailPattern.matcher(email).matches()) {
                    presenter.viewState.showMessage(presenter.localization.enter_correct_email)
                } else {
                    presenter.viewState.showLoading()
                    // isProblem picks the endpoint: true sends a problem report and false an
                    // improvement, while null falls back to plain sendFeedback.
                    val feedbackSingle = presenter.isProblem?.let { isProblem ->
                        if (isProblem) {
                            presenter.aboutRepo.sendFeedbackProblem(email, message)
                        } else {
                            presenter.aboutRepo.sendFeedbackImprovement(email, message)
                        }
                    } ?: presenter.aboutRepo.sendFeedback(email, message)

                    // Store the entered e-mail in the profile first when it differs from the saved one
                    var profileUpdate: CompletableTask? = null
                    // With no profile, or one whose e-mail already equals the input, nothing is
                    // saved. Otherwise the profile object is changed in place and then passed to
                    // saveProfile.
                    val profile = presenter.userSession.profile?.takeUnless { it.email == email }
                    if (profile != null) {
                        profile.email = email
                        profileUpdate = CompletableAdapter(4, presenter.userSession.saveProfile(profile))
                    }
                    (if (profileUpdate != null) profileUpdate.andThen(feedbackSingle) else feedbackSingle)
                        .subscribeOn(AppSchedulers.background)
                        .observeOn(presenter.scheduler)
                        .subscribe(FlagConsumer(presenter, checked, 3), ErrorConsumer(10, presenter))
                }
            }
            7 -> {
                t as ClickEvent
                (target as ru.quavotia.mult.tv.ui.fragment.FeedbackFragment).presenter.router.exit()
            }
            8 -> {
                val response = t as String
                AppLog.tree.logDebug("Log file sent with response: $response")
                val presenter = this.target as FeedbackPresenter
                presenter.viewState.showMessage(presenter.localization.feedback_send_success)
            }
            // Fields are cleared in both cases. A blank log path ends the flow at once, hiding
            // loading and showing thanks. Otherwise the log is attached and the outcome goes to
            // PresenterCallback 1 or LambdaDispatcher 10 on the presenter's scheduler.
            9 -> {
                val logFile = t as String
                (this.target as ru.quavotia.mult.tv.presenter.FeedbackPresenter).run {
                    viewState.clearFields()
                    if (logFile.isBlank()) {
                        viewState.hideLoading()
                        viewState.showMessage(stringHolder.thanks, stringHolder.feedback_send_success)
                    } else {
                        aboutRepo.attachLogToFeedback(logFile)
                            .observeOn(scheduler)
                            .subscribe(
                                PresenterCallback(this, 1),
                                LambdaDispatcher(10, this)
                            )
                    }
                }
            }
            10 -> {
                val episode = t as Episode
                (target as DeepLinkRouter).run {
                    // The player opens only when the user may watch, because they are subscribed
                    // or the episode is free, and a file URL exists. A paid episode for an
                    // unsubscribed user does nothing.
                    if ((userSession.isSubscribed || episode.isFree) && episode.fileUrl != null) {
                        // Plays a one-episode list starting at index 0.
                        val launcher = PlayerLauncher()
                        launcher.episodes = listOf(episode)
                        launcher.startIndex = 0
                        navigator.navigateTo(launcher)
                    }
                }
            }
            12 -> {
                val theme = t as Theme
                (this.target as FullscreenBannerPresenter).run {
                    // Loading is hidden and the banner view exits before navigating to the theme
                    // screen through the presenter's scheduler field.
                    viewState.hideLoading()
                    viewState.exit()
                    scheduler.navigateTo(ThemeScreen(theme))
                }
            }
            14 -> {
                t as ClickEvent
                (target as HelpFragment).presenter.localization.navigateTo(HelpScreen(true))
            }
            15 -> {
                val holder = t as StringHolder
                // presenter is typed as MvpPresenter<*>, so viewState is cast again for each of
                // the six localized texts.
                val presenter: MvpPresenter<*> = target as HelpSubscriptionCancelOnePresenter
                (presenter.viewState as HelpSubscriptionCancelOneView).setTitle(holder.help_subscription_cancel_one_title)
                (presenter.viewState as HelpSubscriptionCancelOneView).setOptionOneText(holder.help_subscription_cancel_option_one)
                (presenter.viewState as HelpSubscriptionCancelOneView).setOptionTwoText(holder.help_subscription_cancel_option_two)
                (presenter.viewState as HelpSubscriptionCancelOneView).setOptionThreeText(holder.help_subscription_cancel_option_three)
                (presenter.viewState as HelpSubscriptionCancelOneView).setOptionFourText(holder.help_subscription_cancel_option_four)
                (presenter.viewState as HelpSubscriptionCancelOneView).setButtonText(holder.help_subscription_cancel_one_button)
            }
            19 -> {
                val e = t as Throwable
                (this.target as LoginByEmailPresenter).viewState.hideLoading()
                AppLog.tree.logError(e)
            }
            20 -> {
                t as ClickEvent
                (this.target as LoginFragment).presenter.router.exit()
            }
            27 -> {
                val isBookmarked = t as Boolean
                (target as MoviePresenter).viewState.setBookmarked(isBookmarked)
            }
            28 -> {
                val holder = t as StringHolder
                (this.target as MoviesPresenter).run {
                    // The view is first initialized with the strings and the menu items built from
                    // them, then given the current movies, and loading is hidden last.
                    viewState.init(holder, menuHandler.createItems(holder))
                    viewState.updateMoviesList(movies)
                    viewState.hideLoading()
                }
            }
            else -> {
                // Every kind not listed above lands here and expects a Pair of a movie list and an
                // album list for MyBookmarksPresenter.
                val pair = t as Pair<*, *>
                (this.target as MyBookmarksPresenter).run {
                    val movies = PairSupport.first(pair) as List<*>
                    val albums = pair.component2() as List<*>
                    // When both lists are empty, both sections are hidden and the empty caption
                    // shown. Otherwise each section is handled on its own; for example, no movies
                    // and two albums hides the movie section and shows the albums.
                    if (movies.isEmpty() && albums.isEmpty()) {
                        viewState.hideAlbums()
                        viewState.hideMovies()
                        viewState.showEmptyCaption()
                    } else {
                        if (movies.isEmpty()) {
                            viewState.hideMovies()
                        } else {
                            // addAll appends, so entries already in the subject stay.
                            @Suppress("UNCHECKED_CAST")
                            bookmarksSubject.items.addAll(movies as Collection<Nothing>)
                            viewState.updateMoviesList(true)
                        }

                        if (albums.isEmpty()) {
                            viewState.hideAlbums()
                        } else {
                            @Suppress("UNCHECKED_CAST")
                            updatesSubject.items.addAll(albums as Collection<Nothing>)
                            viewState.updateAlbumsList(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Delivers a launch result to the fragment found through the record taken from manager.F. The
     * record supplies the fragment key and request code, manager.c.c resolves the key, and
     * onActivityResult receives the request code with the result's code and data.
     */
    override fun onResult(result: Any?) {
        val intentSenderResult = result as LaunchResult
        val manager = this.target as androidx.fragment.app.y
        // With no record, a warning is logged and nothing is delivered.
        val intentSender = manager.F.pollFirst() ?: return run {
            Log.w(
                "FragmentManager",
                "No IntentSenders were started for $this"
            )
        }
        val str = intentSender.who
        val requestCode = intentSender.requestCode
        // An unknown key logs a warning; the record has already been taken, so the result is
        // dropped.
        val targetFragment = manager.c.c(str) ?: return run {
            Log.w(
                "FragmentManager",
                "Intent Sender result delivered for unknown Fragment $str"
            )
        }
        targetFragment.onActivityResult(requestCode, intentSenderResult.resultCode, intentSenderResult.data)
    }

    override fun toString(): String {
        // Only kind 25, which only the general constructor can set, has a custom form, e.g.
        // "ProviderMetadata{ componentName=com.example/.Main }".
        if (kind != 25) return super.toString()
        val componentName = target as ComponentName
        return "ProviderMetadata{ componentName=" + componentName.flattenToShortString() + " }"
    }

}
