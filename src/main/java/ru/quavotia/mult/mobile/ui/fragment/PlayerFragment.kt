package ru.quavotia.mult.mobile.ui.fragment

import android.content.DialogInterface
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
import java.util.Objects
import java.util.concurrent.TimeUnit
import moxy.ktx.moxyPresenter
import okhttp3.OkHttpClient
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentPlayerBinding
import ru.quavotia.mult.mobile.presenter.PlayerPresenter
import ru.quavotia.mult.mobile.ui.activity.PlayerActivity
import ru.quavotia.mult.mobile.view.PlayerView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.model.settings.local.Settings
import unnamed.AppDialog
import unnamed.BackgroundSchedulers
import unnamed.BaseActivity
import unnamed.ClickStream
import unnamed.DialogBuilder
import unnamed.DoOnNextStream
import unnamed.EpisodesAdapter
import unnamed.EventStream
import unnamed.InsetsUtils
import unnamed.MainSchedulers
import unnamed.MediaCache
import unnamed.PictureInPictureHost
import unnamed.PlaybackControlHost
import unnamed.PlaybackState
import unnamed.PlayerBottomSheetCallback
import unnamed.PlayerLifecycleObserver
import unnamed.SeekBarChangeStream
import unnamed.SkipFirstStream
import unnamed.StreamFunctions
import unnamed.StreamSubscription
import unnamed.Tooltip
import unnamed.TooltipArrowOrientation
import unnamed.TooltipArrowPosition
import unnamed.TooltipBuilder
import unnamed.TooltipDismissListener
import unnamed.TooltipListener
import unnamed.VideoPlayer
import by.kirich1409.viewbindingdelegate.viewBinding

class PlayerFragment : BaseFragment(R.layout.fragment_player), PictureInPictureHost, PlayerView, PlaybackControlHost {
    private val presenter: PlayerPresenter by moxyPresenter {
        App.instance().appComponent().playerPresenterProvider.get()
    }
    private val binding by viewBinding(FragmentPlayerBinding::bind)

    private var isFullscreen: Boolean = false
    private var controlsHidden: Boolean = false
    private var isRemote: Boolean = false
    private var locked: Boolean = false

    private lateinit var imageLoader: IImageLoader
    private lateinit var userAgent: String
    private lateinit var okHttpClient: OkHttpClient
    private lateinit var exoCache: MediaCache

    private var player: VideoPlayer? = null
    private var progressSubscription: StreamSubscription? = null
    private lateinit var stringHolder: StringHolder
    private var qualityDialog: AppDialog? = null
    private var selectedQualityIndex = 0
    private val introPopups = ArrayList<Tooltip>()

