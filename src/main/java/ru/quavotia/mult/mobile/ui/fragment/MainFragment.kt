/*
 * Drives the main screen as a Moxy view with a promo carousel, a history row and eleven more
 * horizontal rows of albums, streams, themes and movies, each built over a list read from the
 * presenter. init wires every RecyclerView to its adapter, attaches a LoadingDecor to the row's
 * label and starts a RowLayout on the list. When a row's update method is called, it notifies the
 * adapter, detaches the decor, stops the RowLayout and then shows or hides the row. onResume
 * subscribes to the history, the main page and, for non-subscribers, language changes, and onPause
 * disposes those subscriptions. Every view call goes through binding, so these methods only work
 * between onCreateView and onDestroyView.
 */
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
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMainBinding
import ru.quavotia.mult.mobile.presenter.MainPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.MainView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import unnamed.openUrl
import ru.quavotia.mult.App
import unnamed.withSizeSuffix
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.PromoRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.StreamsRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.ThemesRVAdapter
import unnamed.SectionHelper as LoadingDecor
import unnamed.SectionHelperFactory
import unnamed.SectionAnimator as RowLayout
import unnamed.SectionStyle as ShimmerColors
import androidx.recyclerview.widget.PagerSnapHelper
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation

class MainFragment : BaseMvpFragment(R.layout.fragment_main), MainView, BackButtonListener {

    /**
     * Moxy fills this through MainFragment$$PresentersBinder, which builds and injects the
     * presenter, so it must not be read before that binding has run.
     */
    @InjectPresenter
    lateinit var presenter: MainPresenter
    override var bottomNavigationVisible = true

    /**
     * Holds only the subscriptions made in onResume. onPause clears it, and clear rather than
     * dispose keeps it usable for the next resume.
     */
    private val resumeDisposables = CompositeDisposable()

    @JvmField
    val promoEnabled = true

    /**
     * Non-null only from onCreateView until onDestroyView. Every binding!! below throws a
     * NullPointerException outside that window, so each view method relies on being called while
     * the view exists.
     */
    var binding: FragmentMainBinding? = null

    /**
     * Set by init and null before it, in which case showQuestionRequestAppReview hands null texts
     * to the dialog.
     */
    var strings: StringHolder? = null

    /**
     * Assigned in onViewCreated, so calling loadBanner before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: IImageLoader<ImageView>

    /**
     * Each row below keeps three things: a RowLayout started in init on its list, the adapter over
     * the presenter's list and, except for promo, a LoadingDecor attached to its label. The row's
     * update method later detaches the decor and stops the RowLayout.
     */
    var promoLayout: RowLayout? = null
    var promoAdapter: PromoRVAdapter? = null

    var historyLayout: RowLayout? = null
    var historyAdapter: EpisodesShortRVAdapter? = null
    var historyDecor: LoadingDecor? = null

    var recommendedLayout: RowLayout? = null
    var recommendedAdapter: MoviesRVAdapter? = null
    var recommendedDecor: LoadingDecor? = null

    var row7Layout: RowLayout? = null
    var row7Adapter: MoviesRVAdapter? = null
    var row7Decor: LoadingDecor? = null

    var themesLayout: RowLayout? = null
    var themesAdapter: ThemesRVAdapter? = null
    var themesDecor: LoadingDecor? = null

    var streamsLayout: RowLayout? = null
    var streamsAdapter: StreamsRVAdapter? = null
    var streamsDecor: LoadingDecor? = null

    var newMoviesLayout: RowLayout? = null
    var newMoviesAdapter: MoviesRVAdapter? = null
    var newMoviesDecor: LoadingDecor? = null

    var foreignMoviesLayout: RowLayout? = null
    var foreignMoviesAdapter: MoviesRVAdapter? = null
    var foreignMoviesDecor: LoadingDecor? = null

    var audioLayout: RowLayout? = null
    var audioAdapter: AlbumsRVAdapter? = null
    var audioDecor: LoadingDecor? = null

    var editorialMoviesLayout: RowLayout? = null
    var editorialMoviesAdapter: MoviesRVAdapter? = null
    var editorialMoviesDecor: LoadingDecor? = null

    var hispanicMoviesLayout: RowLayout? = null
    var hispanicMoviesAdapter: MoviesRVAdapter? = null
    var hispanicMoviesDecor: LoadingDecor? = null

