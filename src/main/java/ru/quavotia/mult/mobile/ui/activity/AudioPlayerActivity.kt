package ru.quavotia.mult.mobile.ui.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ActivityAudioPlayerBinding
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter
import ru.quavotia.mult.mobile.ui.service.audio.AudioPlayerService
import ru.quavotia.mult.mobile.view.AudioPlayerView
import unnamed.ActivityCallback
import unnamed.AppComponentHolder
import unnamed.BackPressedCallback
import unnamed.BindingFactory
import unnamed.ColorUpdateListener
import unnamed.CoverPageTransformer
import unnamed.Defaults
import unnamed.DisposableBag
import unnamed.MainSchedulers
import unnamed.NavigationHolder
import unnamed.NotificationPermissions
import unnamed.PlayerClickConsumer
import unnamed.PlayerEventConsumer
import unnamed.PlayerInputConsumer
import unnamed.PlayerTapConsumer
import unnamed.PosterAdapter
import unnamed.PresenterFactory
import unnamed.SharedStateHolder
import unnamed.ViewBindingDelegate
import unnamed.ViewClickObservable
import unnamed.ViewEventObservable
import unnamed.WrappedObservable

/**
 * Audio player screen. Forwards control clicks, page selections and seek changes to the presenter
 * and applies the view commands it sends back.
 */
class AudioPlayerActivity : MvpAppCompatActivity(2131623964), AudioPlayerView {
    companion object

    /**
     * Assigned in onCreate; onResumeFragments and onPause rely on it being set.
     */
    lateinit var navigatorHolder: NavigationHolder

    val navigator = SharedStateHolder(this, R.id.container)

    val presenter: AudioPlayerPresenter by moxyPresenter(PresenterFactory(2, this))

    /**
     * Registered during construction, before onCreate runs.
     */
    val permissionRequester = NotificationPermissions.register(this)

    val disposables = DisposableBag()
    val viewBinding: ActivityAudioPlayerBinding by ViewBindingDelegate(BindingFactory(1, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)
        // Must be set before onResumeFragments, which attaches the navigator.
        navigatorHolder = AppComponentHolder.instance().component().navigatorHolderProvider.get()

        onBackPressedDispatcher.addCallback(this, BackPressedCallback(1, ActivityCallback(2, this)))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes only what was added to disposables.
        disposables.disposeAll()
    }

    fun animateBackground() {
        val colorFrom = resources.getColor(2131099673, null)
        val colorTo = resources.getColor(2131100746, null)
        val colorAnimation = ValueAnimator.ofArgb(colorFrom, colorTo)
        // 500 ms colour transition between the two colours.
        colorAnimation.duration = 500

        colorAnimation.addUpdateListener(ColorUpdateListener(0, this))

        colorAnimation.start()
    }

