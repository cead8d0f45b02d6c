/*
 * Renders one movie screen as a Moxy view: a header with poster, title, bookmark, hidden, download
 * and offer controls, a muted trailer area, and a paged grid of episodes below it. The presenter
 * drives the screen by calling the MovieView methods here, and every click is sent back to it as a
 * presenter call. onViewCreated inflates the header and injects fields before anything else can
 * use them. The header binding is shared with the adapter, which shows it as the grid's first row.
 * The player exists only between onResume, which builds it in initPlayer, and onPause, which
 * releases it.
 */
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
import androidx.recyclerview.widget.RecyclerView
import moxy.ktx.MoxyKtxDelegate
import okhttp3.OkHttpClient
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMovieBinding
import ru.quavotia.mult.databinding.HeaderEpisodesMovieBinding
import ru.quavotia.mult.mobile.presenter.MoviePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.MovieView
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import android.widget.ImageView
import com.google.android.exoplayer2.upstream.cache.Cache
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.App
import ru.quavotia.mult.ui.BackButtonListener
import by.kirich1409.viewbindingdelegate.viewBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import ru.quavotia.mult.common.extension.getScreenSizePx
import ru.quavotia.mult.common.extension.isLandscape
import ru.quavotia.mult.common.extension.isScreenLarge
import ru.quavotia.mult.mobile.ui.adapter.EpisodesRVAdapter
import timber.log.Timber
import com.google.android.material.snackbar.Snackbar
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.view.MyView
import unnamed.Paginator
import unnamed.SortOrder
import unnamed.SpacingItemDecoration
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.disposables.Disposable
import ru.quavotia.mult.ui.player.exo.ExoVideoPlayer

class MovieFragment : BaseFragment(R.layout.fragment_movie), BackButtonListener, MovieView {