    var row8Layout: RowLayout? = null
    var row8Adapter: MoviesRVAdapter? = null
    var row8Decor: LoadingDecor? = null

    var row9Layout: RowLayout? = null
    var row9Adapter: MoviesRVAdapter? = null
    var row9Decor: LoadingDecor? = null

    /**
     * Always returns true, the value of promoEnabled.
     */
    fun getPromoEnabled() = promoEnabled

    /**
     * Does the same detach and stop as showHistory, but also hides the history block and then
     * notifies the adapter so it rebinds against the presenter's history list.
     */
    override fun hideHistory() {
        historyDecor?.detach()
        historyLayout?.stop()
        binding!!.relativeLayout.visibility = View.GONE
        historyAdapter?.notifyDataSetChanged()
    }

    override fun hideLoading() {
        binding!!.linearLayout.visibility = View.GONE
    }

    override fun hideOffer() {
        binding!!.constraintLayout.visibility = View.GONE
    }

    /**
     * Does nothing once the fragment is detached, because activity is then null.
     */
    override fun exit() {
        activity?.finish()
    }

    /**
     * Must run after onCreateView, since every row is wired through binding, and after the
     * presenter is bound, since each adapter is built over a presenter list. The casts to
     * MainActivity throw ClassCastException if another activity hosts the fragment.
     */
    override fun init(strings: StringHolder) {
        this.strings = strings
        // Both accent colours go into one ShimmerColors, which every LoadingDecor and RowLayout
        // below shares.
        val color = resources.getColor(R.color.colorAccent39, null)
        val colorSecond = resources.getColor(R.color.colorAccent2, null)
        val shimmer = ShimmerColors(color, colorSecond)
        val activity = getActivity() as MainActivity
        // The toolbar becomes the support action bar first, so the title set next lands on it.
        activity.setSupportActionBar(binding!!.toolbar)
        val actionBar = (getActivity() as MainActivity).supportActionBar
        actionBar?.title = strings.main_screen_label
        // Label and list numbers differ for several rows: recommended is txtLabel9 over
        // recyclerList8, row7 is 10 over 9, themes 14 over 13, streams 13 over 12, row8 11 over 10
        // and row9 12 over 11. The other rows share a number, and recyclerList7 is the promo
        // carousel.
        binding!!.txtLabel9.text = strings.recommended
        binding!!.txtLabel10.text = strings.main_row7_label
        binding!!.txtLabel14.text = strings.themes
        binding!!.txtLabel6.text = strings.new_movies
        binding!!.txtLabel1.text = strings.main_audio_label
        binding!!.txtLabel3.text = strings.best_foreign_movies
        binding!!.txtLabel5.text = strings.main_history_label
        binding!!.txtLabel13.text = strings.main_streams_label
        binding!!.txtLabel2.text = strings.main_editorial_label
        binding!!.txtLabel4.text = strings.main_hispanic_label
        binding!!.txtLabel11.text = strings.main_row8_label
        binding!!.txtLabel12.text = strings.main_row9_label
        // Adapters are built once here from presenter lists. The update methods afterwards only
        // notify them and never replace them.
        promoAdapter = PromoRVAdapter(presenter.promoList)
        App.instance.appComponent.inject(promoAdapter!!)
        binding!!.recyclerList7.adapter = promoAdapter
        // Each row gets its own horizontal LinearLayoutManager without reverse layout.
        binding!!.recyclerList7.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        // Nested scrolling is turned off on every row list, so none of them dispatches nested
        // scroll events to its parent.
        binding!!.recyclerList7.isNestedScrollingEnabled = false
        // Fixed size is set on the promo list and on the poster-style rows, but not on history,
        // streams or audio.
        binding!!.recyclerList7.setHasFixedSize(true)
        // attachToRecyclerView throws IllegalStateException when the list already has an
        // OnFlingListener. Checking first lets a second init on the same list skip the attach
        // instead of crashing.
        if (binding!!.recyclerList7.onFlingListener == null) {
            PagerSnapHelper().attachToRecyclerView(binding!!.recyclerList7)
        }
        // Promo uses a count of 1 with item_shimmer_promo and gets no LoadingDecor. The other rows
        // use 6 for history, 8 for the poster rows, 7 for streams and 5 for audio.
        promoLayout = RowLayout(binding!!.recyclerList7, R.layout.item_shimmer_promo, 1, shimmer).also { it.start() }
        // Every row's adapter gets its image loader through the app component.
        historyAdapter = EpisodesShortRVAdapter(presenter.historyList)
        App.instance.appComponent.inject(historyAdapter!!)
        binding!!.recyclerList5.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList5.isNestedScrollingEnabled = false
        binding!!.recyclerList5.adapter = historyAdapter
        // Each LoadingDecor is attached and each RowLayout started immediately. Both stay active
        // until the row's update method, or showHistory or hideHistory for history, detaches and
        // stops them.
        historyDecor = SectionHelperFactory.create(binding!!.txtLabel5, shimmer).also { it.attach() }
        historyLayout = RowLayout(binding!!.recyclerList5, R.layout.item_shimmer_single, 6, shimmer).also { it.start() }
        recommendedAdapter = MoviesRVAdapter(presenter.recommendedList)
        App.instance.appComponent.inject(recommendedAdapter!!)
        binding!!.recyclerList8.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList8.isNestedScrollingEnabled = false
        binding!!.recyclerList8.setHasFixedSize(true)
        binding!!.recyclerList8.adapter = recommendedAdapter
        recommendedDecor = SectionHelperFactory.create(binding!!.txtLabel9, shimmer).also { it.attach() }
        recommendedLayout = RowLayout(binding!!.recyclerList8, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }
        row7Adapter = MoviesRVAdapter(presenter.row7List)
        App.instance.appComponent.inject(row7Adapter!!)
        binding!!.recyclerList9.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList9.isNestedScrollingEnabled = false
        binding!!.recyclerList9.setHasFixedSize(true)
        binding!!.recyclerList9.adapter = row7Adapter
        row7Decor = SectionHelperFactory.create(binding!!.txtLabel10, shimmer).also { it.attach() }
        row7Layout = RowLayout(binding!!.recyclerList9, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }
        themesAdapter = ThemesRVAdapter(presenter.themesList)
        App.instance.appComponent.inject(themesAdapter!!)
        binding!!.recyclerList13.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList13.isNestedScrollingEnabled = false
        binding!!.recyclerList13.setHasFixedSize(true)
        binding!!.recyclerList13.adapter = themesAdapter
        themesDecor = SectionHelperFactory.create(binding!!.txtLabel14, shimmer).also { it.attach() }
        themesLayout = RowLayout(binding!!.recyclerList13, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }
        streamsAdapter = StreamsRVAdapter(presenter.streamsList)
        App.instance.appComponent.inject(streamsAdapter!!)
        binding!!.recyclerList12.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList12.isNestedScrollingEnabled = false
        binding!!.recyclerList12.adapter = streamsAdapter
        streamsDecor = SectionHelperFactory.create(binding!!.txtLabel13, shimmer).also { it.attach() }
        streamsLayout = RowLayout(binding!!.recyclerList12, R.layout.item_shimmer_stream, 7, shimmer).also { it.start() }
        newMoviesAdapter = MoviesRVAdapter(presenter.newMoviesList)
        App.instance.appComponent.inject(newMoviesAdapter!!)
        binding!!.recyclerList6.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList6.isNestedScrollingEnabled = false
        binding!!.recyclerList6.setHasFixedSize(true)
        binding!!.recyclerList6.adapter = newMoviesAdapter
        newMoviesDecor = SectionHelperFactory.create(binding!!.txtLabel6, shimmer).also { it.attach() }
        newMoviesLayout = RowLayout(binding!!.recyclerList6, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }
        audioAdapter = AlbumsRVAdapter(presenter.audioList)
        App.instance.appComponent.inject(audioAdapter!!)
        binding!!.recyclerList1.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList1.isNestedScrollingEnabled = false
        binding!!.recyclerList1.adapter = audioAdapter
        audioDecor = SectionHelperFactory.create(binding!!.txtLabel1, shimmer).also { it.attach() }
        audioLayout = RowLayout(binding!!.recyclerList1, R.layout.item_shimmer_list, 5, shimmer).also { it.start() }
        foreignMoviesAdapter = MoviesRVAdapter(presenter.foreignMoviesList)
        App.instance.appComponent.inject(foreignMoviesAdapter!!)
        binding!!.recyclerList3.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList3.isNestedScrollingEnabled = false
        binding!!.recyclerList3.setHasFixedSize(true)
        binding!!.recyclerList3.adapter = foreignMoviesAdapter
        foreignMoviesDecor = SectionHelperFactory.create(binding!!.txtLabel3, shimmer).also { it.attach() }
        foreignMoviesLayout = RowLayout(binding!!.recyclerList3, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }
        editorialMoviesAdapter = MoviesRVAdapter(presenter.editorialMoviesList)
        App.instance.appComponent.inject(editorialMoviesAdapter!!)
        binding!!.recyclerList2.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList2.isNestedScrollingEnabled = false
        binding!!.recyclerList2.setHasFixedSize(true)
        binding!!.recyclerList2.adapter = editorialMoviesAdapter
        editorialMoviesDecor = SectionHelperFactory.create(binding!!.txtLabel2, shimmer).also { it.attach() }
        editorialMoviesLayout = RowLayout(binding!!.recyclerList2, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }
        hispanicMoviesAdapter = MoviesRVAdapter(presenter.hispanicMoviesList)
        App.instance.appComponent.inject(hispanicMoviesAdapter!!)
        binding!!.recyclerList4.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList4.isNestedScrollingEnabled = false
        binding!!.recyclerList4.setHasFixedSize(true)
        binding!!.recyclerList4.adapter = hispanicMoviesAdapter
        hispanicMoviesDecor = SectionHelperFactory.create(binding!!.txtLabel4, shimmer).also { it.attach() }
        hispanicMoviesLayout = RowLayout(binding!!.recyclerList4, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }
        row8Adapter = MoviesRVAdapter(presenter.row8List)
        App.instance.appComponent.inject(row8Adapter!!)
        binding!!.recyclerList10.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList10.isNestedScrollingEnabled = false
        binding!!.recyclerList10.setHasFixedSize(true)
        binding!!.recyclerList10.adapter = row8Adapter
        row8Decor = SectionHelperFactory.create(binding!!.txtLabel11, shimmer).also { it.attach() }
        row8Layout = RowLayout(binding!!.recyclerList10, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }
        row9Adapter = MoviesRVAdapter(presenter.row9List)
        App.instance.appComponent.inject(row9Adapter!!)
        binding!!.recyclerList11.layoutManager = LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false)
        binding!!.recyclerList11.isNestedScrollingEnabled = false
        binding!!.recyclerList11.setHasFixedSize(true)
        binding!!.recyclerList11.adapter = row9Adapter
        row9Decor = SectionHelperFactory.create(binding!!.txtLabel12, shimmer).also { it.attach() }
        row9Layout = RowLayout(binding!!.recyclerList11, R.layout.item_shimmer_poster, 8, shimmer).also { it.start() }