    init {
        // Registered in the constructor so the observer receives every lifecycle event of the
        // fragment.
        lifecycle.addObserver(PlayerLifecycleObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(App.instance().appComponent()) {
            imageLoader = imageLoaderProvider.get()
            userAgent = userAgent()
            okHttpClient = okHttpClientProvider.get()
            exoCache = exoCacheProvider.get()
        }

        // Needed for the home (up) item to reach onOptionsItemSelected.
        setHasOptionsMenu(true)

        binding.root.apply {
            // A clickable root consumes touches, so they do not fall through to views beneath the
            // fragment.
            isClickable = true
            isFocusable = true
        }

        InsetsUtils.applySystemBarsPadding(binding.controlsLayout)
    }

    override fun init(strings: StringHolder) {
        stringHolder = strings
        (activity as BaseActivity).setSupportActionBar(null)
        (activity as BaseActivity).setSupportActionBar(binding.toolbar)
        (activity as BaseActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The player is built here rather than in onViewCreated and released in onDestroyView.
        // Every use below goes through the nullable reference.
        player = VideoPlayer(binding.playerView, userAgent, okHttpClient, exoCache).apply {
            init()
            onBuffering = { showLoading() }
            onCompleted = {
                hideControls()
                exitFullscreen()
            }
            onFullscreenRequested = {
                isFullscreen = true
                if (!controlsHidden) {
                    binding.lockOverlay.visibility = View.VISIBLE
                }
            }
            onReady = ::hideLoading
            onStarted = { presenter.onPlaybackStarted() }
        }

        val onError = StreamFunctions.errorMissing
        val onComplete = StreamFunctions.emptyAction

        // Refreshes the playback progress once a second
        progressSubscription = EventStream
            .interval(1, 1, TimeUnit.SECONDS, BackgroundSchedulers.computation)
            .observeOn(MainSchedulers.mainThread())
            .subscribe({ presenter.onProgressTick() }, onError, onComplete) as StreamSubscription

        val adapter = EpisodesAdapter(presenter.playlist).apply {
            imageLoader = App.instance().appComponent().imageLoaderProvider.get()
        }
        binding.episodesList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.episodesList.setNestedScrollingEnabled(false)
        binding.episodesList.adapter = adapter

        ClickStream(binding.fullscreenLayout).subscribe({ presenter.toggleFullscreen() }, onError, onComplete)
        ClickStream(binding.replayButton).subscribe({ presenter.onReplayClick() }, onError, onComplete)
        ClickStream(binding.playPauseButton).subscribe({ presenter.onPlayPauseClick() }, onError, onComplete)
        ClickStream(binding.nextButton).subscribe({ presenter.onNextClick() }, onError, onComplete)
        // The first value from the seek bar stream is dropped. Every later change reaches the
        // presenter at once, but the player seeks only after changes settle for the debounce
        // period. Seek bar units are passed straight to seekTo as milliseconds.
        DoOnNextStream(
            SkipFirstStream(SeekBarChangeStream(binding.seekBar, 1)),
            { progress: Int -> presenter.onSetProgress(progress) },
            0,
        )
            .debounce(100)
            .observeOn(MainSchedulers.mainThread())
            .subscribe({ progress: Int -> seekTo(progress.toLong()) }, onError, onComplete)
        ClickStream(binding.remoteModeButton).subscribe({ presenter.toggleRemoteMode() }, onError, onComplete)
        ClickStream(binding.castDisconnectButton).subscribe({ presenter.onCastDisconnectClick() }, onError, onComplete)
        ClickStream(binding.castConnectButton).subscribe({ presenter.onCastConnectClick() }, onError, onComplete)
        binding.touchView.touchObservable
            .observeOn(MainSchedulers.mainThread())
            .subscribe({ presenter.updateControlsOnTouch() }, onError, onComplete)

        BottomSheetBehavior.from(binding.bottomSheet).apply {
            addBottomSheetCallback(PlayerBottomSheetCallback(this@PlayerFragment))
        }

        ClickStream(binding.lockButton).subscribe({ presenter.toggleLock() }, onError, onComplete)
        ClickStream(binding.timerButton).subscribe({ presenter.showTimer() }, onError, onComplete)
        ClickStream(binding.timerText).subscribe({ presenter.hideTimer() }, onError, onComplete)
        ClickStream(binding.qualityButton).subscribe({ presenter.showQualitySelect() }, onError, onComplete)
    }

    override fun lock() {
        locked = true
        // A zero peek height collapses the episodes sheet out of sight while locked. unlock
        // restores PEEK_HEIGHT_AUTO.
        BottomSheetBehavior.from(binding.bottomSheet).setPeekHeight(0)
        if (!controlsHidden) {
            binding.lockOverlay.visibility = View.VISIBLE
        }
    }

    override fun unlock() {
        locked = false
        BottomSheetBehavior.from(binding.bottomSheet).setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO)
        binding.lockOverlay.visibility = View.GONE
    }

    override fun setPlaying(playing: Boolean) {
        if (playing) {
            presenter.resumePlayback()
        } else {
            // Pausing goes through the view state so onPaused updates the button and the
            // picture-in-picture actions. The state is then set to PAUSED.
            presenter.viewState.pause()
            presenter.state = PlaybackState.PAUSED
        }
    }

    /**
     * Returns Unit when the fragment is no longer attached to an activity.
     */
    override fun exit() = activity?.finish() ?: Unit

    override fun remoteMode() {
        isRemote = true

        binding.playerView.visibility = View.GONE

        (activity as BaseActivity).supportActionBar?.setTitle("")
        (activity as BaseActivity).supportActionBar?.show()

        // Mode changes alter isLocalPlaybackVisible, so the picture-in-picture actions are
        // refreshed.
        notifyActivity()
    }

    override fun localMode() {
        isRemote = false

        binding.playerView.visibility = View.VISIBLE
        notifyActivity()
    }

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

    override fun exitFullscreen() {
        isFullscreen = false
        // The layout flags are kept so content stays laid out behind the navigation bar while the
        // bars become visible again.
        activity?.window?.decorView?.systemUiVisibility = (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                )
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )

        presenter.apply {
            // The bottom sheet is shown with the controls only when the playlist has more than one
            // episode.
            viewState.showControls(episodes.size > 1)
            onFullscreenExited()
        }
    }

