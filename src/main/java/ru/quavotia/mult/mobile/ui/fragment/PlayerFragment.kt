/*
 * Plays a list of episodes, with the presenter driving playback through the view callbacks here
 * and this fragment passing clicks, seek-bar drags and touches back to the presenter. The
 * presenter's init call builds the video player, the once-a-second progress ticker, the horizontal
 * episode list and all control subscriptions, using the fields injected in onViewCreated. Four
 * flags (fullscreen, hidden controls, remote mode, lock) are shared by the show and hide methods
 * so that later calls respect earlier ones. Picture-in-picture state is exposed through
 * aspectRatio, visibleRect and canEnterPictureInPicture, and the hosting PlayerActivity is told to
 * refresh it on play, pause and mode changes.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.model.entity.Episode
import androidx.core.os.bundleOf
import android.widget.ImageView
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.util.Rational
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import moxy.ktx.moxyPresenter
import okhttp3.OkHttpClient
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPlayerBinding
import ru.quavotia.mult.mobile.presenter.PlayerPresenter
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.view.PlayerView
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.model.settings.local.Settings
import androidx.appcompat.app.AlertDialog as AppDialog
import androidx.appcompat.app.AlertDialog.Builder as DialogBuilder
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.exoplayer2.upstream.cache.Cache as MediaCache
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.userChanges
import com.skydoves.balloon.ArrowOrientation as TooltipArrowOrientation
import com.skydoves.balloon.ArrowPositionRules as TooltipArrowPosition
import com.skydoves.balloon.Balloon as Tooltip
import com.skydoves.balloon.Balloon.Builder as TooltipBuilder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable as StreamSubscription
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter as EpisodesAdapter
import ru.quavotia.mult.ui.player.exo.ExoVideoPlayer as VideoPlayer
import unnamed.PlayerState
import by.kirich1409.viewbindingdelegate.viewBinding

class PlayerFragment : BaseFragment(R.layout.fragment_player), PipFragment, PlayerView, BackButtonListener {
    /**
     * The episode list and start index come from the arguments written by newInstance under the
     * same keys, so the unchecked cast holds only for fragments built there.
     */
    private val presenter: PlayerPresenter by moxyPresenter {
        @Suppress("UNCHECKED_CAST")
        PlayerPresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("episodes") as ArrayList<Episode>, requireArguments().getInt("startIndex"))
            .also { App.instance.appComponent.inject(it) }
    }
    private val binding by viewBinding(FragmentPlayerBinding::bind)

    /**
     * Remembered so that setControlsHidden can reapply the immersive flags when controls come
     * back.
     */
    private var isFullscreen: Boolean = false
    /**
     * Set from outside through setControlsHidden, and stored even without a view, so that
     * showControls and lock keep honouring it later.
     */
    private var controlsHidden: Boolean = false
    /**
     * While true, canEnterPictureInPicture stays false.
     */
    private var isRemote: Boolean = false
    private var locked: Boolean = false

    /**
     * Filled by the injection in onViewCreated, and needed by init to build the player; init fails
     * on an uninitialized property if it runs first.
     */
    lateinit var imageLoader: IImageLoader<ImageView>
    lateinit var userAgent: String
    lateinit var okHttpClient: OkHttpClient
    lateinit var exoCache: MediaCache

    private var player: VideoPlayer? = null
    private var progressSubscription: StreamSubscription? = null
    private lateinit var stringHolder: StringHolder
    private var qualityDialog: AppDialog? = null
    /**
     * Holds the radio choice while the quality dialog is open; only the OK button acts on it.
     */
    private var selectedQualityIndex = 0
    /**
     * Kept so that a repeated showIntro or onDestroyView can dismiss tooltips still on screen.
     */
    private val introPopups = ArrayList<Tooltip>()

    init {
        // Registered in the constructor so the observer receives every lifecycle event of the
        // fragment. Leaving the screen saves the watched position to the history and pauses.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStop(owner: LifecycleOwner) {
                presenter.saveProgress()
                presenter.viewState.pause()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before init, which reads userAgent, okHttpClient and exoCache.
        App.instance.appComponent.inject(this)

        // Without this the toolbar's up arrow never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)

        // A clickable root consumes touches that no child handles, so they do not fall through to
        // views behind this fragment.
        binding.root.apply {
            isClickable = true
            isFocusable = true
        }

        applyInsetsPadding(binding.linearLayout, WindowInsetsCompat.Type.systemBars())
    }

    override fun init(strings: StringHolder) {
        stringHolder = strings
        (activity as BaseActivity).setSupportActionBar(null)
        (activity as BaseActivity).setSupportActionBar(binding.toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Buffering shows the spinner and readiness hides it. Reaching the end hides the controls
        // and leaves fullscreen, and a prepared stream is reported to the presenter.
        player = VideoPlayer(binding.playerView, userAgent, okHttpClient, exoCache).apply {
            init()
            bufferingListener = { showLoading() }
            completionListener = {
                presenter.hideControlsUi()
                exitFullscreen()
            }
            readyListener = ::hideLoading
            preparedListener = { presenter.onPlaybackStarted() }
        }

        // Refreshes the playback progress once a second
        progressSubscription = Observable
            .interval(1, 1, TimeUnit.SECONDS, Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { player?.let { presenter.onProgressTick(it.getCurrentPosition(), it.getDuration()) } }

        // Nested scrolling is turned off so that the horizontal list does not take part in the
        // parent's nested scrolling.
        val adapter = EpisodesAdapter(presenter.playlist).apply {
            imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.setNestedScrollingEnabled(false)
        binding.recyclerView.adapter = adapter

        binding.panelThird.clicks().subscribe { presenter.toggleFullscreen() }
        binding.imageFirst.clicks().subscribe { presenter.onReplayClick() }
        // Acts as a toggle: a playing player is paused through the view state, otherwise the
        // presenter decides how to start.
        binding.buttonSecond.clicks().subscribe { if (player?.isPlaying() == true) presenter.viewState.pause() else presenter.onPlayClick() }
        binding.buttonThird.clicks().subscribe { presenter.playNext() }
        // Progress is in milliseconds because updateProgress sets max to the duration.
        // skipInitialValue ignores the value emitted on subscribe. Each drag step reaches the
        // presenter at once, but only a value that stays 100 ms seeks. For example, 10000, 11000
        // and 12000 inside 100 ms give one seekTo(12000). Debounce emits off the main thread,
        // hence observeOn.
        binding.seekBar.userChanges()
            .skipInitialValue()
            .doOnNext { progress: Int -> presenter.onSetProgress(progress) }
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { progress: Int -> seekTo(progress.toLong()) }
        binding.buttonFirst.clicks().subscribe { presenter.toggleRemoteMode() }
        binding.imageThird.clicks().subscribe { presenter.onCastDisconnectClick() }
        binding.imageFourth.clicks().subscribe { presenter.onCastConnectClick() }
        // Any touch on the layout lets the presenter show or schedule hiding of the controls.
        binding.coordinatorLayout.touchObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.updateControlsOnTouch() }

        binding.buttonFourth.clicks().subscribe { presenter.toggleLock() }
        binding.buttonFifth.clicks().subscribe { presenter.onTimerClick() }
        binding.textFirst.clicks().subscribe { presenter.onTimerClick() }
        binding.imageSecond.clicks().subscribe { presenter.showQualitySelect() }
    }

    /**
     * A peek height of 0 hides the collapsed bottom sheet entirely, and the lock panel appears
     * only if controls are not hidden.
     */
    override fun lock() {
        locked = true
        BottomSheetBehavior.from(binding.panelFirst).setPeekHeight(0)
        if (!controlsHidden) {
            binding.panelSecond.visibility = View.VISIBLE
        }
    }

    /**
     * The automatic peek height brings the collapsed sheet back.
     */
    override fun unlock() {
        locked = false
        BottomSheetBehavior.from(binding.panelFirst).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        binding.panelSecond.visibility = View.GONE
    }

    /**
     * Pausing goes through viewState so every attached view, this one included, runs pause, and
     * the state is marked PAUSED directly.
     */
    override fun setPlaying(playing: Boolean) {
        if (playing) {
            presenter.onPlayClick()
        } else {
            presenter.viewState.pause()
            presenter.playerState = PlayerState.PAUSED
        }
    }

    /**
     * finish returns Unit, so the elvis only covers a detached fragment.
     */
    override fun exit() = activity?.finish() ?: Unit

    /**
     * Hiding the player view and setting isRemote both make canEnterPictureInPicture false.
     */
    override fun remoteMode() {
        isRemote = true

        binding.playerView.visibility = View.GONE

        (activity as BaseActivity).supportActionBar?.setTitle("")
        (activity as BaseActivity).supportActionBar?.show()

        // Mode changes alter canEnterPictureInPicture, so the picture-in-picture actions are
        // refreshed.
        notifyActivity()
    }

    override fun localMode() {
        isRemote = false

        binding.playerView.visibility = View.VISIBLE
        notifyActivity()
    }

    /**
     * Immersive flags hide the status and navigation bars until the user swipes.
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations.
     */
    override fun enterFullscreen() {
        isFullscreen = true
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE
                )
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        presenter.onFullscreenEntered()
    }

    /**
     * LAYOUT_STABLE and LAYOUT_HIDE_NAVIGATION are kept so the content does not jump when bars
     * reappear. The bottom panel returns only for playlists with more than one episode, so a
     * single episode leaves panelFirst gone.
     */
    override fun exitFullscreen() {
        isFullscreen = false
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )

        presenter.apply {
            viewState.showControls(episodes.size > 1)
            onFullscreenExited()
        }
    }

    /**
     * The timer button and the countdown text swap places, and showTimer does the reverse.
     */
    override fun hideTimer() {
        binding.buttonFifth.visibility = View.VISIBLE
        binding.textFirst.visibility = View.GONE
    }

    /**
     * Unhiding only restores the lock panel and fullscreen flags; the control bars themselves
     * reappear on the presenter's next showControls call.
     */
    fun setControlsHidden(hidden: Boolean) {
        controlsHidden = hidden
        if (view == null) return

        if (hidden) {
            hideControls()
            binding.panelSecond.visibility = View.GONE
        } else {
            if (locked) {
                binding.panelSecond.visibility = View.VISIBLE
            }
            if (isFullscreen) {
                enterFullscreen()
            }
        }
    }

    /**
     * Returns quietly when detached. Earlier tooltips are dismissed first so that repeated calls
     * never stack.
     */
    override fun showIntro(strings: StringHolder) {
        val c = context ?: return

        introPopups.forEach(Tooltip::dismiss)
        introPopups.clear()

        val lockBuilder = TooltipBuilder(c).apply {
            backgroundColor = c.getColor(R.color.colorPrimary)
            textColor = c.getColor(R.color.white)
            dismissWhenClicked = true
            autoDismissDuration = TimeUnit.SECONDS.toMillis(5)
            arrowOrientation = TooltipArrowOrientation.TOP
            arrowPositionRules = TooltipArrowPosition.ALIGN_ANCHOR
            text = strings.player_intro_lock
        }
        val popup1 = lockBuilder.build()
        // Clicking this second tooltip dismisses both, and either disappears by itself after five
        // seconds.
        val timerBuilder = TooltipBuilder(c).apply {
            backgroundColor = c.getColor(R.color.colorPrimary)
            textColor = c.getColor(R.color.white)
            dismissWhenClicked = true
            autoDismissDuration = TimeUnit.SECONDS.toMillis(5)
            arrowOrientation = TooltipArrowOrientation.TOP
            arrowPositionRules = TooltipArrowPosition.ALIGN_ANCHOR
            text = strings.player_intro_timer
            setOnBalloonClickListener { introPopups.forEach(Tooltip::dismiss) }
        }
        val popup2 = timerBuilder.build()

        introPopups.apply {
            add(popup1)
            add(popup2)
        }

        // The timer hint is shown once the lock hint goes away
        val timerAnchor = binding.buttonFifth
        popup1.setOnBalloonDismissListener { popup2.showAlignBottom(timerAnchor) }
        popup1.showAlignBottom(binding.buttonFourth)
    }

    override fun hideControls() {
        binding.linearLayout.visibility = View.GONE
        binding.panelFirst.visibility = View.GONE
    }

    /**
     * Both values are in milliseconds and are narrowed to Int for the seek bar.
     */
    override fun updateProgress(progress: Long, duration: Long) {
        binding.seekBar.max = duration.toInt()
        binding.seekBar.progress = progress.toInt()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationFixes(newConfig)
    }

    /**
     * Either orientation gets the same treatment: navigation-bar padding on the scroll view and an
     * 86 dp peek height converted to pixels, for example 258 px at density 3.0.
     */
    override fun orientationFixes(config: Configuration) {
        val behavior = BottomSheetBehavior.from(binding.panelFirst)

        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            applyInsetsPadding(binding.scrollView, WindowInsetsCompat.Type.navigationBars())
            behavior.setPeekHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    86f,
                    requireContext().resources.displayMetrics,
                ).toInt(),
            )
        } else {
            applyInsetsPadding(binding.scrollView, WindowInsetsCompat.Type.navigationBars())
            behavior.setPeekHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    86f,
                    requireContext().resources.displayMetrics,
                ).toInt(),
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                presenter.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Tooltips are dismissed so none stays anchored to the destroyed views. The ticker stops
     * reading from the player before it is released.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        introPopups.forEach(Tooltip::dismiss)
        introPopups.clear()

        progressSubscription?.dispose()
        player?.release()
    }

    /**
     * Video width times pixel aspect over height, kept to three decimals as a fraction over 1000.
     * For 1920×1080 with square pixels this gives 1.7777… and Rational(1777, 1000). No video or a
     * zero height yields null.
     */
    override val aspectRatio: Rational?
        get() = player
            ?.exoPlayer?.videoSize?.let { if (it.height > 0) it.width * it.pixelWidthHeightRatio / it.height else null }
            ?.let {
                Rational((it * 1000).toInt(), 1000)
            }

    /**
     * Null when there is no view or no part of the player view is on screen.
     */
    override val visibleRect: Rect?
        get() = if (view != null) {
            val rect = Rect()
            if (binding.playerView.getGlobalVisibleRect(rect)) {
                rect
            } else {
                null
            }
        } else {
            null
        }

    override val isPlaying: Boolean
        get() = presenter.playerState == PlayerState.PLAYING

    /**
     * Requires an attached view, local playback, the PLAYING state and a visible player view.
     */
    override val canEnterPictureInPicture: Boolean
        get() = view != null && !isRemote &&
                (presenter.playerState == PlayerState.PLAYING) &&
                binding.playerView.visibility == View.VISIBLE

    override fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * AUTO shows the localized label and other qualities show their id. Only OK applies the
     * choice. Dismissing by any route clears the reference that hideViewQualitySelect uses.
     */
    override fun showViewQualitySelect(qualities: List<Settings.Quality>, selectedIndex: Int) {
        val strings: MutableList<String> = mutableListOf()

        qualities.forEach {
            strings.add(
                if (it == Settings.Quality.AUTO) {
                    stringHolder.auto
                } else {
                    it.id
                },
            )
        }

        selectedQualityIndex = selectedIndex

        qualityDialog = DialogBuilder(requireActivity()).apply {
            setSingleChoiceItems(strings.toTypedArray(), selectedIndex) { _, index ->
                selectedQualityIndex = index
            }
            setPositiveButton(stringHolder.ok) { _, _ ->
                presenter.onQualitySelected(qualities[selectedQualityIndex])
            }
            setOnDismissListener { qualityDialog = null }
        }.show()
    }

    /**
     * Ignored entirely while controls are hidden, and show only decides whether the bottom panel
     * is visible.
     */
    override fun showControls(show: Boolean) {
        if (controlsHidden) return
        binding.linearLayout.visibility = View.VISIBLE
        binding.panelFirst.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showQualityButton() {
        binding.imageSecond.visibility = View.VISIBLE
    }

    override fun hideQualityButton() {
        binding.imageSecond.visibility = View.GONE
    }

    override fun hideViewQualitySelect() {
        qualityDialog?.dismiss()
    }

    override fun showTimer() {
        binding.buttonFifth.visibility = View.GONE
        binding.textFirst.visibility = View.VISIBLE
    }

    /**
     * Hours appear only when positive: (1, 5) gives "01:05", and (0, 45) gives "45".
     */
    override fun setTimerText(hours: Int, minutes: Int) {
        val hoursString = if (hours > 0) "${hours.toString().padStart(2, '0')}:" else ""
        val minutesString = minutes.toString().padStart(2, '0')
        binding.textFirst.text = "$hoursString$minutesString"
    }

    override fun prepare(link: String) {
        player?.prepare(link)
    }

    override fun play() {
        player?.play()
    }

    /**
     * The paused state then goes through viewState so that the icon swap and picture-in-picture
     * refresh reach every attached view.
     */
    override fun pause() {
        player?.pause()
        presenter.viewState.onPaused()
    }

    override fun seekTo(milliseconds: Long) {
        player?.seekTo(milliseconds)
    }

    override fun release() {
        player?.release()
    }

    override fun setSubTitle(subtitle: String) {
        binding.toolbar.subtitle = subtitle
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun setCurrentPositionText(time: String) {
        binding.textSecond.text = time
    }

    /**
     * The activity refreshes its picture-in-picture parameters, since isPlaying and
     * canEnterPictureInPicture depend on the play state.
     */
    override fun onPlay() {
        binding.buttonSecond.setImageResource(R.drawable.ic_pause_circle_outline)
        notifyActivity()
    }

    override fun onPaused() {
        binding.buttonSecond.setImageResource(R.drawable.ic_play_circle_outline)
        notifyActivity()
    }

    override fun setDurationText(time: String) {
        binding.textThird.text = time
    }

    /**
     * The as? cast turns this into a no-op when the host is some other activity.
     */
    private fun notifyActivity() {
        (activity as? PlayerActivity)?.updatePictureInPictureParams()
    }

    /**
     * Pads the view by the given system insets (for example the navigation bar) whenever they
     * change.
     */
    private fun applyInsetsPadding(view: View, types: Int) {
        // Padding is replaced, not added, and the insets are returned unconsumed so other views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bars = insets.getInsets(types)
            v.setPadding(bars.left, bars.top, bars.right, bars.bottom)
            insets
        }
    }

    companion object {
        /**
         * Episodes are copied into an ArrayList so the bundle can store them as Serializable,
         * matching the cast in the presenter factory.
         */
        fun newInstance(episodes: List<Episode>, startIndex: Int) = PlayerFragment().apply {
            arguments = bundleOf("episodes" to ArrayList(episodes), "startIndex" to startIndex)
        }
    }
}
