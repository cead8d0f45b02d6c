/*
 * Runs the catalog screen: a vertical movie list whose first row is a separately inflated header
 * holding a horizontal rubrics list, under a toolbar and a blurred background image. The presenter
 * drives the screen through CatalogView callbacks such as updateList, updateRubrics and
 * loadBackground. The fragment sends scroll positions, clicks, sort choices and page requests back
 * to the presenter. init reads viewHeaderBinding, so the header has to be inflated before init
 * runs. refreshMovies and the paginator share the paginator's loading flag under a lock.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import java.util.Objects
import kotlin.math.min
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentRubricsBinding
import ru.quavotia.mult.databinding.HeaderRubricsBinding
import ru.quavotia.mult.mobile.presenter.CatalogPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.CatalogView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import jp.wasabeef.glide.transformations.BlurTransformation
import com.getkeepsafe.taptargetview.TapTarget as ShowcaseConfig
import com.getkeepsafe.taptargetview.TapTargetView as HighlightView
import ru.quavotia.mult.mobile.ui.adapter.MoviesVerticalRVAdapter
import unnamed.Paginator as RecyclerHelper
import ru.quavotia.mult.mobile.ui.adapter.RubricsRVAdapter
import unnamed.SpacingItemDecoration as RubricsSpacing
import com.getkeepsafe.taptargetview.TapTargetView.Listener as ShowcaseListener
import unnamed.SpacingItemDecoration
import ru.quavotia.mult.common.extension.getStatusBarHeight
import ru.quavotia.mult.common.extension.setTransparentStatusBar
import androidx.core.view.updatePadding
import com.jakewharton.rxbinding4.view.clicks
import ru.quavotia.mult.common.extension.getScreenSizePx as displaySize
import unnamed.withSizeSuffix as toHDL
import by.kirich1409.viewbindingdelegate.viewBinding as viewBindingBy

class CatalogFragment : BaseFragment(R.layout.fragment_rubrics), CatalogView {

    /**
     * Set by the generated presenters binder, which builds a CatalogPresenter from the "rubricId"
     * argument.
     */
    @InjectPresenter lateinit var presenter: CatalogPresenter
    override var bottomNavigationVisible = true
    private lateinit var rubricsAdapter: RubricsRVAdapter
    private val viewBinding by viewBindingBy(FragmentRubricsBinding::bind)
    // the header is the movie list's first row, so it is inflated on its own, once for each view
    private lateinit var viewHeaderBinding: HeaderRubricsBinding
    private lateinit var moviesAdapter: MoviesVerticalRVAdapter
    /**
     * Nullable, so refreshMovies does nothing to it until init has created it.
     */
    private var recyclerHelper: RecyclerHelper? = null
    private lateinit var stringHolder: StringHolder
    private var pendingPosition = 0
    /**
     * Both dialogs are kept so that the close methods can dismiss them later; each stays null
     * until its dialog is first shown.
     */
    private var downloadAllDialog: AlertDialog? = null
    private var sortDialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * Row of the sort dialog that is checked, where 0 is the default order; showSortSelection
     * resets it, each tap changes it, and only OK reads it.
     */
    private var sortIndex = 0

    /**
     * Sets up the toolbar, both lists and the click streams; since it reads viewHeaderBinding,
     * onViewCreated must already have inflated the header.
     */
    override fun init(stringHolder: StringHolder) {

        this.stringHolder = stringHolder

        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.title = stringHolder.nav_catalog_label
        val toolbar = viewBinding.toolbar
        // Posted so it runs after the toolbar is attached and laid out; isAdded skips the work if
        // the fragment has left in the meantime, because requireActivity would throw then.
        toolbar.post {
            if(isAdded) {
                // The status bar turns transparent and the toolbar's bar reaches under it.
                val mainActivity = requireActivity() as MainActivity
                mainActivity.setTransparentStatusBar()
                (toolbar.parent as View).updatePadding(top = mainActivity.getStatusBarHeight())
            }
        }

        // The header view goes into the adapter as its first row, which is why updateListItem
        // shifts positions by one.
        moviesAdapter = MoviesVerticalRVAdapter(presenter.moviesHolder, viewHeaderBinding.root)
        // Fills the adapter's injected dependencies from the application's component graph.
        App.instance.appComponent.inject(moviesAdapter)
        val layoutManager = LinearLayoutManager(activity)
        viewBinding.recyclerView.layoutManager = layoutManager

        (viewBinding.recyclerView.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        viewBinding.recyclerView.addItemDecoration(SpacingItemDecoration(requireActivity().dpToPx(8).toInt(), true))

        // The paginator watches this list through its layout manager to notice when the user is
        // near the end.
        recyclerHelper = RecyclerHelper(viewBinding.recyclerView, layoutManager)

        viewBinding.recyclerView.adapter = moviesAdapter

        // Near the end of the list the next page is loaded; refreshMovies clears the helper's
        // loading flag once it has arrived.
        recyclerHelper?.timeslice?.subscribe { presenter.loadMovies() }

        // This fires on every scroll step, so the presenter gets the same first-visible position
        // many times in a row.
        viewBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first visible row picks the background.
                presenter.onListScrolled(layoutManager.findFirstVisibleItemPosition())
            }
        })

        // The adapter reads presenter.filterState; updateRubrics and updateRubric only notify it
        // of changes.
        rubricsAdapter = RubricsRVAdapter(presenter.filterState)
        val horizontalLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        viewHeaderBinding.recyclerView.adapter = rubricsAdapter
        viewHeaderBinding.recyclerView.layoutManager = horizontalLayoutManager
        // Leaves 80 dp, converted to whole pixels, between rubric cards.
        viewHeaderBinding.recyclerView.addItemDecoration(
            RubricsSpacing(viewHeaderBinding.recyclerView.context.dpToPx(80).toInt(), true)
        )
        // The second image asks the presenter to show everything, and the third goes to
        // onThirdClicked.
        viewBinding.thirdImageView.clicks().subscribe { presenter.onThirdClicked() }
        viewBinding.secondImageView.clicks().subscribe { presenter.onShowAllClicked() }
    }

    /**
     * The size is the screen width capped at 1080 px: a 1440 px screen gives 1080 and a 720 px
     * screen gives 720. The image is loaded as a square of that size, centre-cropped, cross-faded
     * and blurred with radius 25 and sampling 5.
     */
    override fun loadBackground(url: String) {
        val width = min(viewBinding.firstImageView.resources.displayMetrics.widthPixels, 1080)
        // Without an activity, requireActivity would throw, so the load is skipped.
        if (activity != null) {
            Glide.with(requireActivity())
                .load(toHDL(width, url))
                .override(width, width)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(bitmapTransform(BlurTransformation(25, 5)))
                .into(viewBinding.firstImageView)
        }
    }

    /**
     * Refreshes the episode count on each resume, fetched on the io scheduler and delivered on the
     * main thread; errors are only printed. Hidden items are reloaded only when the current sort
     * is not "show_hidden", and they are observed on the presenter's scheduler.
     */
    override fun onResume() {
        super.onResume()
        presenter.repository.getEpisodesCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(presenter::onEpisodesCountLoaded, Throwable::printStackTrace)
        if (presenter.sortOrder != "show_hidden") {
            presenter.repository.getHidden()
                .observeOn(presenter.scheduler)
                .subscribe(presenter::onHiddenLoaded, Throwable::printStackTrace)
        }
    }

    /**
     * Both lists share one fall-down layout animation; refreshMovies replays it only on the outer
     * list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewHeaderBinding = HeaderRubricsBinding.inflate(layoutInflater)
        val ctrl = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)
        viewBinding.recyclerView.layoutAnimation = ctrl
        viewHeaderBinding.recyclerView.layoutAnimation = ctrl
    }

    /**
     * Highlights the first laid-out rubric card and does nothing when the header list has no child
     * yet. TapTarget.forView takes introId as the title and onClickListener as the description;
     * because the target is cancelable, a tap outside closes it.
     */
    override fun showIntro(introId: String, onClickListener: String) {
        viewHeaderBinding.recyclerView.getChildAt(0)?.let { firstView ->
            val showcaseConfig = ShowcaseConfig.forView(firstView, introId, onClickListener)
                .outerCircleColor(R.color.showcase_outer)
                .outerCircleAlpha(0.9f)
                .targetCircleColor(R.color.white)
                .titleTextSize(18)
                .titleTextColor(R.color.white)
                .descriptionTextColor(R.color.white)
                .descriptionTextAlpha(1.0f)
                .descriptionTextSize(14)
                .drawShadow(true)
                .cancelable(true)
                .targetRadius(40)
            HighlightView.showFor(activity, showcaseConfig, ShowcaseListener())
        }
    }

    override fun setSubtitle(subtitle: String) {
        viewBinding.toolbar.subtitle = subtitle
    }

    /**
     * Maps the sort key to a dialog row: "by_title" is 1, "popular" 2, "newest" 3 and
     * "show_hidden" 4, and anything else is 0. For example, "newest" preselects row 3, and tapping
     * row 1 and then OK calls sort("by_title"). Row 0 sorts with an empty key. Cancelling goes
     * through viewState and clears the field, while OK leaves it set.
     */
    override fun showSortSelection(sortOrder: String) {
        val dialogItems = arrayOf(
            stringHolder.rubrics_sort_default, stringHolder.alphabetical,
            stringHolder.by_popularity, stringHolder.newest, stringHolder.show_hiden
        )
        sortIndex = 0
        when (sortOrder) {
            "by_title" -> sortIndex = 1
            "popular" -> sortIndex = 2
            "newest" -> sortIndex = 3
            "show_hidden" -> sortIndex = 4
        }

        sortDialog = androidx.appcompat.app.AlertDialog.Builder(requireActivity())
            .setSingleChoiceItems(dialogItems, sortIndex) { _, which -> sortIndex = which }
            .setPositiveButton(stringHolder.ok) { _, _ ->
                when (sortIndex) {
                    1 -> presenter.sort("by_title")
                    2 -> presenter.sort("popular")
                    3 -> presenter.sort("newest")
                    4 -> presenter.sort("show_hidden")
                    else -> presenter.sort("")
                }
            }
            .setOnCancelListener{ presenter.viewState.closeSortSelection(); sortDialog = null }
            .show()
    }

    /**
     * Does nothing if no sort dialog has been shown.
     */
    override fun closeSortSelection() {
        sortDialog?.dismiss()
    }

    /**
     * RecyclerView throws if it is notified while it computes a layout, so in that case the
     * refresh is posted to run after the pass.
     */
    override fun updateList(isDownloadListChanged: Boolean) {
        val list = viewBinding.recyclerView
        if (list.isComputingLayout) {
            list.post { refreshMovies(list, isDownloadListChanged) }
            return
        }
        refreshMovies(list, isDownloadListChanged)
    }

    /**
     * After a full rubric refresh, the header list is scrolled by the screen width on the next
     * frame; isAdded skips this if the fragment has gone.
     */
    override fun updateRubrics() {
        rubricsAdapter.notifyDataSetChanged()
        if(activity != null) {
            val width = requireActivity().displaySize().first
            viewHeaderBinding.recyclerView.post {
                if(isAdded) {
                    viewHeaderBinding.recyclerView.scrollTo(width.toInt(), 0)
                }
            }
        }
    }

    override fun updateRubric(position: Int) {
        rubricsAdapter.notifyItemChanged(position)
    }

    /**
     * Calls that come before init has built the adapter are ignored. With the header present, pos
     * 3 notifies adapter row 4.
     */
    override fun updateListItem(pos: Int) {
        if (!::moviesAdapter.isInitialized) return
        // the header takes the first adapter position
        moviesAdapter.notifyItemChanged(pos +  if(moviesAdapter.header != null) 1 else 0)
    }

    /**
     * relativeLayout is the loading overlay; showing and hiding only toggle whether it is visible.
     */
    override fun showLoading() {
        viewBinding.relativeLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.relativeLayout.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Replays the layout animation only when the download list changed, then rebinds every row.
     * The loading flag is written while holding the paginator's lock, so the write is ordered with
     * other code that locks the same object.
     */
    private fun refreshMovies(view: RecyclerView, isDownloadListChanged: Boolean) {
        if(!::moviesAdapter.isInitialized) return
        if (isDownloadListChanged) {
            view.scheduleLayoutAnimation()
        }
        recyclerHelper?.let { helper ->
            synchronized(helper) {
                helper.loading = false
            }
        }
        moviesAdapter.notifyDataSetChanged()
    }

    /**
     * The OK button starts presenter.proceedDownloadAll, while the Cancel button and a back press
     * both go through closeDownloadAllConfirmation.
     */
    override fun showDownloadAllConfirmation() {
        downloadAllDialog = AlertDialog.Builder(activity)
            .setMessage(stringHolder.download_all_confirmation)
            .setPositiveButton(stringHolder.download_all_confirmation_ok) { _, _ ->
                presenter.proceedDownloadAll()
            }
            .setNegativeButton(stringHolder.download_all_confirmation_cancel) { _, _ ->
                closeDownloadAllConfirmation()
            }
            .setOnCancelListener { closeDownloadAllConfirmation() }
            .show()
    }

    override fun closeDownloadAllConfirmation() {
        downloadAllDialog?.dismiss()
    }

    companion object {
        /**
         * rubricId, which may be null, is stored under "rubricId", where the presenters binder
         * reads it to build the presenter.
         */
        fun newInstance(rubricId: String?) = CatalogFragment().apply {
            arguments = Bundle().apply { putString("rubricId", rubricId) }
        }
    }
}
