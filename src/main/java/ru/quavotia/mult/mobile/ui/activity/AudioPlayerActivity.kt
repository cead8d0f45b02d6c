/*
 * Shows a track queue as a player screen: a cover pager, transport and seek controls, a sleep
 * timer display and a lock mode that hides the controls. AudioPlayerPresenter, built from the
 * "album" extra, drives it through the AudioPlayerView methods. User input goes back either to the
 * presenter or straight to its audioPlayer. The order matters: onCreate injects navigatorHolder,
 * init (called as a view command) wires the listeners and starts AudioPlayerService, and the
 * navigator is attached only between onResumeFragments and onPause.
 */
package ru.quavotia.mult.mobile.ui.activity

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import com.jakewharton.rxbinding4.widget.userChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.functions.Functions
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.MvpAppCompatActivity
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.ActivityAudioPlayerBinding
import ru.quavotia.mult.mobile.presenter.AudioPlayerPresenter
import ru.quavotia.mult.mobile.ui.service.audio.AudioPlayerService
import ru.quavotia.mult.mobile.view.AudioPlayerView
import ru.quavotia.mult.model.player.TrackQueue
import timber.log.Timber
import ru.quavotia.mult.navigation.DFNavigator
import ru.terrakok.cicerone.NavigatorHolder
import unnamed.AudioPlayerActionConsumer
import unnamed.PosterAdapter

class AudioPlayerActivity : MvpAppCompatActivity(R.layout.activity_audio_player), AudioPlayerView {
    companion object {
        /**
         * The presenter is built on the queue passed as the "album" extra.
         */
        fun getIntent(context: Context, queue: TrackQueue) = Intent(context, AudioPlayerActivity::class.java).putExtra("album", queue)
    }

    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    val navigator = DFNavigator(this, R.id.container)

    /**
     * The "album" extra must be present and be a TrackQueue.
     */
    val presenter: AudioPlayerPresenter by moxyPresenter {
        // Injected through the app component before Moxy receives it.
        AudioPlayerPresenter(intent.getParcelableExtra<TrackQueue>("album")!!).also { App.instance.appComponent.inject(it) }
    }