        // Closes the screen through the router, the same as onBackPressed.
        binding!!.imageThree.clicks().subscribe { presenter.router.exit() }

        // The text passed on is whatever showOffer last put in txtLabel7.
        binding!!.constraintLayout.clicks().subscribe {
            presenter.handleOffer(binding!!.txtLabel7.text.toString())
        }

        // Reports the promo position once a drag or fling ends in SCROLL_STATE_IDLE, passing the
        // first visible position to handlePromo. Nothing is reported if the manager is not a
        // LinearLayoutManager.
        binding!!.recyclerList7.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val manager = recyclerView.layoutManager as? LinearLayoutManager
                    if (manager != null) presenter.handlePromo(manager.findFirstVisibleItemPosition())
                }
            }
        })
    }

    override fun loadBackgroundImage(image: String) {
        // The decode width is the screen width capped at 1080: a 1440-pixel screen gives 1080, and
        // 720 stays 720. The image is requested square at that size.
        val decodeWidth = Math.min(binding!!.imageTwo.resources.displayMetrics.widthPixels, 1080)
        activity?.let {
            // Skipped when detached. The current drawable serves as the placeholder, so the old
            // background stays until the new one is ready. The result is centre-cropped and
            // blurred with radius 25 and sampling 5.
            Glide.with(it)
                    .load(withSizeSuffix(decodeWidth, image))
                    .placeholder(binding!!.imageTwo.drawable)
                    .override(decodeWidth, decodeWidth)
                    .centerCrop()
                    .apply(RequestOptions.bitmapTransform(BlurTransformation(25, 5)))
                    .into(binding!!.imageTwo)
        }
    }

    override fun loadBanner(image: String) {
        // Each call sets a new click listener that replaces the previous one, so a banner click
        // always goes to handleSelectBanner.
        imageLoader.loadInto(image, binding!!.imageOne2, -1, binding!!.imageOne2.resources.displayMetrics.widthPixels)
        binding!!.imageOne2.setOnClickListener { presenter.handleSelectBanner() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with attachToParent false, since the fragment framework adds the returned root
        // to the container itself.
        binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected. Any view method called after this
        // point throws.
        binding = null
    }

    /**
     * This runs on every resume, so each return to the screen reloads history and the main page.
     * For non-subscribers, each language change refetches the main list, and that subscription is
     * kept until the fragment pauses. For subscribers, the offer is hidden.
     */
    override fun onResume() {
        super.onResume()
        // The subscription check runs on each resume, so a change in subscription takes effect on
        // the next return to the screen.
        if (!presenter.userSession.isSubscribed()) {
            resumeDisposables.add(
                    presenter.localization.getLangObservable().subscribe { presenter.fetchMainList() }
            )
        } else {
            // Goes through the presenter's viewState instead of calling hideOffer on this fragment
            // directly.
            presenter.viewState.hideOffer()
        }
        // History and the main page are loaded again on every return to the screen, delivered on
        // the presenter's main scheduler.
        val streamScheduler = presenter.mainScheduler
        // Both loads subscribe on the io scheduler. An error goes to handleError and ends that
        // subscription until the next resume.
        resumeDisposables.add(presenter.episodesRepo.getHistory().subscribeOn(Schedulers.io()).observeOn(streamScheduler).subscribe(
                { presenter.updateHistory(it) },
                { presenter.handleError(it) }
        ))
        // The main page result goes to setMainPage. This load and the history load are independent
        // and may finish in either order.
        resumeDisposables.add(presenter.getMarkedMainPage().subscribeOn(Schedulers.io()).observeOn(streamScheduler).subscribe(
                { presenter.setMainPage(it) },
                { presenter.handleError(it) }
        ))
    }

    override fun onPause() {
        // Cleared before super.onPause, so no result from a resume-time load reaches the view
        // after this point.
        resumeDisposables.clear()
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A fresh loader is taken from the provider each time the view is created.
        imageLoader = App.instance.appComponent.imageLoaderProvider.get()
    }

    /**
     * currentPosition stays -1 when the manager is not a LinearLayoutManager or nothing is
     * visible, and -1 always allows a smooth scroll.
     */
    override fun selectPromo(position: Int, isDelayed: Boolean) {
        val layoutManager = binding!!.recyclerList7.layoutManager

        val lm = if (layoutManager is LinearLayoutManager) layoutManager else null
        var currentPosition = -1
        lm?.let { currentPosition = it.findFirstVisibleItemPosition() }

        // Smooth scrolling is used only for positions close to the current one
        val smoothScroll = currentPosition == -1 || Math.abs(position - currentPosition) <= 3

        // The scroll is smooth only when delayed and near. From position 2, target 5 (distance 3)
        // scrolls smoothly and target 6 (distance 4) jumps. An undelayed call always jumps.
        if (isDelayed && smoothScroll) binding!!.recyclerList7.smoothScrollToPosition(position) else binding!!.recyclerList7.scrollToPosition(position)
    }

    /**
     * Detaches and stops like hideHistory but leaves the adapter alone; updateHistoryList is what
     * notifies it.
     */
    override fun showHistory() {
        historyDecor?.detach()
        historyLayout?.stop()
        binding!!.relativeLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        binding!!.linearLayout.visibility = View.VISIBLE
    }

    /**
     * Does nothing when the fragment is detached.
     */
    override fun goToExternal(url: String) {
        this.activity?.let { it.openUrl(url) }
    }

    /**
     * Shown with Toast.LENGTH_SHORT only while the fragment is attached; otherwise the message is
     * dropped.
     */
    override fun showMessage(message: String) {
        val a: Activity? = activity
        a?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /**
     * txtLabel7 keeps first, which a later offer click passes to handleOffer. Null texts display
     * as empty.
     */
    override fun showOffer(first: String?, second: String?) {
        binding!!.constraintLayout.visibility = View.VISIBLE
        binding!!.txtLabel7.text = first
        binding!!.txtLabel8.text = second
    }

    /**
     * Each button reports its DialogInterface constant to handleAppReviewAnswer: BUTTON_POSITIVE
     * for yes, BUTTON_NEGATIVE for no and BUTTON_NEUTRAL for don't ask again.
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
     * The row update methods share one order: notify the adapter, detach the row's LoadingDecor,
     * stop its RowLayout, then show or hide the label and list together. Empty sets both to GONE
     * so they take no space. Non-empty shows both and, when asked, schedules a layout animation
     * that runs on the next layout pass.
     */
    override fun updateAudioList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        audioAdapter?.notifyDataSetChanged()
        audioDecor?.detach()
        audioLayout?.stop()
        if (isEmpty) {
            binding!!.txtLabel1.visibility = View.GONE
            binding!!.recyclerList1.visibility = View.GONE
        } else {
            binding!!.txtLabel1.visibility = View.VISIBLE
            binding!!.recyclerList1.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList1.scheduleLayoutAnimation()
        }
    }

    /**
     * Editorial row: txtLabel2 over recyclerList2, with the same steps as updateAudioList.
     */
    override fun updateEditorialMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        editorialMoviesAdapter?.notifyDataSetChanged()
        editorialMoviesDecor?.detach()
        editorialMoviesLayout?.stop()
        if (isEmpty) {
            binding!!.txtLabel2.visibility = View.GONE
            binding!!.recyclerList2.visibility = View.GONE
        } else {
            binding!!.txtLabel2.visibility = View.VISIBLE
            binding!!.recyclerList2.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList2.scheduleLayoutAnimation()
        }
    }

    /**
     * Rebinds one foreign movie; position must be a valid index into the adapter's list.
     */
    override fun updateForeignMoviesItem(position: Int) {
        foreignMoviesAdapter?.notifyItemChanged(position)
    }

    /**
     * Foreign row: txtLabel3 over recyclerList3.
     */
    override fun updateForeignMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        foreignMoviesAdapter?.notifyDataSetChanged()
        foreignMoviesDecor?.detach()
        foreignMoviesLayout?.stop()
        if (isEmpty) {
            binding!!.txtLabel3.visibility = View.GONE
            binding!!.recyclerList3.visibility = View.GONE
        } else {
            binding!!.txtLabel3.visibility = View.VISIBLE
            binding!!.recyclerList3.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList3.scheduleLayoutAnimation()
        }
    }

    /**
     * Hispanic row: txtLabel4 over recyclerList4.
     */
    override fun updateHispanicMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        hispanicMoviesAdapter?.notifyDataSetChanged()
        hispanicMoviesDecor?.detach()
        hispanicMoviesLayout?.stop()
        if (isEmpty) {
            binding!!.txtLabel4.visibility = View.GONE
            binding!!.recyclerList4.visibility = View.GONE
        } else {
            binding!!.txtLabel4.visibility = View.VISIBLE
            binding!!.recyclerList4.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList4.scheduleLayoutAnimation()
        }
    }

    /**
     * Unlike the other rows, this changes no visibility and does no decor work, since showHistory
     * and hideHistory own that. The animation is scheduled first so it runs on the layout pass the
     * notify triggers.
     */
    override fun updateHistoryList(scheduleLayoutAnimation: Boolean) {
        if (scheduleLayoutAnimation) binding!!.recyclerList5.scheduleLayoutAnimation()
        historyAdapter?.notifyDataSetChanged()
    }

    /**
     * Rebinds the new-movies item at position, which must be a valid index.
     */
    override fun updateNewMoviesItem(position: Int) {
        newMoviesAdapter?.notifyItemChanged(position)
    }

    /**
     * New movies row: txtLabel6 over recyclerList6.
     */
    override fun updateNewMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        newMoviesAdapter?.notifyDataSetChanged()
        newMoviesDecor?.detach()
        newMoviesLayout?.stop()
        if (isEmpty) {
            binding!!.txtLabel6.visibility = View.GONE
            binding!!.recyclerList6.visibility = View.GONE
        } else {
            binding!!.txtLabel6.visibility = View.VISIBLE
            binding!!.recyclerList6.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList6.scheduleLayoutAnimation()
        }
    }

    /**
     * The promo list is refreshed at once, and its shimmer hidden, only when the list is idle and
     * rv.S() is false. Otherwise the refresh and the shimmer stop are posted to the list's queue.
     */
    override fun updatePromoList() {
        val rv = binding!!.recyclerList7
        // Calling notify while RecyclerView computes a layout makes it throw
        // IllegalStateException. When the list is busy, the work is posted to its message queue
        // and runs after the current pass.
        if (!rv.isComputingLayout && rv.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            promoLayout?.stop()
            promoAdapter?.notifyDataSetChanged()
        } else {
            rv.post {
                promoLayout?.stop()
                promoAdapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Rebinds the recommended item at position, which must be a valid index.
     */
    override fun updateRecommendedMoviesItem(position: Int) {
        recommendedAdapter?.notifyItemChanged(position)
    }

    /**
     * Recommended row: txtLabel9 over recyclerList8.
     */
    override fun updateRecommendedMoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        recommendedAdapter?.notifyDataSetChanged()
        recommendedDecor?.detach()
        recommendedLayout?.stop()
        if (isEmpty) {
            binding!!.txtLabel9.visibility = View.GONE
            binding!!.recyclerList8.visibility = View.GONE
        } else {
            binding!!.txtLabel9.visibility = View.VISIBLE
            binding!!.recyclerList8.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList8.scheduleLayoutAnimation()
        }
    }

    /**
     * Row7: txtLabel10 over recyclerList9.
     */
    override fun updateRow7MoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        row7Adapter?.notifyDataSetChanged()
        row7Decor?.detach()
        row7Layout?.stop()
        if (isEmpty) {
            binding!!.txtLabel10.visibility = View.GONE
            binding!!.recyclerList9.visibility = View.GONE
        } else {
            binding!!.txtLabel10.visibility = View.VISIBLE
            binding!!.recyclerList9.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList9.scheduleLayoutAnimation()
        }
    }

    /**
     * Row8: txtLabel11 over recyclerList10.
     */
    override fun updateRow8MoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        row8Adapter?.notifyDataSetChanged()
        row8Decor?.detach()
        row8Layout?.stop()
        if (isEmpty) {
            binding!!.txtLabel11.visibility = View.GONE
            binding!!.recyclerList10.visibility = View.GONE
        } else {
            binding!!.txtLabel11.visibility = View.VISIBLE
            binding!!.recyclerList10.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList10.scheduleLayoutAnimation()
        }
    }

    /**
     * Row9: txtLabel12 over recyclerList11.
     */
    override fun updateRow9MoviesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        row9Adapter?.notifyDataSetChanged()
        row9Decor?.detach()
        row9Layout?.stop()
        if (isEmpty) {
            binding!!.txtLabel12.visibility = View.GONE
            binding!!.recyclerList11.visibility = View.GONE
        } else {
            binding!!.txtLabel12.visibility = View.VISIBLE
            binding!!.recyclerList11.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList11.scheduleLayoutAnimation()
        }
    }

    /**
     * Streams row: txtLabel13 over recyclerList12.
     */
    override fun updateStreamsList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        streamsAdapter?.notifyDataSetChanged()
        streamsDecor?.detach()
        streamsLayout?.stop()
        if (isEmpty) {
            binding!!.txtLabel13.visibility = View.GONE
            binding!!.recyclerList12.visibility = View.GONE
        } else {
            binding!!.txtLabel13.visibility = View.VISIBLE
            binding!!.recyclerList12.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList12.scheduleLayoutAnimation()
        }
    }

    /**
     * Themes row: txtLabel14 over recyclerList13.
     */
    override fun updateThemesList(isEmpty: Boolean, scheduleLayoutAnimation: Boolean) {
        themesAdapter?.notifyDataSetChanged()
        themesDecor?.detach()
        themesLayout?.stop()
        if (isEmpty) {
            binding!!.txtLabel14.visibility = View.GONE
            binding!!.recyclerList13.visibility = View.GONE
        } else {
            binding!!.txtLabel14.visibility = View.VISIBLE
            binding!!.recyclerList13.visibility = View.VISIBLE
            if (scheduleLayoutAnimation) binding!!.recyclerList13.scheduleLayoutAnimation()
        }
    }

    /**
     * Back goes to the router's exit, like the imageThree click. Unlike exit(), it does not finish
     * the host activity here.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    companion object {
        /**
         * Builds the fragment with no arguments bundle; all screen setup happens later in init.
         */
        fun newInstance() = MainFragment()
    }
}