    override fun hideTimer() {
        binding.timerButton.visibility = View.VISIBLE
        binding.timerText.visibility = View.GONE
    }

    override fun setControlsHidden(hidden: Boolean) {
        controlsHidden = hidden
        // The flag is stored even without a view, so later calls to showControls still honour it.
        // The bindings are touched only while the view exists.
        if (view == null) return

        if (hidden) {
            hideControls()
            binding.lockOverlay.visibility = View.GONE
        } else {
            if (locked) {
                binding.lockOverlay.visibility = View.VISIBLE
            }
            if (isFullscreen) {
                // Showing controls again in fullscreen reapplies the immersive flags through
                // enterFullscreen.
                enterFullscreen()
            }
        }
    }

    override fun showIntro(strings: StringHolder) {
        val c = context ?: return

        // Earlier intro popups are dismissed first, so calling showIntro again does not stack
        // them.
        introPopups.forEach(Tooltip::dismiss)
        introPopups.clear()

        val lockBuilder = TooltipBuilder(c).apply {
            backgroundColor = c.getColor(R.color.colorPrimary)
            textColor = c.getColor(R.color.white)
            dismissWhenClicked = true
            autoDismissDuration = TimeUnit.SECONDS.toMillis(5)
            arrowOrientation = TooltipArrowOrientation.TOP
            arrowPosition = TooltipArrowPosition.ALIGN_ANCHOR
            text = strings.player_intro_lock
            prepare()
        }
        val popup1 = Tooltip(c, lockBuilder)
        val timerBuilder = TooltipBuilder(c).apply {
            backgroundColor = c.getColor(R.color.colorPrimary)
            textColor = c.getColor(R.color.white)
            dismissWhenClicked = true
            autoDismissDuration = TimeUnit.SECONDS.toMillis(5)
            arrowOrientation = TooltipArrowOrientation.TOP
            arrowPosition = TooltipArrowPosition.ALIGN_ANCHOR
            text = strings.player_intro_timer
            prepare()
            // Clicking the timer hint dismisses every intro popup in the list.
            onClickListener = TooltipListener { introPopups.forEach(Tooltip::dismiss) }
        }
        val popup2 = Tooltip(c, timerBuilder)

        introPopups.apply {
            add(popup1)
            add(popup2)
        }

        // The timer hint is shown once the lock hint goes away
        val timerAnchor = binding.timerButton
        // The timer hint is opened from the lock hint's dismiss callback. It therefore follows a
        // click on the lock hint as well as its 5 second auto-dismiss.
        popup1.popupWindow.setOnDismissListener(
            TooltipDismissListener(
                popup1,
                TooltipListener { popup2.showAt(timerAnchor) },
            ),
        )
        popup1.showAt(binding.lockButton)
    }

    override fun hideControls() {
        binding.controlsLayout.visibility = View.GONE
        binding.bottomSheet.visibility = View.GONE
    }

    override fun updateProgress(progress: Long, duration: Long) {
        // The max is set before the progress so the new position is not clamped to the previous
        // duration. Both values are in milliseconds, narrowed to Int.
        binding.seekBar.max = duration.toInt()
        binding.seekBar.progress = progress.toInt()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        orientationFixes(newConfig)
    }