    override fun init() {

        viewBinding.toolbar.title = " "
        setSupportActionBar(viewBinding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keeps two pages on each side of the current one created, so neighbouring covers are
        // ready when swiped.
        viewBinding.coverPager.offscreenPageLimit = 2
        viewBinding.coverPager.adapter = PosterAdapter(presenter.tracks)
                .also {
                    it.imageLoader = AppComponentHolder.instance().component().imageLoaderProvider.get()
                }

        viewBinding.coverPager.setPageTransformer(CoverPageTransformer(1, this))

        // Page selections of the cover pager
        ViewEventObservable(viewBinding.coverPager, 0)
                .subscribeBy(PlayerEventConsumer(this, 0), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)

        ViewClickObservable(viewBinding.playPauseButton)
                .subscribeBy(PlayerClickConsumer(this, 1), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)
        ViewClickObservable(viewBinding.rewindButton)
                .subscribeBy(PlayerTapConsumer(this, 1), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)
        ViewClickObservable(viewBinding.forwardButton)
                .subscribeBy(PlayerInputConsumer(this, 1), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)
        ViewClickObservable(viewBinding.downloadButton)
                .subscribeBy(PlayerEventConsumer(this, 1), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)
        ViewClickObservable(viewBinding.bookmarkButton)
                .subscribeBy(PlayerClickConsumer(this, 2), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)
        ViewClickObservable(viewBinding.lockButton)
                .subscribeBy(PlayerTapConsumer(this, 2), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)
        ViewClickObservable(viewBinding.standByImage)
                .subscribeBy(PlayerClickConsumer(this, 0), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)
        ViewClickObservable(viewBinding.standByTimer)
                .subscribeBy(PlayerTapConsumer(this, 0), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)

        // 100 matches the percentage computed in updateProgress.
        viewBinding.seekBar.max = 100

        // Seek bar changes, limited to one per 100 ms and delivered on the main thread
        WrappedObservable(ViewEventObservable(viewBinding.seekBar, 1))
                .throttle(100L)
                .observeOn(MainSchedulers.mainThread())
                .subscribeBy(PlayerInputConsumer(this, 0), Defaults.MISSING_ERROR_HANDLER, Defaults.NO_ACTION)

        // Started last, after every subscription is in place.
        startService(Intent(this, AudioPlayerService::class.java))
    }

    override fun setTitle(title: String) {
    }

    override fun setSubTitle(title: String) {
    }

    override fun setCurrentPositionText(text: String) {
        viewBinding.currentPositionText.text = text
    }

    override fun setDurationText(text: String) {
        viewBinding.durationText.text = text
    }

    override fun updateProgress(current: Long, total: Long) {
        // 1f forces float division; with integers 30000 / 120000 would be 0. Example: 30000 of
        // 120000 gives 25. With total 0 the result is 0 (NaN) or Int.MAX_VALUE (Infinity), and the
        // seek bar clamps the latter to max.
        viewBinding.seekBar.progress = (1f * current / total * 100).toInt()
    }

    override fun showLoading() {
        viewBinding.loadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.loadingView.visibility = View.GONE
    }

    override fun setTrackNameText(text: String) {
        viewBinding.trackNameText.text = text
    }

    override fun setArtistText(text: String) {
        viewBinding.artistText.text = text
    }

    override fun setBookmarked(isBookmarked: Boolean) {
        if (isBookmarked) {
            viewBinding.bookmarkButton.setImageResource(2131231060)
        } else {
            viewBinding.bookmarkButton.setImageResource(2131231152)
        }
    }

    override fun setDownloaded(isDownloaded: Boolean) {
        if (isDownloaded) {
            viewBinding.downloadButton.setImageResource(2131231066)
        } else {
            viewBinding.downloadButton.setImageResource(2131231101)
        }
    }

    override fun showDownloading() {
        viewBinding.downloadingView.visibility = View.VISIBLE
    }

    override fun hideDownloading() {
        viewBinding.downloadingView.visibility = View.GONE
    }

    override fun updateCovers() {
        // No-op while the adapter is still unset, before init runs.
        viewBinding.coverPager.adapter?.notifyDataSetChanged()
    }

    override fun exit() {
        super.onBackPressed()
    }

    override fun showMessage(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator receives commands only between this point and onPause.
        navigatorHolder.attachNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        // Detached on pause so no navigation command reaches a screen that is not in the
        // foreground.
        navigatorHolder.navigator = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow behaves like back.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun requestNotificationPermission() {
        NotificationPermissions.request(permissionRequester, this)
    }

    override fun onPlaybackPlay() {
        viewBinding.playPauseButton.setImageResource(2131231363)
    }

    override fun onPlaybackPaused() {
        viewBinding.playPauseButton.setImageResource(2131231374)
    }

    override fun selectTrack(index: Int) {
        // When the index is already current, both the page change and the background animation are
        // skipped.
        if (viewBinding.coverPager.currentItem != index) {
            viewBinding.coverPager.currentItem = index
            animateBackground()
        }
    }

    /**
     * Always prints two hour digits and a colon. Examples: hour 0, min 5 gives "00:05"; hour 1,
     * min 30 gives "01:30". Hours of 0 or below print "00"; 100 or more print three digits.
     */
    override fun setTimerText(hour: Int, min: Int) {
        var text = ""
        if (hour > 0) {
            text += "${hour.toString().padStart(2, '0') }:"
        } else {
            text += "00:"
        }
        text += min.toString().padStart(2, '0')
        viewBinding.standByTimer.text = text
    }

    override fun showTimer() {
        // INVISIBLE keeps the image's layout space while the timer is shown.
        viewBinding.standByImage.visibility = View.INVISIBLE
        viewBinding.standByTimer.visibility = View.VISIBLE
    }

    override fun hideTimer() {
        viewBinding.standByImage.visibility = View.VISIBLE
        viewBinding.standByTimer.visibility = View.GONE
    }

    /**
     * The lock button stays visible in both states so the lock can be lifted; the overlay covers
     * the rest.
     */
    override fun lock() {
        viewBinding.standByImage.visibility = View.GONE
        viewBinding.bookmarkButton.visibility = View.GONE
        viewBinding.downloadButton.visibility = View.GONE
        viewBinding.seekBar.visibility = View.GONE
        viewBinding.currentPositionText.visibility = View.GONE
        viewBinding.durationText.visibility = View.GONE
        viewBinding.forwardButton.visibility = View.GONE
        viewBinding.playPauseButton.visibility = View.GONE
        viewBinding.rewindButton.visibility = View.GONE
        viewBinding.lockOverlay.visibility = View.VISIBLE
        viewBinding.lockButton.setImageResource(2131231180)
    }

    override fun unlock() {
        viewBinding.standByImage.visibility = View.VISIBLE
        viewBinding.bookmarkButton.visibility = View.VISIBLE
        viewBinding.downloadButton.visibility = View.VISIBLE
        viewBinding.seekBar.visibility = View.VISIBLE
        viewBinding.currentPositionText.visibility = View.VISIBLE
        viewBinding.durationText.visibility = View.VISIBLE
        viewBinding.forwardButton.visibility = View.VISIBLE
        viewBinding.playPauseButton.visibility = View.VISIBLE
        viewBinding.rewindButton.visibility = View.VISIBLE
        viewBinding.lockOverlay.visibility = View.GONE
        viewBinding.lockButton.setImageResource(2131231176)
    }
}
