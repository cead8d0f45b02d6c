package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import android.app.AlertDialog
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import moxy.ktx.MoxyKtxDelegate
import okhttp3.OkHttpClient
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMovieBinding
import ru.quavotia.mult.databinding.HeaderEpisodesMovieBinding
import ru.quavotia.mult.mobile.presenter.MoviePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.MovieView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import unnamed.AppInjector
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.BindingDelegates
import unnamed.CallableSingle
import unnamed.ChangeItemAnimator
import unnamed.ChoiceDialog
import unnamed.ChoiceDialogBuilder
import unnamed.ClassBindingDelegates
import unnamed.Dispatcher
import unnamed.DisplayUtils
import unnamed.DisposableUtils
import unnamed.ImageLoaderHolder
import unnamed.Listener
import unnamed.Logger
import unnamed.MessageBar
import unnamed.MovieButtonConsumer
import unnamed.MovieClickConsumer
import unnamed.MovieDialogCancelListener
import unnamed.MovieDialogClickListener
import unnamed.MovieEventConsumer
import unnamed.MovieFragmentCallback
import unnamed.MovieHeaderConsumer
import unnamed.MoviePresenterConsumer
import unnamed.NetworkCheckCallable
import unnamed.NetworkStatus
import unnamed.Paginator
import unnamed.PlayerCallback
import unnamed.RxFunctions
import unnamed.ScrollListener
import unnamed.SnackbarActionListener
import unnamed.SortOrder
import unnamed.SpacingItemDecoration
import unnamed.Subscription
import unnamed.UiSchedulers
import unnamed.VideoCache
import unnamed.VideoPlayer
import unnamed.ViewBindingFactory
import unnamed.ViewClickObservable

class MovieFragment : BaseFragment(R.layout.fragment_movie), BackButtonListener, MovieView {

    /**
     * The presenter is keyed by the presenter class name plus ".presenter", so every MovieFragment
     * shares the same key.
     */
    val presenter: MoviePresenter by MoxyKtxDelegate(
        mvpDelegate,
        MoviePresenter::class.java.name + ".presenter",
        MovieFragmentCallback(this, 0)
    )

    lateinit var imageLoader: IImageLoader
    lateinit var exoCache: VideoCache
    lateinit var userAgent: String
    lateinit var okHttpClient: OkHttpClient

    private var adapter: ImageLoaderHolder? = null
    private var paginator: Paginator? = null
    lateinit var stringHolder: StringHolder
    private var player: VideoPlayer? = null
    val viewBinding: FragmentMovieBinding by BindingDelegates.bindView(this, ViewBindingFactory(1, 17))
    val viewHeaderBinding: HeaderEpisodesMovieBinding by ClassBindingDelegates.bindClass(
        this,
        HeaderEpisodesMovieBinding::class.java
    )
    private var addToHiddenDialog: AlertDialog? = null
    private var downloadAllDialog: AlertDialog? = null
    private var sortDialog: ChoiceDialog? = null
    private var selectedSortIndex = 0

    companion object

    /**
     * Back press and the toolbar's home button both leave through the presenter's router.
     */
    override fun onBackPressed() {
        Logger.instance.log("MovieFragment -> onBackPressed")
        presenter.router.exit()
    }

    override fun closeAddToHiddenConfirmation() {
        addToHiddenDialog?.dismiss()
    }

    override fun closeDownloadAllConfirmation() {
        downloadAllDialog?.dismiss()
    }

    override fun closeSortSelection() {
        sortDialog?.dismiss()
    }

    override fun hideDownloadsEmptyCaption() {
        viewHeaderBinding.downloadsEmptyLayout.visibility = View.GONE
    }

    override fun hideLoading() {
        viewBinding.progressBar.visibility = View.GONE
    }

    override fun hideOffer() {
        viewHeaderBinding.offerLayout.visibility = View.GONE
    }

    /**
     * The promo button and the offer share offerLayout, so hiding either hides both.
     */
    override fun hidePromoButton() {
        viewHeaderBinding.offerLayout.visibility = View.GONE
    }

