/*
 * Shows the TV catalog: a row fragment with the main menu and a row of rubrics, above a
 * five-column grid of the selected rubric's movies. Selecting a rubric asks the presenter for its
 * movies, which come back through updateMoviesList. Selecting a movie repaints the blurred
 * background from its thumbnail. init must run before any update call because it creates every
 * adapter, and on a repeat call it reuses both child fragments. Private flags, set by the
 * selection and D-pad handlers, decide when the row fragment is hidden or shown and when focus
 * moves to the grid.
 */
package ru.quavotia.mult.tv.ui.fragment

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.withSizeSuffix
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kotlin.math.min
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentMoviesBinding
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Rubric
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.CatalogPresenterV2
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.view.CatalogViewV2
import unnamed.RowDecoration
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as fb4
import androidx.leanback.widget.ListRow as tl2
import androidx.leanback.widget.ItemBridgeAdapter.ViewHolder as u32
import androidx.leanback.widget.ListRowPresenter
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.RubricViewPresenter

class CatalogFragmentV2 : MvpAppCompatFragment(R.layout.tv_fragment_movies), CatalogViewV2, OnKeyListener, BackButtonListener {

    private var binding: TvFragmentMoviesBinding? = null

    @InjectPresenter
    lateinit var presenter: CatalogPresenterV2

    @ProvidePresenter
    fun providePresenter() = CatalogPresenterV2(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
    /**
     * Both child fragments are created and added to the layout by the first init call; later init
     * calls reuse them.
     */
    private var rowFragment: RowFragment? = null
    private var gridFragment: GridFragment? = null

    private lateinit var menuRootAdapter: fb4
    private lateinit var menuAdapter: fb4
    private lateinit var rubricsAdapter: fb4
    private lateinit var moviesAdapter: fb4

    private lateinit var menuRow: tl2
    private lateinit var rubricsRow: tl2
    /**
     * These flags are shared by the key handlers, onMovieSelected and init. rowVisible is set by a
     * movie selection and cleared by selecting the catalog menu entry. firstLoad stays true until
     * the first movie selection. gridFocusPending holds movieRowFocused as it was at the last
     * DPAD_DOWN press.
     */
    private var movieRowFocused = false
    private var gridFocusPending = false
    private var rowHasFocus = false
    private var rowVisible = false
    private var firstLoad = true

    override fun updateMoviesList(movies: List<Movie?>?) {
        // A null list becomes empty, but null movies inside it are kept as items without a movie;
        // updateBackground then passes a null URL for them.
        moviesAdapter.replaceAll(movies.orEmpty().map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
        // A new rubric's movies start from the first, not at the last rubric's selection.
        gridFragment?.setSelectedPosition(0)
    }

    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }

    override fun updateRubricsList(rubrics: List<Rubric?>?) {
        // A null list becomes empty and null rubrics are dropped; the row is refilled in full on
        // each call.
        rubricsAdapter.replaceAll(rubrics.orEmpty().filterNotNull())
        // The rows have content: the postponed enter transition may run.
        startPostponedEnterTransition()
    }

    override fun setBackground(url: String?) {
        // The let skips the load once the fragment has no activity, since requireActivity would
        // throw there.
        activity?.let {
            // Width is capped at 1080. On a screen 1920 pixels wide, the image is requested and
            // drawn at 1080 by 1080; on a screen 720 pixels wide, it stays at 720.
            val width = min(binding!!.ivPoster.resources.displayMetrics.widthPixels, 1080)
            // The current poster drawable serves as the placeholder, so the old background stays
            // on screen until the new blurred, centre-cropped image is ready.
            Glide.with(requireActivity())
                .load(withSizeSuffix(width, url.orEmpty()))
                .override(width, width)
                .centerCrop()
                .placeholder(binding!!.ivPoster.drawable)
                .apply(bitmapTransform(BlurTransformation(25, 5)))
                .into(binding!!.ivPoster)
        }
    }

    override fun init(strings: StringHolder?, main_menu: List<MainMenuItem?>?) {
        // A null menu list and null entries are dropped before use.
        val menuItems = main_menu.orEmpty().filterNotNull()

        if (rowFragment != null) {
            // On a repeat call the row fragment is hidden, unless no movie has been selected yet
            // or one of the two focus flags is set.
            if (!firstLoad && !movieRowFocused && !rowHasFocus) {
                rowFragment?.view?.visibility = View.GONE
            }
        } else {
            rowFragment = RowFragment()
            gridFragment = GridFragment()
            // These settings must be in place before the commit below, because
            // GridFragment.onCreate copies numColumns into its grid presenter when that commit
            // creates the fragment.
            gridFragment?.apply {
                itemHeight = 65
                numColumns = 5
                gridView?.setNumColumns(5)
                // The selected row is aligned at 70% of the height, under the rubric row: centred,
                // a rubric with a second row of movies scrolled the first over the rubrics.
                alignmentOffsetPercent = 70
                setGridPadding(100, 600, 100, 100)
            }

            // commitNow runs the transaction at once rather than scheduling it, so both fragments
            // are attached before the adapters and listeners below are set.
            childFragmentManager.beginTransaction()
                .add(R.id.tv_fragment_movies_rows, rowFragment!!)
                .add(R.id.tv_fragment_movies_grid, gridFragment!!)
                .commitNow()
        }

        // Decoration, listeners and every adapter are set again on each init call, so a repeat
        // call replaces the rows with fresh ones.
        rowFragment?.setDecoration(RowDecoration(3))
        rowFragment?.onItemViewSelectedListener = OnItemViewSelectedListener { _, item, _, _ -> onRowSelected(item) }
        rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> onItemClicked(item) }

        menuRootAdapter = fb4(ViewBinder().apply {
            setRowHeight(MainMenuItem::class, 80)
            shadowEnabled = false
            selectEffectEnabled = false
        })

        menuAdapter = fb4(MenuViewPresenter()).apply { addAll(menuItems) }
        rubricsAdapter = fb4(RubricViewPresenter())
        moviesAdapter = fb4(MovieViewPresenter(null).also { App.instance.appComponent.inject(it) })

        menuRow = tl2(menuAdapter)
        rubricsRow = tl2(rubricsAdapter)
        // The menu row is at position 0 and the rubrics row at position 1; onKeyDown looks up the
        // rubrics row by that position, so this order must be kept.
        menuRootAdapter.items.add(menuRow)
        menuRootAdapter.items.add(rubricsRow)

        rowFragment?.setAdapter(menuRootAdapter)
        gridFragment?.setAdapter(moviesAdapter)
        // The grid reports movie selections to onMovieSelected and shares onItemClicked with the
        // rows.
        gridFragment?.setOnItemViewSelectedListener(OnItemViewSelectedListener { _, item, _, _ -> onMovieSelected(item) })
        gridFragment?.setOnItemViewClickedListener(OnItemViewClickedListener { _, item, _, _ -> onItemClicked(item) })
        rowFragment!!.selectMenuItem(menuItems, MainMenuItem.Type.MENU_CATALOG)
    }

