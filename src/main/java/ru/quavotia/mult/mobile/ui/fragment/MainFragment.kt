package ru.quavotia.mult.mobile.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMainBinding
import ru.quavotia.mult.mobile.presenter.MainPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.MainView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import unnamed.openUrl
import unnamed.AppComponents
import unnamed.AudioItemSource
import unnamed.BackgroundImageListener
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import unnamed.DisplayUtils
import unnamed.EpisodesCountMappers
import unnamed.ErrorConsumers
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.HistoryItemSource
import unnamed.ImageOptions
import unnamed.ImageUrls
import unnamed.LoadingDecor
import unnamed.LoadingDecors
import unnamed.MainPageMappers
import unnamed.MovieItemSource
import unnamed.PosterAdapter
import unnamed.RowLayout
import unnamed.ShimmerColors
import unnamed.SingleZips
import unnamed.StreamItemSource
import unnamed.aq1
import unnamed.gu
import unnamed.jj4
import unnamed.pd4
import unnamed.qk2
import unnamed.zp1

class MainFragment : BaseMvpFragment(R.layout.fragment_main), MainView, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: MainPresenter

    @JvmField
    val promoEnabled = true

    /**
     * This is null until onCreateView. Every binding!! below throws if a method runs before that.
     */
    var binding: FragmentMainBinding? = null

    /**
     * This is set in init. Before init runs, the review dialog gets null titles and button texts.
     */
    var strings: StringHolder? = null

    /**
     * This is assigned in onViewCreated. loadBanner throws UninitializedPropertyAccessException if
     * it is called earlier.
     */
    lateinit var imageLoader: IImageLoader

    /**
     * Each row keeps three parts: a RowLayout shimmer over its list, an adapter, and a
     * LoadingDecor shimmer on its label. All of them stay null until init.
     */
    var promoLayout: RowLayout? = null
    var promoAdapter: ImageOptions? = null

    var historyLayout: RowLayout? = null
    var historyAdapter: PosterAdapter? = null
    var historyDecor: LoadingDecor? = null

    var recommendedLayout: RowLayout? = null
    var recommendedAdapter: PosterAdapter? = null
    var recommendedDecor: LoadingDecor? = null

    var row7Layout: RowLayout? = null
    var row7Adapter: PosterAdapter? = null
    var row7Decor: LoadingDecor? = null

    var themesLayout: RowLayout? = null
    var themesAdapter: PosterAdapter? = null
    var themesDecor: LoadingDecor? = null

    var streamsLayout: RowLayout? = null
    var streamsAdapter: PosterAdapter? = null
    var streamsDecor: LoadingDecor? = null

    var newMoviesLayout: RowLayout? = null
    var newMoviesAdapter: PosterAdapter? = null
    var newMoviesDecor: LoadingDecor? = null

    var foreignMoviesLayout: RowLayout? = null
    var foreignMoviesAdapter: PosterAdapter? = null
    var foreignMoviesDecor: LoadingDecor? = null

    var audioLayout: RowLayout? = null
    var audioAdapter: PosterAdapter? = null
    var audioDecor: LoadingDecor? = null

    var editorialMoviesLayout: RowLayout? = null
    var editorialMoviesAdapter: PosterAdapter? = null
    var editorialMoviesDecor: LoadingDecor? = null

    var hispanicMoviesLayout: RowLayout? = null
    var hispanicMoviesAdapter: PosterAdapter? = null
    var hispanicMoviesDecor: LoadingDecor? = null

    var row8Layout: RowLayout? = null
    var row8Adapter: PosterAdapter? = null
    var row8Decor: LoadingDecor? = null

    var row9Layout: RowLayout? = null
    var row9Adapter: PosterAdapter? = null
    var row9Decor: LoadingDecor? = null

    override fun getPromoEnabled() = promoEnabled

    /**
     * This hides the whole history container, not just the list, so rows below move up. The
     * adapter is still refreshed.
     */
    override fun hideHistory() {
        historyDecor?.hide()
        historyLayout?.hide()
        binding!!.relativeLayout.visibility = View.GONE
        historyAdapter?.c()
    }

    override fun hideLoading() {
        binding!!.loadingLayout.visibility = View.GONE
    }

    override fun hideOffer() {
        binding!!.constraintLayout.visibility = View.GONE
    }

    override fun exit() {
        activity?.finish()
    }

    /**
     * Each row is built in the same order: adapter, then layout manager, then adapter attached to
     * the list, then shimmer on the label and the list. Every shimmer is shown here, and only that
     * row's update call hides it, so a row that never gets an update keeps shimmering.
     */
    override fun init(strings: StringHolder) {
        this.strings = strings
        // Both shimmer colours are shared by every placeholder on the screen.
        val color = resources.getColor(R.color.colorAccent39, null)
        val colorSecond = resources.getColor(R.color.colorAccent2, null)
        val shimmer = ShimmerColors(color, colorSecond)
        // The cast throws ClassCastException if the fragment is hosted by an activity other than
        // MainActivity.
        val activity = getActivity() as MainActivity
        activity.setSupportActionBar(binding!!.toolbar)
        val actionBar = (getActivity() as MainActivity).supportActionBar
        actionBar?.q(strings.main_screen_label)
        binding!!.textLabel9.text = strings.recommended
        binding!!.textLabel10.text = strings.main_row7_label
        binding!!.textLabel14.text = strings.themes
        binding!!.textLabel6.text = strings.new_movies
        binding!!.textLabel1.text = strings.main_audio_label
        binding!!.textLabel3.text = strings.best_foreign_movies
        binding!!.textLabel5.text = strings.main_history_label
        binding!!.textLabel13.text = strings.main_streams_label
        binding!!.textLabel2.text = strings.main_editorial_label
        binding!!.textLabel4.text = strings.main_hispanic_label
        binding!!.textLabel11.text = strings.main_row8_label
        binding!!.textLabel12.text = strings.main_row9_label
        // Each row's adapter is built from the matching presenter list. The casts below throw
        // ClassCastException if a list is not the expected source type.
        promoAdapter = ImageOptions(presenter.promoList)
        promoAdapter!!.imageLoader = AppComponents.app().component().imageLoaderProvider.get()
        binding!!.recyclerList7.adapter = promoAdapter
        binding!!.recyclerList7.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList7.isNestedScrollingEnabled = false
        binding!!.recyclerList7.setHasFixedSize(true)
        // qk2 is attached only while the promo list has no fling listener, so running init again
        // on the same list does not attach a second one.
        if (binding!!.recyclerList7.onFlingListener == null) {
            qk2().a(binding!!.recyclerList7)
        }
        // The third RowLayout argument differs per row: 1 here, 6 for history, 8 for poster rows,
        // 7 for streams and 5 for audio.
        promoLayout = RowLayout(binding!!.recyclerList7, R.layout.item_shimmer_promo, 1, shimmer).also { it.show() }
        // History, themes, streams and promo adapters get imageLoader set directly. Movie rows go
        // through injectPosterAdapter, and audio goes through injectAudioAdapter. A new row must
        // use the path that matches its kind.
        historyAdapter = PosterAdapter(presenter.historyList as HistoryItemSource)
        historyAdapter!!.imageLoader = AppComponents.app().component().imageLoaderProvider.get()
        // The history, streams and audio lists do not call setHasFixedSize, unlike the poster
        // rows.
        binding!!.recyclerList5.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList5.isNestedScrollingEnabled = false
        binding!!.recyclerList5.adapter = historyAdapter
        historyDecor = LoadingDecors.attach(binding!!.textLabel5, shimmer).also { it.show() }
        historyLayout = RowLayout(binding!!.recyclerList5, R.layout.item_shimmer_single, 6, shimmer).also { it.show() }
        recommendedAdapter = PosterAdapter(presenter.recommendedList as MovieItemSource)
        AppComponents.app().component().injectPosterAdapter(recommendedAdapter!!)
        binding!!.recyclerList8.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList8.isNestedScrollingEnabled = false
        binding!!.recyclerList8.setHasFixedSize(true)
        binding!!.recyclerList8.adapter = recommendedAdapter
        recommendedDecor = LoadingDecors.attach(binding!!.textLabel9, shimmer).also { it.show() }
        recommendedLayout = RowLayout(binding!!.recyclerList8, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }
        row7Adapter = PosterAdapter(presenter.row7List as MovieItemSource)
        AppComponents.app().component().injectPosterAdapter(row7Adapter!!)
        binding!!.recyclerList9.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList9.isNestedScrollingEnabled = false
        binding!!.recyclerList9.setHasFixedSize(true)
        binding!!.recyclerList9.adapter = row7Adapter
        row7Decor = LoadingDecors.attach(binding!!.textLabel10, shimmer).also { it.show() }
        row7Layout = RowLayout(binding!!.recyclerList9, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }
        themesAdapter = PosterAdapter(presenter.themesList)
        themesAdapter!!.imageLoader = AppComponents.app().component().imageLoaderProvider.get()
        binding!!.recyclerList13.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList13.isNestedScrollingEnabled = false
        binding!!.recyclerList13.setHasFixedSize(true)
        binding!!.recyclerList13.adapter = themesAdapter
        themesDecor = LoadingDecors.attach(binding!!.textLabel14, shimmer).also { it.show() }
        themesLayout = RowLayout(binding!!.recyclerList13, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }
        streamsAdapter = PosterAdapter(presenter.streamsList as StreamItemSource)
        streamsAdapter!!.imageLoader = AppComponents.app().component().imageLoaderProvider.get()
        binding!!.recyclerList12.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList12.isNestedScrollingEnabled = false
        binding!!.recyclerList12.adapter = streamsAdapter
        streamsDecor = LoadingDecors.attach(binding!!.textLabel13, shimmer).also { it.show() }
        streamsLayout = RowLayout(binding!!.recyclerList12, R.layout.item_shimmer_stream, 7, shimmer).also { it.show() }
        newMoviesAdapter = PosterAdapter(presenter.newMoviesList as MovieItemSource)
        AppComponents.app().component().injectPosterAdapter(newMoviesAdapter!!)
        binding!!.recyclerList6.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList6.isNestedScrollingEnabled = false
        binding!!.recyclerList6.setHasFixedSize(true)
        binding!!.recyclerList6.adapter = newMoviesAdapter
        newMoviesDecor = LoadingDecors.attach(binding!!.textLabel6, shimmer).also { it.show() }
        newMoviesLayout = RowLayout(binding!!.recyclerList6, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }
        audioAdapter = PosterAdapter(presenter.audioList as AudioItemSource)
        AppComponents.app().component().injectAudioAdapter(audioAdapter!!)
        binding!!.recyclerList1.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList1.isNestedScrollingEnabled = false
        binding!!.recyclerList1.adapter = audioAdapter
        audioDecor = LoadingDecors.attach(binding!!.textLabel1, shimmer).also { it.show() }
        audioLayout = RowLayout(binding!!.recyclerList1, R.layout.item_shimmer_list, 5, shimmer).also { it.show() }
        foreignMoviesAdapter = PosterAdapter(presenter.foreignMoviesList as MovieItemSource)
        AppComponents.app().component().injectPosterAdapter(foreignMoviesAdapter!!)
        binding!!.recyclerList3.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList3.isNestedScrollingEnabled = false
        binding!!.recyclerList3.setHasFixedSize(true)
        binding!!.recyclerList3.adapter = foreignMoviesAdapter
        foreignMoviesDecor = LoadingDecors.attach(binding!!.textLabel3, shimmer).also { it.show() }
        foreignMoviesLayout = RowLayout(binding!!.recyclerList3, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }
        editorialMoviesAdapter = PosterAdapter(presenter.editorialMoviesList as MovieItemSource)
        AppComponents.app().component().injectPosterAdapter(editorialMoviesAdapter!!)
        binding!!.recyclerList2.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList2.isNestedScrollingEnabled = false
        binding!!.recyclerList2.setHasFixedSize(true)
        binding!!.recyclerList2.adapter = editorialMoviesAdapter
        editorialMoviesDecor = LoadingDecors.attach(binding!!.textLabel2, shimmer).also { it.show() }
        editorialMoviesLayout = RowLayout(binding!!.recyclerList2, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }
        hispanicMoviesAdapter = PosterAdapter(presenter.hispanicMoviesList as MovieItemSource)
        AppComponents.app().component().injectPosterAdapter(hispanicMoviesAdapter!!)
        binding!!.recyclerList4.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList4.isNestedScrollingEnabled = false
        binding!!.recyclerList4.setHasFixedSize(true)
        binding!!.recyclerList4.adapter = hispanicMoviesAdapter
        hispanicMoviesDecor = LoadingDecors.attach(binding!!.textLabel4, shimmer).also { it.show() }
        hispanicMoviesLayout = RowLayout(binding!!.recyclerList4, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }
        row8Adapter = PosterAdapter(presenter.row8List as MovieItemSource)
        AppComponents.app().component().injectPosterAdapter(row8Adapter!!)
        binding!!.recyclerList10.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList10.isNestedScrollingEnabled = false
        binding!!.recyclerList10.setHasFixedSize(true)
        binding!!.recyclerList10.adapter = row8Adapter
        row8Decor = LoadingDecors.attach(binding!!.textLabel11, shimmer).also { it.show() }
        row8Layout = RowLayout(binding!!.recyclerList10, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }
        row9Adapter = PosterAdapter(presenter.row9List as MovieItemSource)
        AppComponents.app().component().injectPosterAdapter(row9Adapter!!)
        binding!!.recyclerList11.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList11.isNestedScrollingEnabled = false
        binding!!.recyclerList11.setHasFixedSize(true)
        binding!!.recyclerList11.adapter = row9Adapter
        row9Decor = LoadingDecors.attach(binding!!.textLabel12, shimmer).also { it.show() }
        row9Layout = RowLayout(binding!!.recyclerList11, R.layout.item_shimmer_poster, 8, shimmer).also { it.show() }

        // Any click on rootLayout leaves the screen through router.exit, the same path as
        // onExitRequested.
        RxView.clicks(binding!!.rootLayout).subscribe { presenter.router.exit() }

        // The text passed on is whatever showOffer last put in textLabel7.
        RxView.clicks(binding!!.constraintLayout).subscribe {
            presenter.handleOffer(binding!!.textLabel7.text.toString())
        }

        // A position is reported only when scrolling comes to rest, not on every scroll frame, so
        // handlePromo gets one position per settled gesture.
        binding!!.recyclerList7.i(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) presenter.handlePromo(manager.d1())
                }
            }
        })
    }

    override fun loadBackgroundImage(image: String) {
        val scaleType = binding!!.imageTwo.imageMatrix
        val windowHeight = DisplayUtils.getWindowSize(requireContext()).second
        // The decode width is capped at 1080 px and used for both sides. A 1440 px wide screen
        // requests 1080x1080, and a 720 px screen requests 720x720.
        val decodeWidth = Math.min(binding!!.imageTwo.resources.displayMetrics.widthPixels, 1080)
        // The request runs only while an activity is attached. When detached, the call does
        // nothing and the current background stays.
        activity?.let {
            ((Glide.get(it).requestManagerRetriever.get(it) as aq1)
                    .q()
                    .t(binding!!.imageTwo.drawable)
                    .K(ImageUrls.sized(decodeWidth, image)) as zp1)
                    .P(decodeWidth, decodeWidth)
                    .N()
                    .M(pd4.C(gu(25, 5)))
                    .O(BackgroundImageListener(this, windowHeight.toFloat(), scaleType)).into(binding!!.imageTwo)
        }
    }

    override fun loadBanner(image: String) {
        // The banner is sized to the full screen width. Each call replaces the click listener
        // rather than adding another.
        imageLoader.loadInto(image, binding!!.imageOne, -1, binding!!.imageOne.resources.displayMetrics.widthPixels)
        binding!!.imageOne.setOnClickListener { presenter.handleSelectBanner() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * This runs on every resume, so each return to the screen reloads history and the main page.
     * For non-subscribers, each language change refetches the main list, and that subscription is
     * kept in the presenter's compositeDisposable. For subscribers, the offer is hidden.
     */
    override fun onResume() {
        super.onResume()
        val streamScheduler = presenter.mainScheduler
        if (!presenter.subscriptionRepo.isSubscribed) {
            presenter.compositeDisposable.add(
                    presenter.i18nRepo.langObservable.subscribe { presenter.fetchMainList() }
            )
        } else {
            presenter.viewState.hideOffer()
        }
        // History is delivered on the presenter's main scheduler. Errors go to
        // ErrorConsumers.DEFAULT, not to handleError.
        presenter.episodesRepo.history.n(jj4.c).g(streamScheduler).subscribe(
                { presenter.updateHistory(it) },
                ErrorConsumers.DEFAULT
        )
        // The main page is combined with hidden content first, then with episode counts.
        // setMainPage sees the page before either is applied. The final result goes to
        // updateStreams, and a failure in the chain goes to handleError instead.
        SingleZips.zip(
                SingleZips.zip(
                        presenter.mainPageRepo.mainPage
                                .h { presenter.setMainPage(it) }
                                .g(jj4.b),
                        presenter.contentRepo.hidden
                ).f(MainPageMappers.APPLY_HIDDEN),
                presenter.contentRepo.episodesCount
        )
                .f(EpisodesCountMappers.APPLY_EPISODES_COUNT)
                .g(streamScheduler)
                .subscribe(
                        { presenter.updateStreams(it) },
                        { presenter.handleError(it) }
                )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loader is fetched once the view exists, and loadBanner relies on it.
        imageLoader = AppComponents.app().component().imageLoaderProvider.get()
    }

    override fun selectPromo(position: Int, isDelayed: Boolean) {
        val layoutManager = binding!!.recyclerList7.layoutManager

        val lm = if (layoutManager is LinearLayoutManager) layoutManager else null
        // The value stays -1 when the layout manager is not a LinearLayoutManager, and -1 counts
        // as close, so the distance check is skipped.
        var currentPosition = -1
        lm?.let { currentPosition = it.d1() }

        // Smooth scrolling is used only for positions close to the current one
        val smoothScroll = currentPosition == -1 || Math.abs(position - currentPosition) <= 3

        // With current position 2, a target of 5 takes q0 when isDelayed is true, while a target
        // of 6 takes k0. A call with isDelayed false always takes k0, however close the target is.
        if (isDelayed && smoothScroll) binding!!.recyclerList7.q0(position) else binding!!.recyclerList7.k0(position)
    }

    /**
     * The shimmers are dropped before the container is shown, so the real row appears without a
     * placeholder over it.
     */
    override fun showHistory() {
        historyDecor?.hide()
        historyLayout?.hide()
        binding!!.relativeLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding!!.loadingLayout.visibility = View.VISIBLE
    }

    override fun goToExternal(url: String) {
        this.activity?.let { it.openUrl(url) }
    }

    override fun showMessage(message: String) {
        val a: Activity? = activity
        a?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * Both offer labels are overwritten on every call, and the block is made visible first.
     */
    override fun showOffer(first: String, second: String) {
        binding!!.constraintLayout.visibility = View.VISIBLE
        binding!!.textLabel7.text = first
        binding!!.textLabel8.text = second
    }

    /**
     * Each button passes its own DialogInterface button constant, so the presenter can tell yes,
     * no and don't-ask-again apart.
     */
    override fun showQuestionRequestAppReview() {
        AlertDialog.Builder(activity)
                .setTitle(strings?.app_review_request_title)
                .setMessage(strings?.app_review_request_message)
                .setPositiveButton(strings?.app_review_request_btn_yes) { _: DialogInterface?, _: Int -> presenter.handleAppReviewAnswer(DialogInterface.BUTTON_POSITIVE) }
                .setNegativeButton(strings?.app_review_request_btn_no) { _: DialogInterface?, _: Int -> presenter.handleAppReviewAnswer(DialogInterface.BUTTON_NEGATIVE) }
                .setNeutralButton(strings?.app_review_request_btn_dont_ask_again) { _: DialogInterface?, _: Int -> presenter.handleAppReviewAnswer(DialogInterface.BUTTON_NEUTRAL) }
                .show()
    }

    /**
     * Every row update follows the same steps: refresh the adapter, drop both shimmers, then show
     * or hide the label and the list together, so an empty row leaves no header behind. The layout
     * animation runs only on request, and only when the row is not empty.
     */
    override fun updateAudioList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        audioAdapter?.c()
        audioDecor?.hide()
        audioLayout?.hide()
        if (isEmpty) {
            binding!!.textLabel1.visibility = View.GONE
            binding!!.recyclerList1.visibility = View.GONE
        } else {
            binding!!.textLabel1.visibility = View.VISIBLE
            binding!!.recyclerList1.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList1.scheduleLayoutAnimation()
        }
    }

    override fun updateEditorialMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        editorialMoviesAdapter?.c()
        editorialMoviesDecor?.hide()
        editorialMoviesLayout?.hide()
        if (isEmpty) {
            binding!!.textLabel2.visibility = View.GONE
            binding!!.recyclerList2.visibility = View.GONE
        } else {
            binding!!.textLabel2.visibility = View.VISIBLE
            binding!!.recyclerList2.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList2.scheduleLayoutAnimation()
        }
    }

    /**
     * This refreshes one item by position. Shimmers and visibility are left unchanged.
     */
    override fun updateForeignMoviesItem(position: Int) {
        foreignMoviesAdapter?.d(position)
    }

    override fun updateForeignMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        foreignMoviesAdapter?.c()
        foreignMoviesDecor?.hide()
        foreignMoviesLayout?.hide()
        if (isEmpty) {
            binding!!.textLabel3.visibility = View.GONE
            binding!!.recyclerList3.visibility = View.GONE
        } else {
            binding!!.textLabel3.visibility = View.VISIBLE
            binding!!.recyclerList3.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList3.scheduleLayoutAnimation()
        }
    }

    override fun updateHispanicMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        hispanicMoviesAdapter?.c()
        hispanicMoviesDecor?.hide()
        hispanicMoviesLayout?.hide()
        if (isEmpty) {
            binding!!.textLabel4.visibility = View.GONE
            binding!!.recyclerList4.visibility = View.GONE
        } else {
            binding!!.textLabel4.visibility = View.VISIBLE
            binding!!.recyclerList4.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList4.scheduleLayoutAnimation()
        }
    }

    /**
     * Unlike the other rows, history does not touch shimmers or visibility here, since showHistory
     * and hideHistory own those. The animation is scheduled before the adapter refresh.
     */
    override fun updateHistoryList(scheduleLayoutAnimation: Boolean) {
        if (scheduleLayoutAnimation) binding!!.recyclerList5.scheduleLayoutAnimation()
        historyAdapter?.c()
    }

    /**
     * This refreshes one item by position. Shimmers and visibility are left unchanged.
     */
    override fun updateNewMoviesItem(position: Int) {
        newMoviesAdapter?.d(position)
    }

    override fun updateNewMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        newMoviesAdapter?.c()
        newMoviesDecor?.hide()
        newMoviesLayout?.hide()
        if (isEmpty) {
            binding!!.textLabel6.visibility = View.GONE
            binding!!.recyclerList6.visibility = View.GONE
        } else {
            binding!!.textLabel6.visibility = View.VISIBLE
            binding!!.recyclerList6.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList6.scheduleLayoutAnimation()
        }
    }

    /**
     * The promo list is refreshed at once, and its shimmer hidden, only when the list is idle and
     * rv.S() is false. Otherwise the refresh is posted to the list's queue and the promo shimmer
     * stays up.
     */
    override fun updatePromoList() {
        val rv = binding!!.recyclerList7
        if (!rv.S() && rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            promoLayout?.hide()
            promoAdapter?.c()
        } else {
            rv.post { promoAdapter?.c() }
        }
    }

    /**
     * This refreshes one item by position. Shimmers and visibility are left unchanged.
     */
    override fun updateRecommendedMoviesItem(position: Int) {
        recommendedAdapter?.d(position)
    }

    override fun updateRecommendedMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        recommendedAdapter?.c()
        recommendedDecor?.hide()
        recommendedLayout?.hide()
        if (isEmpty) {
            binding!!.textLabel9.visibility = View.GONE
            binding!!.recyclerList8.visibility = View.GONE
        } else {
            binding!!.textLabel9.visibility = View.VISIBLE
            binding!!.recyclerList8.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList8.scheduleLayoutAnimation()
        }
    }

    override fun updateRow7MoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        row7Adapter?.c()
        row7Decor?.hide()
        row7Layout?.hide()
        if (isEmpty) {
            binding!!.textLabel10.visibility = View.GONE
            binding!!.recyclerList9.visibility = View.GONE
        } else {
            binding!!.textLabel10.visibility = View.VISIBLE
            binding!!.recyclerList9.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList9.scheduleLayoutAnimation()
        }
    }

    override fun updateRow8MoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        row8Adapter?.c()
        row8Decor?.hide()
        row8Layout?.hide()
        if (isEmpty) {
            binding!!.textLabel11.visibility = View.GONE
            binding!!.recyclerList10.visibility = View.GONE
        } else {
            binding!!.textLabel11.visibility = View.VISIBLE
            binding!!.recyclerList10.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList10.scheduleLayoutAnimation()
        }
    }

    override fun updateRow9MoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        row9Adapter?.c()
        row9Decor?.hide()
        row9Layout?.hide()
        if (isEmpty) {
            binding!!.textLabel12.visibility = View.GONE
            binding!!.recyclerList11.visibility = View.GONE
        } else {
            binding!!.textLabel12.visibility = View.VISIBLE
            binding!!.recyclerList11.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList11.scheduleLayoutAnimation()
        }
    }

    override fun updateStreamsList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        streamsAdapter?.c()
        streamsDecor?.hide()
        streamsLayout?.hide()
        if (isEmpty) {
            binding!!.textLabel13.visibility = View.GONE
            binding!!.recyclerList12.visibility = View.GONE
        } else {
            binding!!.textLabel13.visibility = View.VISIBLE
            binding!!.recyclerList12.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList12.scheduleLayoutAnimation()
        }
    }

    override fun updateThemesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        themesAdapter?.c()
        themesDecor?.hide()
        themesLayout?.hide()
        if (isEmpty) {
            binding!!.textLabel14.visibility = View.GONE
            binding!!.recyclerList13.visibility = View.GONE
        } else {
            binding!!.textLabel14.visibility = View.VISIBLE
            binding!!.recyclerList13.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList13.scheduleLayoutAnimation()
        }
    }

    /**
     * An exit request takes the same router.exit path as a click on rootLayout.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    companion object {
        fun newInstance() = MainFragment()
    }
}
