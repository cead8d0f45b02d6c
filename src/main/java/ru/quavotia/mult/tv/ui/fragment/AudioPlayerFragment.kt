/*
 * Shows a TV audio player screen: track and album titles, a cover, a blurred background, a
 * progress bar and a child menu of playback buttons. A Moxy presenter drives it through the
 * AudioPlayerView callbacks, while the menu buttons and onPause call the presenter's audioPlayer
 * directly. init must run before the controls work, because it attaches the PlaybackMenuFragment
 * and its click listener. D-pad key releases ask the presenter to start progress updates. Back
 * first stops those updates and hides the controls, and only a second press leaves the screen.
 */
package ru.quavotia.mult.tv.ui.fragment

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.withSizeSuffix
import ru.quavotia.mult.model.player.TrackQueue
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentAudioPlayerBinding
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.tv.presenter.AudioPlayerPresenter
import ru.quavotia.mult.tv.ui.model.PlaybackMenuItem
import ru.quavotia.mult.tv.view.AudioPlayerView
import ru.quavotia.mult.App
import unnamed.PlaybackMenuFragment
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener

class AudioPlayerFragment : MvpAppCompatFragment(R.layout.tv_fragment_audio_player),
    AudioPlayerView, OnKeyListener, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: AudioPlayerPresenter

    @ProvidePresenter
    fun providePresenter() = AudioPlayerPresenter(AndroidSchedulers.mainThread(), requireArguments().getParcelable<TrackQueue>("queue")!!).also { App.instance.appComponent.inject(it) }

    private var _binding: TvFragmentAudioPlayerBinding? = null
    /**
     * This is valid only after onCreateView has set _binding, and reading it earlier throws.
     */
    private val binding get() = _binding!!
    private var playbackFragment: PlaybackMenuFragment? = null

    /**
     * This is assigned in onCreateView, so setCover must not run before the view exists.
     */
    lateinit var imageLoader: IImageLoader<ImageView>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = TvFragmentAudioPlayerBinding.inflate(inflater, container, false)

        imageLoader = App.instance.appComponent.imageLoaderProvider.get()

        return binding.root
    }

    /**
     * Called by the presenter through the view state to set up the view.
     */
    override fun init() {
        // A max of 100 makes progress a percentage, which updateProgress computes.
        binding.progressBar.max = 100

        // The null check keeps repeated init calls on one fragment instance from adding a second
        // menu fragment.
        if (playbackFragment == null) {
            playbackFragment = PlaybackMenuFragment()
            childFragmentManager.beginTransaction()
                .add(R.id.controlsContainer, playbackFragment!!)
                .commit()
        }
        // The listener is set again on every init, so the latest closure replaces any earlier one.
        // Unlisted menu types are ignored.
        playbackFragment?.setOnMenuItemClickListener { type ->
            when (type) {
                PlaybackMenuItem.Type.MENU_BACKWARD -> presenter.audioPlayer.prev()
                PlaybackMenuItem.Type.MENU_FORWARD -> presenter.audioPlayer.next()
                PlaybackMenuItem.Type.MENU_PAUSE -> presenter.audioPlayer.pause()
                PlaybackMenuItem.Type.MENU_PLAY -> presenter.audioPlayer.play()
                else -> {}
            }
        }

        // The screen starts with the controls hidden until showControls is called.
        hideControls()
    }

    override fun setBackground(bgUrl: String?) {
        if (activity == null) return
        // The width is capped at 1080 px. On a 1920 px wide screen the request is 1080x1080, and
        // on a 720 px screen it is 720x720.
        val width =
            Math.min(binding.coverImage.resources.displayMetrics.widthPixels, 1080)
        // A null URL becomes an empty string before the size suffix is added.
        val url = withSizeSuffix(width, bgUrl.orEmpty())

        val request = Glide.with(requireActivity())
            .load(url)
            .override(width, width)
            .centerCrop()
            .placeholder(binding.coverImage.drawable)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 5)))

        request.into(binding.coverImage)
    }

    override fun onBackPressed() {
        // When the controls are shown, back hides them and stops the progress subscription instead
        // of leaving the screen.
        if (presenter.controlsShown) {
            presenter.progressSubscription?.dispose()
            presenter.progressSubscription = null

            presenter.viewState.hideControls()
            presenter.controlsShown = false
        } else {
            presenter.router.exit()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
        when (keyCode) {
            // Any D-pad center or direction release starts progress updates. Other keys do
            // nothing.
            KeyEvent.KEYCODE_DPAD_CENTER,
            KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP,
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> presenter.startProgressUpdates()
        }
    }

    //-- AudioPlayerView implementation --//

    override fun updateProgress(position: Long, duration: Long) {
        // The multiplication happens in Long before the division. For example, position 30000 and
        // duration 120000 give 25. A duration of 0 or below shows 0 and avoids dividing by zero.
        binding.progressBar.progress = if (duration > 0) (position * 100 / duration).toInt() else 0
    }

    override fun setTrackTitle(title: String?) {
        binding.titleView.text = title
    }

    override fun setAlbumTitle(title: String) {
        binding.artistView.text = title
    }

    override fun setCover(coverUrl: String?) {
        val coverView = binding.roundedCoverImage
        // cover size minus the view's horizontal padding
        val width = coverView.resources.getDimensionPixelSize(R.dimen.tv_audio_cover_width) -
                coverView.paddingLeft - coverView.paddingRight
        imageLoader.loadInto(
            coverUrl.orEmpty(), binding.roundedCoverImage, R.drawable.placeholder_square,
            if (width < 1) 1 else width
        )
    }

    override fun setTotalDurationText(text: String) {
        binding.totalTimeView.text = text
    }

    override fun setCurrentPositionText(text: String) {
        binding.currentTimeView.text = text
    }

    override fun showControls() {
        // Focus moves to menu slot 1, the play/pause slot, only when the controls go from hidden
        // to shown.
        if (binding.controlsContainer.visibility == View.GONE) {
            playbackFragment?.setSelectedPosition(1)
        }
        binding.controlsContainer.visibility = View.VISIBLE
        binding.buttonsContainer.visibility = View.VISIBLE
    }

    override fun hideControls() {
        binding.controlsContainer.visibility = View.GONE
        binding.buttonsContainer.visibility = View.GONE
    }

    override fun onPlaybackPlay() {
        val fragment = playbackFragment
        // The adapter is touched only once the child fragment has a view.
        if (fragment != null && fragment.view != null) {
            // Slot 1 is swapped to a pause button while playing, and onPlaybackPause swaps it back
            // to play.
            fragment.adapter.items[1] =
                PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PAUSE, R.drawable.ic_playback_pause)
            fragment.adapter.notifyDatasetChanged()
        }
    }

    override fun onPlaybackPause() {
        val fragment = playbackFragment
        if (fragment != null && fragment.view != null) {
            fragment.adapter.items[1] =
                PlaybackMenuItem(PlaybackMenuItem.Type.MENU_PLAY, R.drawable.ic_playback_play)
            fragment.adapter.notifyDatasetChanged()
        }
    }

    override fun showLoading() {
        binding.seekContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.seekContainer.visibility = View.GONE
    }

    override fun onPause() {
        // Playback pauses before super.onPause whenever the fragment leaves the foreground.
        presenter.audioPlayer.pause()
        super.onPause()
    }
}