    override fun onBackPressed() {
        // Back leaves through the presenter's router instead of going to a fixed screen.
        presenter.router.exit()
    }

    override fun exit() {
        activity?.finish()
    }

    private fun onRowSelected(item: Any?) {
        // Selecting the catalog entry, which is this screen's own, records it in the presenter and
        // clears rowVisible. Selecting a rubric asks the presenter for its movies. Other menu
        // entries do nothing until they are clicked.
        if (item is MainMenuItem && item.type == MainMenuItem.Type.MENU_CATALOG) {
            presenter.menuItemCurrentPreset = item.type
            rowVisible = false
        } else if (item is Rubric) {
            presenter.rubricSelected(item)
        }
    }

    private fun onMovieSelected(item: Any?) {
        rowVisible = true
        // The first movie selection clears firstLoad, which init checks before it hides the rows
        // on a repeat call.
        if (firstLoad) {
            firstLoad = false
            rowFragment?.animateRowHide(0)
        }
        updateBackground(item)
        if (!movieRowFocused) {
            rowFragment?.animateRowShow(0)
            rowFragment?.recyclerView?.visibility = View.VISIBLE
        }
    }

    private fun updateBackground(item: Any?) {
        if (item is MoviesRowItem) {
            // Items that are not movies leave the background unchanged.
            setBackground(item.movie?.thumbnailUrl)
        }
    }

    private fun onItemClicked(item: Any?) {

        // Movie clicks go to the presenter, and menu clicks go to its menu handler with the
        // entry's type. Rubric clicks are ignored, since selecting a rubric already loads its
        // movies.
        when (item) {
            is MoviesRowItem -> {
                presenter.movieClicked(item)
            }
            is MainMenuItem -> presenter.menuHandler.handle(item.type)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TvFragmentMoviesBinding.inflate(inflater, container, false)
        // The enter transition waits until updateRubricsList has filled the rubrics row.
        postponeEnterTransition()
        return binding!!.root
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        // DPAD_DOWN records in gridFocusPending whether the movie row had focus at the press;
        // onKeyUp reads it when the key is released.
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_DOWN -> {
                if (rowHasFocus)
                    rowFragment?.view?.visibility = View.GONE
                gridFocusPending = movieRowFocused
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                if (rowHasFocus) {
                    rowFragment?.apply {
                        this.view?.requestFocus()
                        // Row view holder of the rubrics row (adapter position 1)
                        val rubricsRowHolder = (this.recyclerView?.findViewHolderForAdapterPosition(1) as u32?)?.let {
                            (it.presenter as ViewBinder).getRowViewHolder(it.viewHolder) as ListRowPresenter.ViewHolder
                        }
                        rubricsRowHolder!!.gridView.getChildAt(0)
                        this.view?.post { this.setRowFocus() }
                        movieRowFocused = true
                        rowHasFocus = false
                    }
                }
                // After an up press, the rows are shown again only while rowVisible is set, that
                // is, after a movie selection since the catalog entry was last selected.
                if (rowVisible) {
                    rowFragment?.view?.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
        // Focus moves into the grid only on a DPAD_DOWN release that follows a press recorded
        // while movieRowFocused was set.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && movieRowFocused && gridFocusPending) {
            gridFragment?.view?.requestFocus()
        }
    }

    companion object {
        fun newInstance() = CatalogFragmentV2()
    }
}