    override fun orientationFixes(config: Configuration) {
        val behavior = BottomSheetBehavior.from(binding.bottomSheet)

        if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            InsetsUtils.applyNavigationBarPadding(binding.bottomPanel)
            // 86 dp is converted to pixels for the current density, so a density of 2.0 gives a
            // peek height of 172 px.
            behavior.setPeekHeight(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    86f,
                    requireContext().resources.displayMetrics,
                ).toInt(),
            )
        } else {
            InsetsUtils.applyNavigationBarPadding(binding.bottomPanel)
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

    override fun onDestroyView() {
        super.onDestroyView()

        introPopups.forEach(Tooltip::dismiss)
        introPopups.clear()

        player?.release()
    }

    override val aspectRatio: Rational?
        get() = player
            ?.aspectRatio()
            ?.let {
                // The player's float ratio is kept to three decimals over a denominator of 1000,
                // so 1.7777 becomes 1777/1000. The property is null while there is no player or
                // the player reports no ratio.
                Rational((it * 1000).toInt(), 1000)
            }

    override val visibleRect: Rect?
        get() = if (view != null) {
            val rect = Rect()
            // getGlobalVisibleRect returns false when no part of the player view is on screen, and
            // then there is no rect.
            if (binding.playerView.getGlobalVisibleRect(rect)) {
                rect
            } else {
                null
            }
        } else {
            null
        }

    override val isPlaying: Boolean
        get() = presenter.state == PlaybackState.PLAYING

    override val isLocalPlaybackVisible: Boolean
        get() = view != null && !isRemote &&
                (presenter.state == PlaybackState.PLAYING) &&
                binding.playerView.visibility == View.VISIBLE

    override fun showLoading() {
        binding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.loadingView.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showViewQualitySelect(qualities: List<Settings.Quality>, selectedIndex: Int) {
        val strings: MutableList<String> = mutableListOf()

        // AUTO is shown with its localized label, every other quality by its id. Row order matches
        // the qualities list, so the selected index maps straight back.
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

        qualityDialog = DialogBuilder(Objects.requireNonNull(activity)).apply {
            // The tapped row is only remembered here. The presenter hears of it only when OK is
            // pressed, so dismissing the dialog any other way keeps the old quality.
            setSingleChoiceItems(strings.toTypedArray(), selectedIndex) { _, index ->
                selectedQualityIndex = index
            }
            setPositiveButton(stringHolder.ok) { _, _ ->
                presenter.onQualitySelected(qualities[selectedQualityIndex])
            }
            // The reference is dropped on dismiss, so hideViewQualitySelect after that does
            // nothing.
            params.onDismissListener = DialogInterface.OnDismissListener { qualityDialog = null }
        }.show()
    }

    override fun showControls(show: Boolean) {
        // Hidden controls stay hidden until setControlsHidden(false) clears the flag.
        if (controlsHidden) return
        binding.controlsLayout.visibility = View.VISIBLE
        binding.bottomSheet.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showQualityButton() {
        binding.qualityButton.visibility = View.VISIBLE
    }

    override fun hideQualityButton() {
        binding.qualityButton.visibility = View.GONE
    }

    override fun hideViewQualitySelect() {
        qualityDialog?.dismiss()
    }

    override fun showTimer() {
        binding.timerButton.visibility = View.GONE
        binding.timerText.visibility = View.VISIBLE
    }

    override fun setTimerText(hours: Int, minutes: Int) {
        // Hours appear only when positive: 1 h 5 min gives "01:05", 0 h 7 min gives "07".
        val hoursString = if (hours > 0) "${hours.toString().padStart(2, '0')}:" else ""
        val minutesString = minutes.toString().padStart(2, '0')
        binding.timerText.text = "$hoursString$minutesString"
    }

    override fun prepare(link: String) {
        player?.prepare(link)
    }

    override fun play() {
        player?.play()
    }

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

    override fun onNavigateBack() {
        presenter.onBackPressed()
    }

    override fun setTitle(title: String) {
        binding.toolbar.title = title
    }

    override fun setCurrentPositionText(time: String) {
        binding.currentPositionText.text = time
    }

    override fun onPlay() {
        binding.playPauseButton.setImageResource(R.drawable.ic_pause_circle_outline)
        notifyActivity()
    }

    override fun onPaused() {
        binding.playPauseButton.setImageResource(R.drawable.ic_play_circle_outline)
        notifyActivity()
    }

    override fun setDurationText(time: String) {
        binding.durationText.text = time
    }

    /**
     * Does nothing unless the host is a PlayerActivity.
     */
    private fun notifyActivity() {
        (activity as? PlayerActivity)?.updatePictureInPictureActions()
    }

    companion object
}