    override fun hideThumb() {
        // INVISIBLE keeps the thumbnail's space in the layout while the player view takes its
        // place. GONE would collapse it.
        viewBinding.thumbImage.visibility = View.INVISIBLE
        viewBinding.playerView.visibility = View.VISIBLE
    }

    override fun hideVideo() {
        viewHeaderBinding.videoFrame?.visibility = View.GONE

        viewHeaderBinding.videoGuideline?.setGuidelinePercent(1.0f)
        viewBinding.videoContainer.visibility = View.GONE
    }

    override fun init(strings: StringHolder) {
        stringHolder = strings

        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.show()
        viewBinding.drawerLayout.addDrawerListener(Listener(this, 1))
        viewBinding.recyclerView.addOnScrollListener(
            ScrollListener(4, this)
        )

        ViewClickObservable(viewHeaderBinding.offerLayout).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieHeaderConsumer(this, 0), RxFunctions.onErrorMissing, RxFunctions.emptyAction)

        ViewClickObservable(viewBinding.bookmarkButton).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieClickConsumer(this, 1), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
        ViewClickObservable(viewBinding.downloadButton).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieButtonConsumer(this, 1), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
        ViewClickObservable(viewHeaderBinding.sortButton).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieEventConsumer(this, 1), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
        ViewClickObservable(viewHeaderBinding.episodesTab).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieHeaderConsumer(this, 1), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
        ViewClickObservable(viewHeaderBinding.infoTab).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieClickConsumer(this, 2), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
        ViewClickObservable(viewBinding.titleContainer).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieButtonConsumer(this, 2), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
        ViewClickObservable(viewBinding.muteButton).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieClickConsumer(this, 0), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
        ViewClickObservable(viewHeaderBinding.downloadsButton).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieButtonConsumer(this, 0), RxFunctions.onErrorMissing, RxFunctions.emptyAction)
        ViewClickObservable(viewBinding.thumbImage).observeOn(UiSchedulers.mainThread())
            .subscribe(MovieEventConsumer(this, 0), RxFunctions.onErrorMissing, RxFunctions.emptyAction)

        // player stays null until initPlayer runs, so these callbacks are attached only if the
        // player already exists when init is called.
        player?.readyCallback = MovieFragmentCallback(this, 1)
        player?.endCallback = MovieFragmentCallback(this, 2)
        player?.errorCallback = PlayerCallback(13, this)
    }

    override fun initLayoutParams() {
        val currentActivity = activity
        if (currentActivity != null && DisplayUtils.isTablet(currentActivity)) {
            // With no videoFrame, the tablet sizes the container to fill the screen height. It
            // subtracts the toolbar, the top inset of the visible frame and 128dp. For example:
            // 1600px screen − 112px toolbar − 48px top − 256px (128dp at density 2) = 1184px. Both
            // orientations use the same formula.
            if (viewHeaderBinding.videoFrame == null) {
                activity?.let {
                    val height = if (DisplayUtils.isLandscape(it)) {
                        val heightBelowToolbar =
                            DisplayUtils.getScreenSize(it).second.toInt() - viewBinding.toolbar.height
                        val rect = Rect()
                        it.window.decorView.getWindowVisibleDisplayFrame(rect)
                        heightBelowToolbar - rect.top - it.dpToPx(128).toInt()
                    } else {
                        val heightBelowToolbar =
                            DisplayUtils.getScreenSize(it).second.toInt() - viewBinding.toolbar.height
                        val rect = Rect()
                        it.window.decorView.getWindowVisibleDisplayFrame(rect)
                        heightBelowToolbar - rect.top - it.dpToPx(128).toInt()
                    }

                    val layoutParams = viewBinding.videoContainer.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = height
                    viewBinding.videoContainer.layoutParams = layoutParams
                }
            }
        } else {
            // Outside tablets only the thumbnail is sized: full width, with height from its
            // content.
            val layoutParams = viewBinding.thumbImage.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.thumbImage.layoutParams = layoutParams
        }
    }

    override fun initList() {
        adapter = ImageLoaderHolder(presenter.playlistEvents, viewHeaderBinding.headerLayout)
        adapter?.imageLoader = AppInjector.getInstance().component().imageLoader.get()

        // Span count is 2 on a phone in portrait, 3 on a tablet in portrait, 4 on a phone in
        // landscape and 5 on a tablet in landscape.
        var spanCount = 2
        if (activity?.let { DisplayUtils.isTablet(it) } == true) {
            spanCount++
        }
        if (activity?.let { DisplayUtils.isLandscape(it) } == true) {
            spanCount += 2
        }
        val layoutManager = GridLayoutManager(activity, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The header takes the whole row
            override fun getSpanSize(position: Int): Int = if (position == 0) spanCount else 1
        }
        viewBinding.recyclerView.layoutManager = layoutManager
        // initList runs again on every configuration change. Without this check, each rotation
        // would stack another spacing decoration and widen the gaps.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    requireActivity().let { it.dpToPx(8).toInt() },
                    false
                )
            )
        }
        (viewBinding.recyclerView.itemAnimator as ChangeItemAnimator).supportsChangeAnimations = false
        paginator = Paginator(viewBinding.recyclerView, layoutManager)
        viewBinding.recyclerView.adapter = adapter
        paginator?.timeslice?.subscribeObserver(Subscription(MovieEventConsumer(this, 2), RxFunctions.onErrorMissing))
    }

    override fun initPlayer() {
        val playerView = viewBinding.playerView
        player = VideoPlayer(playerView, userAgent, okHttpClient, exoCache)
        player?.init()
    }

    override fun loadImage(url: String) {
        val posterImage = viewHeaderBinding.posterImage
        val width = posterImage.resources.getDimensionPixelSize(2131166411) -
            posterImage.paddingLeft - posterImage.paddingRight
        // Padding can exceed the dimension, giving zero or a negative width. The loader always
        // gets at least 1px.
        imageLoader.loadInto(url, posterImage, 2131231745, width.coerceAtLeast(1))

        // The poster slides in from 500px left of its place to its own position over 500ms,
        // overshooting slightly with tension 1.0.
        TranslateAnimation(Animation.ABSOLUTE, -500f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f).apply {
            duration = 500L
            interpolator = AnticipateOvershootInterpolator(1.0f)
            viewHeaderBinding.posterLayout.animation = this
            startNow()
        }
    }

    override fun loadThumb(url: String) {
        imageLoader.loadInto(
            url,
            viewBinding.thumbImage,
            width = viewBinding.thumbImage.resources.displayMetrics.widthPixels
        )
    }

    override fun loadVideo(url: String) {
        player?.prepare(url)
    }

    override fun muteVideo() {
        player?.setVolume(0f)
        viewBinding.muteButton.setImageResource(2131231435)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // On a configuration change the grid is rebuilt for the new span count and the video area
        // is resized. initList is then also called directly on this fragment.
        presenter.viewState.initList()
        presenter.viewState.initLayoutParams()

        initList()
    }

    override fun onDestroyView() {
        // The player is released before the view hierarchy it renders into is torn down.
        player?.release()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()

        // Playback is stopped and the player released on every pause. onResume builds a fresh
        // player through initPlayer.
        with(presenter) {
            if (playing) {
                stopPlayback()
            }
            viewState.releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()

        with(presenter) {
            // Only non-subscribers follow language changes for the offer. The subscription goes
            // into the presenter's disposables so it is disposed with them.
            if (!userSession.isSubscribed()) {
                val subscription = Subscription(MoviePresenterConsumer(this, 1), RxFunctions.onErrorMissing)
                localization.langObservable.subscribeObserver(subscription)
                DisposableUtils.addTo(subscription, disposables)
            } else {
                viewState.hideOffer()
            }

            viewState.initPlayer()

            val trailerImageUrl = movie.trailerImageUrl
            if (trailerImageUrl != null) {
                // The trailer is loaded only after a network check. The result is observed on the
                // UI scheduler, and a failure goes to the second consumer.
                CallableSingle(3, NetworkCheckCallable(0, networkStatus as NetworkStatus))
                    .observeOn(uiScheduler)
                    .subscribe(
                        Dispatcher(this, 5, trailerImageUrl),
                        MoviePresenterConsumer(this, 0)
                    )
            } else {
                // With no trailer image the video area is hidden, and the header padding is
                // adjusted for the missing video.
                viewState.hideVideo()
                viewState.videoUnavailable()
            }

            // Every playlist item is redrawn on resume, so item state changed while paused shows
            // up.
            playlistEvents.items.forEachIndexed { index, _ ->
                viewState.updateListItem(index)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppInjector.getInstance().component()
            .run {
                // These lateinit fields are filled here. Reading any of them before onViewCreated
                // throws UninitializedPropertyAccessException.
                this@MovieFragment.imageLoader = imageLoader.get()
                this@MovieFragment.exoCache = exoCache.get()
                this@MovieFragment.userAgent = userAgent()
                this@MovieFragment.okHttpClient = okHttpClient.get()
            }
        setHasOptionsMenu(true)
    }

    override fun playVideo(fromBeginning: Boolean) {
        if (fromBeginning) {
            player?.restart()
        } else {
            player?.play()
        }
    }

    override fun releasePlayer() {
        player?.release()
    }

    override fun setAddToBookmarksLabel(label: String) {
        viewHeaderBinding.addToBookmarksLabel.text = label
    }

    override fun setAddToHiddenLabel(label: String) {
        viewHeaderBinding.addToHiddenLabel.text = label
    }

    override fun setBookmarked(bookmarked: Boolean) {
        viewHeaderBinding.bookmarkIcon.setImageResource(
            if (bookmarked)
                2131231059
            else
                2131231151
        )
    }

    override fun setDownloadAllLabel(label: String) {
        viewHeaderBinding.downloadAllLabel.text = label
    }

    override fun setDownloading(downloading: Boolean) {
        if (downloading) {
            viewHeaderBinding.downloadingIndicator.visibility = View.VISIBLE
        } else {
            viewHeaderBinding.downloadingIndicator.visibility = View.GONE
        }
    }

    override fun setDownloadsButtonText(label: String) {
        viewHeaderBinding.downloadsButton.text = label
    }

    override fun setDownloadsEmptyCaption(label: String) {
        viewHeaderBinding.downloadsEmptyCaption.text = label
    }

    override fun setHidden(hidden: Boolean) {
        viewHeaderBinding.hiddenIcon.setImageResource(
            if (hidden)
                R.drawable.ic_remove_mylist
            else
                R.drawable.ic_add_mylist
        )
    }

    override fun setTitle(title: String) {
        viewHeaderBinding.titleText.text = title
        viewBinding.titleText.text = title
    }

    override fun showAddToHiddenConfirmation() {
        with(AlertDialog.Builder(activity)
            .setMessage(stringHolder.movie_add_to_hidden_confirmation)
            .setPositiveButton(stringHolder.movie_add_to_hidden_confirmation_ok, MovieDialogClickListener(this, 2))
            .setNegativeButton(stringHolder.movie_add_to_hidden_confirmation_cancel, MovieDialogClickListener(this, 3))) {
            setOnCancelListener(MovieDialogCancelListener(this@MovieFragment, 1))
            addToHiddenDialog = show()
        }
    }

    override fun showDownloadAllConfirmation() {
        with(AlertDialog.Builder(activity)
            .setMessage(stringHolder.download_all_confirmation)
            .setPositiveButton(stringHolder.download_all_confirmation_ok, MovieDialogClickListener(this, 0))
            .setNegativeButton(stringHolder.download_all_confirmation_cancel, MovieDialogClickListener(this, 1))) {
            setOnCancelListener(MovieDialogCancelListener(this@MovieFragment, 0))
            downloadAllDialog = show()
        }
    }

    override fun showDownloadingMessage(label: String, labelView: String) {
        // Nothing is shown once the fragment's view is gone, for example after onDestroyView.
        view?.let {
            MessageBar.make(it, label, 0).apply {
                setAction(labelView, SnackbarActionListener(5, this@MovieFragment))
                show()
            }
        }
    }

    override fun showDownloadsEmptyCaption() {
        viewHeaderBinding.downloadsEmptyLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT)
            .show()
    }

    override fun showOffer(caption: String, price: String) {
        viewHeaderBinding.offerLayout.visibility = View.VISIBLE
        viewHeaderBinding.offerCaption.text = caption
        viewHeaderBinding.offerPrice.text = price
    }

    override fun showPromoButton() {
        viewHeaderBinding.offerLayout.visibility = View.VISIBLE
    }

    override fun showSortSelection(order: SortOrder) {
        val itemLabels = arrayOf(
            stringHolder.movie_order_asc,
            stringHolder.movie_order_desc,
            stringHolder.movie_order_by_published_date,
            stringHolder.movie_order_downloads
        )
        // The ordinal must match the order of itemLabels above. Adding a fifth SortOrder constant
        // without a label makes this throw.
        selectedSortIndex = when (order.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
        // activity!! throws NullPointerException if the fragment is detached when the sort dialog
        // is requested.
        with(ChoiceDialogBuilder(activity!!)) {
            setSingleChoiceItems(itemLabels as Array<CharSequence>, selectedSortIndex, MovieDialogClickListener(this@MovieFragment, 4))
            setPositiveButton(stringHolder.ok, MovieDialogClickListener(this@MovieFragment, 5))
            params.onCancelListener = MovieDialogCancelListener(this@MovieFragment, 2)
            sortDialog = show()
        }
    }

    override fun showThumb() {
        viewBinding.playerView.visibility = View.GONE
        viewBinding.thumbImage.visibility = View.VISIBLE
    }

    override fun showVideo() {
        // videoFrame and videoGuideline are nullable, so they are absent from some layouts. In
        // that case only the container's visibility changes and it stays where it is.
        viewHeaderBinding.videoFrame?.apply {
            visibility = View.VISIBLE
            // 0.5 splits the header at the middle for the video. hideVideo moves the guideline to
            // 1.0, the far edge.
            viewHeaderBinding.videoGuideline?.setGuidelinePercent(0.5f)

            val view = viewBinding.videoContainer
            // A view can have only one parent. The container is detached from its current parent
            // before being added here; addView on a view that still has a parent throws
            // IllegalStateException. The check skips the move when the container is already inside
            // videoFrame.
            if (view.parent != this) {
                (view.parent as? ViewGroup)?.removeView(view)
                addView(
                    view,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        }
        viewBinding.videoContainer.visibility = View.VISIBLE
    }

    override fun stopVideo() {
        if (player?.isPlaying == true) {
            player?.pause()
        }
        // When the player is null the comparison is true, but seekTo is skipped by the safe call.
        // Otherwise a seek happens only when the position is not already 0.
        if (player?.currentPosition != 0L) {
            player?.seekTo(0)
        }
    }

    override fun unmuteVideo() {
        player?.setVolume(1f)
        viewBinding.muteButton.setImageResource(2131231431)
    }

    override fun updateList(scheduleLayoutAnimation: Boolean) {
        if (scheduleLayoutAnimation)
            viewBinding.recyclerView.scheduleLayoutAnimation()
        paginator?.let {
            // loading is reset while holding the paginator's own monitor, so any code that
            // synchronizes on the same paginator sees the change in order.
            synchronized(it) {
                it.loading = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    override fun updateListItem(absoluteIndex: Int) {
        adapter?.let {
            // The adapter's position 0 is the header whenever headerView is set, so list indexes
            // shift by one. For example, item 0 becomes adapter position 1 with a header, and
            // stays 0 without one.
            it.notifyItemChanged(absoluteIndex + if (it.headerView != null) 1 else 0)
        }
    }

    override fun videoUnavailable() {
        // Without a context nothing changes. Otherwise only the header's top padding is set to
        // 16dp and the other sides are kept.
        context?.apply {
            viewHeaderBinding.headerLayout.setPadding(
                viewHeaderBinding.headerLayout.paddingLeft,
                this.dpToPx(16).toInt(),
                viewHeaderBinding.headerLayout.paddingRight,
                viewHeaderBinding.headerLayout.paddingBottom
            )
        }
    }
}