    /**
     * Registered during construction, before onCreate runs.
     */
    // The download goes on whatever the answer; it only decides whether its notification shows.
    val permissionRequester = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        Timber.d("Notification permission granted: $granted")
    }

    /**
     * Holds the seek-bar subscription and is disposed in onDestroy.
     */
    val disposables = CompositeDisposable()
    val viewBinding: ActivityAudioPlayerBinding by viewBinding(ActivityAudioPlayerBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)
        // Sets navigatorHolder, which onResumeFragments needs later in the lifecycle.
        App.instance.appComponent.inject(this)

        // Back is ignored while interactions are locked.
        onBackPressedDispatcher.addCallback(this) {
            // The callback is bound to this activity's lifecycle. When unlocked, back becomes
            // router.exit through the attached navigator instead of the default finish.
            if (!presenter.parentControl.isLockedInteractions) presenter.router.exit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Fades the root background from audio_bg_start to white over 500 ms; each animation frame
     * sets the interpolated ARGB colour.
     */
    fun animateBackground() {
        val colorFrom = resources.getColor(R.color.audio_bg_start, null)
        val colorTo = resources.getColor(R.color.white, null)
        val colorAnimation = ValueAnimator.ofArgb(colorFrom, colorTo)
        colorAnimation.duration = 500

        colorAnimation.addUpdateListener { viewBinding.root.setBackgroundColor(it.animatedValue as Int) }

        colorAnimation.start()
    }

    /**
     * Expects presenter.trackQueue and presenter.audioPlayer to be ready; each call registers new
     * listeners and starts the service again.
     */
    override fun init() {

        viewBinding.toolbar.title = " "
        setSupportActionBar(viewBinding.toolbar)

        // The up arrow is handled in onOptionsItemSelected as a back press.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Keeps two pages created on each side of the current cover.
        viewBinding.coverPager.offscreenPageLimit = 2
        // imageLoader is set inside also, so it is in place before the adapter reaches the pager.
        viewBinding.coverPager.adapter = PosterAdapter(presenter.trackQueue.tracks)
                .also {
                    it.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
                }

        // The covers beside the current one are drawn smaller.
        viewBinding.coverPager.setPageTransformer { page, position ->
            val scale = 1f - 0.2f * Math.min(1f, Math.abs(position))
            // Position 0 gives scale 1, ±0.5 gives 0.9, and any page at ±1 or further stays at
            // 0.8.
            page.scaleX = scale
            page.scaleY = scale
        }

        // Page selections of the cover pager
        Observable.create<Int> { emitter ->
            viewBinding.coverPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Also fires when selectTrack sets currentItem, not only on swipes.
                override fun onPageSelected(position: Int) {
                    emitter.onNext(position)
                }
            })
        }
                .subscribe(AudioPlayerActionConsumer(this, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        // isPlaying is read at click time, so each tap flips the current state.
        viewBinding.playPauseButton.clicks()
                .subscribe({ presenter.audioPlayer.run { if (isPlaying) pause() else play() } }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        viewBinding.rewindButton.clicks()
                .subscribe({ presenter.audioPlayer.prev() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        viewBinding.forwardButton.clicks()
                .subscribe({ presenter.audioPlayer.next() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        viewBinding.downloadButton.clicks()
                .subscribe(AudioPlayerActionConsumer(this, 1), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        viewBinding.bookmarkButton.clicks()
                .subscribe({ presenter.onBookmarkClick() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        viewBinding.lockButton.clicks()
                .subscribe({ presenter.onLockClick() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        // Both the timer icon and the timer text open the timer; showTimer and hideTimer decide
        // which of the two is visible.
        viewBinding.standByImage.clicks()
                .subscribe({ presenter.onTimerClick() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
        viewBinding.standByTimer.clicks()
                .subscribe({ presenter.onTimerClick() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)

        // Progress is kept in percent: updateProgress writes 0 to 100, and the seek handler reads
        // it back as a share of duration. userChanges emits only user-made changes, so progress
        // set by updateProgress never loops back into a seek, and skipInitialValue drops the value
        // sent on subscribe. With duration 200 and percent 25, the player seeks to 50.
        viewBinding.seekBar.max = 100

        // Seek bar changes, limited to one per 100 ms and delivered on the main thread
        viewBinding.seekBar.userChanges()
                .skipInitialValue()
                .throttleLast(100L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ percent -> presenter.audioPlayer.seekTo(presenter.audioPlayer.duration * percent / 100) }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION)
                .also { disposables.add(it) }

        // Each init call sends a new start request to AudioPlayerService.
        startService(Intent(this, AudioPlayerService::class.java))
    }

    /**
     * Title and subtitle commands leave this screen unchanged.
     */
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
        // The 1f factor makes the division floating-point: current 30 and total 120 give 25, where
        // integer division would give 0.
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
            viewBinding.bookmarkButton.setImageResource(R.drawable.ic_cards_heart_white_24dp)
        } else {
            viewBinding.bookmarkButton.setImageResource(R.drawable.ic_heart_outline_white_24dp)
        }
    }

    override fun setDownloaded(isDownloaded: Boolean) {
        if (isDownloaded) {
            viewBinding.downloadButton.setImageResource(R.drawable.ic_check_circle_outline_white_24dp)
        } else {
            viewBinding.downloadButton.setImageResource(R.drawable.ic_download_white_24dp)
        }
    }

    override fun showDownloading() {
        viewBinding.downloadingView.visibility = View.VISIBLE
    }

    override fun hideDownloading() {
        viewBinding.downloadingView.visibility = View.GONE
    }

    /**
     * Rebinds every cover page without replacing the adapter.
     */
    override fun updateCovers() {
        viewBinding.coverPager.adapter?.notifyDataSetChanged()
    }

    override fun exit() {
        // Runs the activity's back handling, which goes through the callback registered in
        // onCreate, so it has no effect while interactions are locked.
        super.onBackPressed()
    }

    override fun showMessage(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Attached here so router commands are applied once the fragments are resumed.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        super.onPause()
        // From here on, router commands wait in the holder until the navigator is set again.
        navigatorHolder.removeNavigator()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes through onBackPressed and so through the same callback as the system back
            // button.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions nothing
        // is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequester.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onPlaybackPlay() {
        viewBinding.playPauseButton.setImageResource(R.drawable.ic_pause_circle_outline)
    }

    override fun onPlaybackPaused() {
        viewBinding.playPauseButton.setImageResource(R.drawable.ic_play_circle_outline)
    }

    override fun selectTrack(index: Int) {
        // Skips the change and the background fade when the pager already shows that track.
        if (viewBinding.coverPager.currentItem != index) {
            viewBinding.coverPager.currentItem = index
            animateBackground()
        }
    }

    /**
     * Hour 1 and min 5 give "01:05", and hour 0 or below gives "00:" plus the minutes. padStart
     * never truncates, so hour 125 shows "125:".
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
        // INVISIBLE rather than GONE keeps the icon's space in the layout.
        viewBinding.standByImage.visibility = View.INVISIBLE
        viewBinding.standByTimer.visibility = View.VISIBLE
    }

    override fun hideTimer() {
        viewBinding.standByImage.visibility = View.VISIBLE
        viewBinding.standByTimer.visibility = View.GONE
    }

    /**
     * The lock button is left visible so the screen can be unlocked again.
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
        viewBinding.lockButton.setImageResource(R.drawable.ic_lock)
    }

    override fun unlock() {
        // The timer icon comes back in the state showTimer or hideTimer last set: invisible while
        // the timer text shows, otherwise visible.
        viewBinding.standByImage.visibility = if (viewBinding.standByTimer.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        viewBinding.bookmarkButton.visibility = View.VISIBLE
        viewBinding.downloadButton.visibility = View.VISIBLE
        viewBinding.seekBar.visibility = View.VISIBLE
        viewBinding.currentPositionText.visibility = View.VISIBLE
        viewBinding.durationText.visibility = View.VISIBLE
        viewBinding.forwardButton.visibility = View.VISIBLE
        viewBinding.playPauseButton.visibility = View.VISIBLE
        viewBinding.rewindButton.visibility = View.VISIBLE
        viewBinding.lockOverlay.visibility = View.GONE
        viewBinding.lockButton.setImageResource(R.drawable.ic_lock_open)
    }
}