    /**
     * The presenter is stored under its class name plus ".presenter". The factory reads the Movie
     * that newInstance put under "movie": requireArguments throws if no arguments were set, and
     * the cast fails if the entry is missing.
     */
    val presenter: MoviePresenter by MoxyKtxDelegate(
        mvpDelegate,
        MoviePresenter::class.java.name + ".presenter"
    ) {
        MoviePresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("movie") as Movie)
            .also { App.instance.appComponent.inject(it) }
    }

    /**
     * These have no initializer here; reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: IImageLoader<ImageView>
    lateinit var exoCache: Cache
    lateinit var userAgent: String
    lateinit var okHttpClient: OkHttpClient

    /**
     * initList rebuilds the adapter and paginator on each call, so they change after every
     * configuration change.
     */
    private var adapter: EpisodesRVAdapter? = null
    private var paginator: Paginator? = null
    /**
     * Holds the subscription to the current paginator's timeslice. It is disposed before a new
     * paginator replaces the old one and again in onDestroyView, so only one paginator triggers
     * page loads at a time.
     */
    private var paginatorDisposable: Disposable? = null
    /**
     * Assigned in init; the dialog methods read it, so showing a dialog before init throws.
     */
    lateinit var stringHolder: StringHolder
    /**
     * Null until the first initPlayer, and every call goes through ?., so player commands made
     * before then do nothing.
     */
    private var player: ExoVideoPlayer? = null
    val viewBinding: FragmentMovieBinding by viewBinding(FragmentMovieBinding::bind)
    // the header is the episode grid's first row, so it is inflated on its own, once for each view
    lateinit var viewHeaderBinding: HeaderEpisodesMovieBinding
    /**
     * The dialogs are kept so the presenter's close calls can dismiss them later; the sort dialog
     * uses the AppCompat builder, while the other two use the platform builder.
     */
    private var addToHiddenDialog: AlertDialog? = null
    private var downloadAllDialog: AlertDialog? = null
    private var sortDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Row picked in the sort dialog. It is reset from the current order each time the dialog
     * opens, updated on each tap, and read when OK is pressed.
     */
    private var selectedSortIndex = 0

    companion object {
        fun newInstance(movie: Movie) = MovieFragment().apply {
            arguments = Bundle().apply { putSerializable("movie", movie) }
        }
    }

    /**
     * The back button and the toolbar home item both leave through the presenter's router.
     */
    override fun onBackPressed() {
        Timber.d("MovieFragment -> onBackPressed")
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
        viewHeaderBinding.firstLayout.visibility = View.GONE
    }

    /**
     * The binding field is nullable, so this view is missing from some layout variants and the
     * call does nothing there.
     */
    override fun hideLoading() {
        viewBinding.vEmptyLineDesc?.visibility = View.GONE
    }

    /**
     * hideOffer and hidePromoButton both hide the same card, whichever of showOffer or
     * showPromoButton revealed it.
     */
    override fun hideOffer() {
        viewHeaderBinding.cardView.visibility = View.GONE
    }

    override fun hidePromoButton() {
        viewHeaderBinding.cardView.visibility = View.GONE
    }

    /**
     * INVISIBLE rather than GONE keeps the thumbnail's space, so the area does not collapse when
     * the player view takes over.
     */
    override fun hideThumb() {
        viewBinding.imageOne.visibility = View.INVISIBLE
        viewBinding.vImageView.visibility = View.VISIBLE
    }

    /**
     * frameLayout and guideline exist only in some layouts. A guideline at 1.0 gives the whole
     * width back to the other side; showVideo sets it to 0.5 again.
     */
    override fun hideVideo() {
        viewHeaderBinding.frameLayout?.visibility = View.GONE

        viewHeaderBinding.guideline?.setGuidelinePercent(1.0f)
        viewBinding.relativeLayout.visibility = View.GONE
    }

    /**
     * Sets the toolbar as the action bar with an up arrow, adds the scroll listener that fades the
     * toolbar, and links each clickable view to a presenter call.
     */
    override fun init(strings: StringHolder) {
        stringHolder = strings

        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.show()
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                // Once the header is scrolled away the toolbar background is fully opaque and a
                // playing trailer is stopped.
                if (layoutManager.findFirstVisibleItemPosition() > 0) {
                    viewBinding.appBarLayout.background?.alpha = 255
                    if (presenter.playing) {
                        presenter.stopPlayback()
                    }
                    return
                }
                // Screen rectangles of the list and its first child are compared to measure how
                // much of the header is still showing.
                val rect = Rect()
                recyclerView.getGlobalVisibleRect(rect)
                // Position 0 is the first visible item here, so this child is the header.
                val firstChild = layoutManager.getChildAt(0) ?: return
                val childRect = Rect()
                firstChild.getGlobalVisibleRect(childRect)
                // Fraction of the header still visible, from whichever list edge it crosses: a
                // 600 px header with 150 px showing gives 0.25, so the background is 75% opaque.
                val visible = if (childRect.bottom >= rect.bottom) {
                    (rect.bottom - childRect.top) / firstChild.height.toFloat()
                } else {
                    (childRect.bottom - rect.top) / firstChild.height.toFloat()
                }
                // The cap at 1.0 keeps alpha from going negative: a fully visible header gives
                // alpha 0, so the toolbar is fully transparent.
                viewBinding.appBarLayout.background?.alpha = (255 * (1.0f - visible.coerceAtMost(1.0f))).toInt()
            }
        })

        // Several views share a handler: imageThree and secondLayout both toggle the bookmark, and
        // thirdLayout and constraintLayout both act on hidden.
        viewHeaderBinding.cardView.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onOfferClick() }

        viewBinding.imageThree.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onBookmarkClick() }
        viewBinding.vEmptyLineBlock.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onDownloadAllClick() }
        viewHeaderBinding.fourthLayout.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onSortClick() }
        viewHeaderBinding.secondLayout.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onBookmarkClick() }
        viewHeaderBinding.thirdLayout.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onHiddenClick() }
        viewBinding.constraintLayout.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onHiddenClick() }
        viewBinding.imageTwo.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onMuteClick() }
        viewHeaderBinding.actionButton.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onDownloadsClick() }
        viewBinding.imageOne.clicks().observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onThumbClick() }
    }

    /**
     * Sizes the video area on large screens and the thumbnail on the others.
     */
    override fun initLayoutParams() {
        val currentActivity = activity
        if (currentActivity != null && currentActivity.isScreenLarge()) {
            // On large screens without the header frame, the video container gets a fixed height.
            // It is the screen height minus the toolbar height, the top of the visible frame and
            // 128 dp. Example: 2000 − 150 − 60 − 256 (128 dp at density 2) = 1534 px.
            if (viewHeaderBinding.frameLayout == null) {
                activity?.let {
                    val height = if (it.isLandscape()) {
                        val heightBelowToolbar =
                            it.getScreenSizePx().second.toInt() - viewBinding.toolbar.height
                        val rect = Rect()
                        it.window.decorView.getWindowVisibleDisplayFrame(rect)
                        heightBelowToolbar - rect.top - it.dpToPx(128).toInt()
                    } else {
                        val heightBelowToolbar =
                            it.getScreenSizePx().second.toInt() - viewBinding.toolbar.height
                        val rect = Rect()
                        it.window.decorView.getWindowVisibleDisplayFrame(rect)
                        heightBelowToolbar - rect.top - it.dpToPx(128).toInt()
                    }

                    val layoutParams = viewBinding.relativeLayout.layoutParams
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    layoutParams.height = height
                    viewBinding.relativeLayout.layoutParams = layoutParams
                }
            }
        } else {
            // On other screens the thumbnail spans the full width and takes its height from the
            // image.
            val layoutParams = viewBinding.imageOne.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            viewBinding.imageOne.layoutParams = layoutParams
        }
    }

    override fun initList() {
        // The adapter gets the header's root view and shows it as the first grid item.
        adapter = EpisodesRVAdapter(presenter.playlistEvents, viewHeaderBinding.root)
        adapter?.let { App.instance.appComponent.inject(it) }

        // Columns start at 2, add 1 on a large screen and 2 in landscape: a phone in portrait gets
        // 2, in landscape 4; a large screen gets 3 in portrait and 5 in landscape.
        var spanCount = 2
        if (activity?.let { it.isScreenLarge() } == true) {
            spanCount++
        }
        if (activity?.let { it.isLandscape() } == true) {
            spanCount += 2
        }
        val layoutManager = GridLayoutManager(activity, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // The header takes the whole row
            override fun getSpanSize(position: Int): Int = if (position == 0) spanCount else 1
        }
        viewBinding.recyclerView.layoutManager = layoutManager
        // initList runs again on every configuration change, so the check stops spacing
        // decorations from piling up.
        if (viewBinding.recyclerView.itemDecorationCount == 0) {
            viewBinding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    requireActivity().let { it.dpToPx(8).toInt() },
                    false
                )
            )
        }
        (viewBinding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        // The old subscription is dropped before its paginator is replaced, so a stale list cannot
        // trigger loads.
        paginatorDisposable?.dispose()
        paginator = Paginator(viewBinding.recyclerView, layoutManager)
        viewBinding.recyclerView.adapter = adapter
        // Each timeslice emission asks the presenter for more movies; errors go to RxJava's
        // missing-error handler. The observer is kept for disposal.
        paginator?.timeslice?.subscribe(LambdaObserver<Any?>({ presenter.loadMovies() }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()).also { paginatorDisposable = it })
    }

    override fun initPlayer() {
        val playerView = viewBinding.vImageView
        player = ExoVideoPlayer(playerView, userAgent, okHttpClient, exoCache)
        player?.init()
        // Each player initPlayer builds (on attach and on every resume) gets the callbacks.
        player?.readyListener = {
            presenter.readyToPlay = true
            presenter.startPlayback()
        }
        // When the trailer finishes, autoPlay is set and playback is stopped, which also rewinds
        // through stopVideo.
        player?.completionListener = {
            presenter.autoPlay = true
            presenter.stopPlayback()
        }
        // Player errors are handled by the presenter's load-failure path.
        player?.errorListener = { presenter.onLoadFailed() }
    }

    /**
     * The requested width is the poster dimension minus horizontal padding, and it is kept at 1 or
     * more so the loader never gets zero or a negative number. For example, 300 − 16 − 16 = 268
     * px.
     */
    override fun loadImage(url: String) {
        val posterImage = viewHeaderBinding.thirdImage
        val width = posterImage.resources.getDimensionPixelSize(R.dimen.movie_poster_width) -
            posterImage.paddingLeft - posterImage.paddingRight
        imageLoader.loadInto(url, posterImage, R.drawable.poster_placeholder, width.coerceAtLeast(1))

        // The header content slides in from 500 px to the left of its place over 500 ms,
        // overshooting slightly with tension 1.0.
        TranslateAnimation(Animation.ABSOLUTE, -500f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f).apply {
            duration = 500L
            interpolator = AnticipateOvershootInterpolator(1.0f)
            viewHeaderBinding.containerLayout.animation = this
            startNow()
        }
    }

    /**
     * The thumbnail is decoded at the full screen width.
     */
    override fun loadThumb(url: String) {
        imageLoader.loadInto(
            url,
            viewBinding.imageOne,
            width = viewBinding.imageOne.resources.displayMetrics.widthPixels
        )
    }

    /**
     * Does nothing if initPlayer has not built a player yet.
     */
    override fun loadVideo(url: String) {
        player?.prepare(url)
    }

    /**
     * muteVideo and unmuteVideo set the player volume and switch the mute icon to match.
     */
    override fun muteVideo() {
        player?.setVolume(0f)
        viewBinding.imageTwo.setImageResource(R.drawable.ic_volume_off)
    }

    /**
     * Runs initList and initLayoutParams again through the presenter's viewState, then calls
     * initList directly, so the grid gets the column count for the new orientation. The decoration
     * check keeps these repeated runs from adding spacing twice.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        presenter.viewState.initList()
        presenter.viewState.initLayoutParams()

        initList()
    }

    /**
     * The player and the paginator subscription are released before the base class tears down the
     * view.
     */
    override fun onDestroyView() {
        player?.release()
        paginatorDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Playback is stopped before the player is released; onResume builds a new player, so none
     * survives a pause.
     */
    override fun onPause() {
        super.onPause()

        with(presenter) {
            if (playing) {
                stopPlayback()
            }
            viewState.releasePlayer()
        }
    }

    /**
     * On each resume the player is rebuilt, the trailer area is filled again and every episode row
     * is redrawn.
     */
    override fun onResume() {
        super.onResume()

        with(presenter) {
            // Non-subscribers get the offer from the presenter on each language change;
            // subscribers never see it.
            if (userSession.isSubscribed()) {
                viewState.hideOffer()
            }

            viewState.initPlayer()

            // Copied into a local val so the null check smart-casts it.
            val trailerImageUrl = movie.trailerImageUrl
            if (trailerImageUrl != null) {
                // The online check is observed on the presenter's UI scheduler. A failure goes to
                // onLoadFailed, and the subscription joins the presenter's disposables.
                networkStatus.isOnline()
                    .observeOn(uiScheduler)
                    .subscribe({
                        viewState.showVideo()
                        viewState.loadThumb(trailerImageUrl)
                        // Without a trailer only the thumbnail is loaded.
                        val trailerUrl = movie.trailerUrl
                        if (trailerUrl != null) {
                            viewState.muteVideo()
                            viewState.loadVideo(trailerUrl)
                            // thumbShown is set only when a trailer was actually queued.
                            thumbShown = true
                        }
                    }, { onLoadFailed() })
                    .addTo(disposables)
            } else {
                // Without a trailer image the video area is hidden and the header gets its top
                // padding.
                viewState.hideVideo()
                viewState.videoUnavailable()
            }

            // updateListItem shifts each index past the header row.
            playlistEvents.items.forEachIndexed { index, _ ->
                viewState.updateListItem(index)
            }
        }
    }

    /**
     * viewHeaderBinding is lateinit, so every header method depends on this running first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHeaderBinding = HeaderEpisodesMovieBinding.inflate(layoutInflater)

        App.instance.appComponent.inject(this)
        setHasOptionsMenu(true)
    }

    /**
     * fromBeginning restarts the trailer; otherwise playback resumes from where it stopped.
     */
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
        viewHeaderBinding.firstText.text = label
    }

    override fun setAddToHiddenLabel(label: String) {
        viewHeaderBinding.secondText.text = label
    }

    /**
     * Filled heart when bookmarked, outline when not.
     */
    override fun setBookmarked(bookmarked: Boolean) {
        viewHeaderBinding.firstImage.setImageResource(
            if (bookmarked)
                R.drawable.ic_cards_heart
            else
                R.drawable.ic_heart_outline
        )
    }

    override fun setDownloadAllLabel(label: String) {
        viewHeaderBinding.thirdText.text = label
    }

    /**
     * The progress bar shows only while downloading.
     */
    override fun setDownloading(downloading: Boolean) {
        if (downloading) {
            viewHeaderBinding.progressBar.visibility = View.VISIBLE
        } else {
            viewHeaderBinding.progressBar.visibility = View.GONE
        }
    }

    override fun setDownloadsButtonText(label: String) {
        viewHeaderBinding.actionButton.text = label
    }

    override fun setDownloadsEmptyCaption(label: String) {
        viewHeaderBinding.fourthText.text = label
    }

    override fun setHidden(hidden: Boolean) {
        viewHeaderBinding.secondImage.setImageResource(
            if (hidden)
                R.drawable.ic_remove_mylist
            else
                R.drawable.ic_add_mylist
        )
    }

    /**
     * The title goes both to the header and to the toolbar.
     */
    override fun setTitle(title: String) {
        viewHeaderBinding.seventhText.text = title
        viewBinding.txtTitle.text = title
    }

    /**
     * OK confirms through the presenter. Cancel and a dismiss by back or outside tap both go
     * through viewState.closeAddToHiddenConfirmation, so the presenter hears of every way the
     * dialog closes.
     */
    override fun showAddToHiddenConfirmation() {
        with(AlertDialog.Builder(activity)
            .setMessage(stringHolder.movie_add_to_hidden_confirmation)
            .setPositiveButton(stringHolder.movie_add_to_hidden_confirmation_ok) { _, _ -> presenter.addToHiddenConfirmed() }
            .setNegativeButton(stringHolder.movie_add_to_hidden_confirmation_cancel) { _, _ -> presenter.viewState.closeAddToHiddenConfirmation() }) {
            setOnCancelListener { presenter.viewState.closeAddToHiddenConfirmation() }
            addToHiddenDialog = show()
        }
    }

    /**
     * Same pattern as the hidden confirmation: OK starts download-all, and cancelling in any way
     * closes through viewState.
     */
    override fun showDownloadAllConfirmation() {
        with(AlertDialog.Builder(activity)
            .setMessage(stringHolder.download_all_confirmation)
            .setPositiveButton(stringHolder.download_all_confirmation_ok) { _, _ -> presenter.downloadAllConfirmed() }
            .setNegativeButton(stringHolder.download_all_confirmation_cancel) { _, _ -> presenter.viewState.closeDownloadAllConfirmation() }) {
            setOnCancelListener { presenter.viewState.closeDownloadAllConfirmation() }
            downloadAllDialog = show()
        }
    }

    /**
     * Skipped when there is no view. The snackbar action opens the downloads section of the My
     * screen.
     */
    override fun showDownloadingMessage(label: String, labelView: String) {
        view?.let {
            Snackbar.make(it, label, Snackbar.LENGTH_LONG).apply {
                setAction(labelView) { presenter.router.navigateTo(Screens.MyScreen(MyView.Section.DOWNLOADS)) }
                show()
            }
        }
    }

    override fun showDownloadsEmptyCaption() {
        viewHeaderBinding.firstLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        viewBinding.vEmptyLineDesc?.visibility = View.VISIBLE
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Shows the offer card and fills in its caption and price.
     */
    override fun showOffer(caption: String, price: String) {
        viewHeaderBinding.cardView.visibility = View.VISIBLE
        viewHeaderBinding.fifthText.text = caption
        viewHeaderBinding.sixthText.text = price
    }

    override fun showPromoButton() {
        viewHeaderBinding.cardView.visibility = View.VISIBLE
    }

    /**
     * Opens a single-choice sort dialog with the current order preselected.
     */
    override fun showSortSelection(order: SortOrder) {
        val itemLabels = arrayOf(
            stringHolder.movie_order_asc,
            stringHolder.movie_order_desc,
            stringHolder.movie_order_by_published_date,
            stringHolder.movie_order_downloads
        )
        // Ordinals 0 to 3 select the dialog row of the same index; for example, ordinal 2
        // preselects the published-date row.
        selectedSortIndex = when (order.ordinal) {
            0 -> 0
            1 -> 1
            2 -> 2
            3 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
        // activity!! throws if the fragment is no longer attached.
        with(androidx.appcompat.app.AlertDialog.Builder(activity!!)) {
            setSingleChoiceItems(itemLabels as Array<CharSequence>, selectedSortIndex) { _, which -> selectedSortIndex = which }
            setPositiveButton(stringHolder.ok) { dialog, _ ->
                dialog.dismiss()
                // the rows are ASC, NEWEST, BY_PUBLISHED_DATE, DOWNLOADS
                presenter.applySort(
                    when (selectedSortIndex) {
                        1 -> SortOrder.NEWEST
                        2 -> SortOrder.BY_PUBLISHED_DATE
                        3 -> SortOrder.DOWNLOADS
                        else -> SortOrder.ASC
                    }
                )
            }
            // OK dismisses the dialog itself; a cancel closes it through viewState instead.
            setOnCancelListener { presenter.viewState.closeSortSelection() }
            sortDialog = show()
        }
    }

    /**
     * The player view is removed from layout and the thumbnail is shown in its place.
     */
    override fun showThumb() {
        viewBinding.vImageView.visibility = View.GONE
        viewBinding.imageOne.visibility = View.VISIBLE
    }

    /**
     * In layouts that have the header frame, the video container is moved out of its parent into
     * that frame, so it scrolls with the grid header. It is removed from its old parent first
     * because addView throws if the child already has a parent. The parent check stops a repeat
     * call from moving it again.
     */
    override fun showVideo() {
        viewHeaderBinding.frameLayout?.apply {
            visibility = View.VISIBLE
            viewHeaderBinding.guideline?.setGuidelinePercent(0.5f)

            val view = viewBinding.relativeLayout
            if (view.parent != this) {
                (view.parent as? ViewGroup)?.removeView(view)
                addView(
                    view,
                    FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                )
            }
        }
        viewBinding.relativeLayout.visibility = View.VISIBLE
    }

    /**
     * Pauses only while playing, then rewinds to 0 so the next play starts from the beginning; the
     * position check skips a needless seek.
     */
    override fun stopVideo() {
        if (player?.isPlaying() == true) {
            player?.pause()
        }
        if (player?.getCurrentPosition() != 0L) {
            player?.seekTo(0)
        }
    }

    override fun unmuteVideo() {
        player?.setVolume(1f)
        viewBinding.imageTwo.setImageResource(R.drawable.ic_volume_up)
    }

    /**
     * Clears the paginator's loading flag, locking on the paginator, so the next timeslice can ask
     * for another page. The whole adapter is then refreshed.
     */
    override fun updateList(scheduleLayoutAnimation: Boolean) {
        if (scheduleLayoutAnimation)
            viewBinding.recyclerView.scheduleLayoutAnimation()
        paginator?.let {
            synchronized(it) {
                it.loading = false
            }
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     * absoluteIndex counts episodes only; with a header, episode 0 is adapter position 1.
     */
    override fun updateListItem(absoluteIndex: Int) {
        adapter?.let {
            it.notifyItemChanged(absoluteIndex + if (it.header != null) 1 else 0)
        }
    }

    /**
     * Sets a 16 dp top padding on the header and keeps its other paddings.
     */
    override fun videoUnavailable() {
        context?.apply {
            viewHeaderBinding.root.setPadding(
                viewHeaderBinding.root.paddingLeft,
                this.dpToPx(16).toInt(),
                viewHeaderBinding.root.paddingRight,
                viewHeaderBinding.root.paddingBottom
            )
        }
    }
}
