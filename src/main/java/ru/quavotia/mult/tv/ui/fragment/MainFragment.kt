/*
 * Builds and drives the TV home screen as a vertical list of horizontal rows (menu, promo,
 * history, recommendations, themes, movie collections) hosted in a child RowFragment. Moxy injects
 * MainPresenter through providePresenter. The MainView method init builds one card presenter,
 * adapter and row per section and fills the root adapter. The update methods then replace the
 * items of single rows, and the hide methods remove rows. Which rows exist depends on
 * strings.lang, and the history row is inserted only on its first update. Back presses use a flag
 * on the presenter and a 3-second timer, so a double press is needed to exit.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentMainBinding
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.entity.Promoblock
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.MainPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.ui.model.ThemesRowItem
import ru.quavotia.mult.tv.view.MainView
import ru.quavotia.mult.App
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import androidx.leanback.widget.ListRow as ContentRow
import io.reactivex.rxjava3.internal.functions.Functions
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ItemsAdapter
import unnamed.MainItemClickListener
import unnamed.RowDecoration
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRowPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import java.util.concurrent.TimeUnit
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.PromoViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.ThemeViewPresenter

class MainFragment : MvpAppCompatFragment(R.layout.tv_fragment_main), MainView, BackButtonListener,
    OnKeyListener {
    @InjectPresenter
    lateinit var presenter: MainPresenter

    /**
     * Creates the presenter with the main-thread scheduler and lets the app component inject its
     * dependencies before the instance is returned to Moxy.
     */
    @ProvidePresenter
    fun providePresenter() = MainPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }

    /**
     * Resolved once in init from fragmentContainer; until then it is null, so the ?. calls
     * elsewhere do nothing.
     */
    private var rowFragment: RowFragment? = null
    private lateinit var binding: TvFragmentMainBinding

    /**
     * Root adapter whose items are the rows; index lookups in updateHistoryList (2) and resetState
     * (0 to 7) depend on the order in which init adds rows.
     */
    private lateinit var rootOA: ItemsAdapter
    private lateinit var menuOA: ItemsAdapter

    /**
     * Each section has its own adapter backed by its own card presenter; the rows below wrap these
     * adapters.
     */
    private lateinit var promoOA: ItemsAdapter
    private lateinit var historyOA: ItemsAdapter
    private lateinit var recommendedOA: ItemsAdapter
    private lateinit var row7OA: ItemsAdapter
    private lateinit var themesOA: ItemsAdapter
    private lateinit var newMoviesOA: ItemsAdapter
    private lateinit var editoralOA: ItemsAdapter
    private lateinit var foreignOA: ItemsAdapter
    private lateinit var hispanicOA: ItemsAdapter
    private lateinit var row8OA: ItemsAdapter
    private lateinit var row9OA: ItemsAdapter

    /**
     * Rows are kept as fields so they can be compared (historyRow), removed (row8Row, row9Row) or
     * read (the themesRow header name).
     */
    private lateinit var menuRow: ContentRow
    private lateinit var promoRow: ContentRow

    private lateinit var historyRow: ContentRow
    private lateinit var recommendedRow: ContentRow
    private lateinit var row7Row: ContentRow
    private lateinit var themesRow: ContentRow
    private lateinit var newMoviesRow: ContentRow
    private lateinit var editoralRow: ContentRow
    private lateinit var foreignRow: ContentRow
    private lateinit var hispanicRow: ContentRow
    private lateinit var row8Row: ContentRow
    private lateinit var row9Row: ContentRow

    /**
     * Menu from the last init call; onResume uses it to reselect the home item, and it stays empty
     * before init.
     */
    private var menuItems = emptyList<MainMenuItem>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TvFragmentMainBinding.inflate(inflater, container, false)
        // Postponed here and started in hideLoading, so the enter transition waits until loading
        // has finished.
        postponeEnterTransition()
        return binding.root
    }

    /**
     * Key events arrive through OnKeyListener but cause no action on this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {

    }

    override fun onResume() {
        super.onResume()
        // Coming back to the home screen loads the history row again, once the strings are there.
        presenter.langManager().UISingle { presenter.loadHistory() }
        // Posting to the row fragment's view defers the selection until that view's queue runs it;
        // nothing happens if init has not set rowFragment or the view is gone.
        rowFragment?.let { fragment ->
            fragment.view?.post { fragment.selectMenuItem(menuItems, MainMenuItem.Type.MENU_HOME) }
        }
    }

    /**
     * Needs the binding from onCreateView, and fragmentContainer must hold a RowFragment or the
     * cast throws. Each call builds fresh adapters and rows and sets a new root adapter. The
     * lookup, decoration and listeners are applied only on the first call.
     */
    override fun init(
        strings: StringHolder,
        menu: List<MainMenuItem>
    ) {
        // Stored before the rows are built, so onResume always reselects within the latest menu.
        menuItems = menu
        if (rowFragment == null) {
            rowFragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id) as RowFragment
            rowFragment!!.setDecoration(RowDecoration(5))
            // Clicks and selections are handled by two separate MainItemClickListener instances
            // built on this fragment.
            rowFragment?.onItemViewClickedListener = MainItemClickListener(this)
            rowFragment?.onItemViewSelectedListener = MainItemClickListener(this)
        }

        val root = ViewBinder()
        // Menu rows get a height of 80, and rows on the root presenter show no shadow or selection
        // effect.
        root.setRowHeight(MainMenuItem::class, 80)
        root.shadowEnabled = false
        root.selectEffectEnabled = false
        rootOA = ItemsAdapter(root)

        val menuPresenter = MenuViewPresenter()
        menuOA = ItemsAdapter(menuPresenter)
        menuOA.addAll(menu)

        val promo = PromoViewPresenter()
        promo.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        promoOA = ItemsAdapter(promo)

        val history = EpisodeViewPresenter(null)
        App.instance.appComponent.inject(history)
        historyOA = ItemsAdapter(history)

        val recommendedCard = MovieViewPresenter(null)
        App.instance.appComponent.inject(recommendedCard)
        recommendedOA = ItemsAdapter(recommendedCard)

        // Every movie row gets its own MovieViewPresenter instance, each injected by the app
        // component.
        val row7Card = MovieViewPresenter(null)
        App.instance.appComponent.inject(row7Card)
        row7OA = ItemsAdapter(row7Card)

        val themesCard = ThemeViewPresenter(null)
        themesCard.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        themesOA = ItemsAdapter(themesCard)

        val newMoviesCard = MovieViewPresenter(null)
        App.instance.appComponent.inject(newMoviesCard)
        newMoviesOA = ItemsAdapter(newMoviesCard)

        val editoralCard = MovieViewPresenter(null)
        App.instance.appComponent.inject(editoralCard)
        editoralOA = ItemsAdapter(editoralCard)

        val foreignCard = MovieViewPresenter(null)
        App.instance.appComponent.inject(foreignCard)
        foreignOA = ItemsAdapter(foreignCard)

        val hispanicCard = MovieViewPresenter(null)
        App.instance.appComponent.inject(hispanicCard)
        hispanicOA = ItemsAdapter(hispanicCard)

        val row8Card = MovieViewPresenter(null)
        App.instance.appComponent.inject(row8Card)
        row8OA = ItemsAdapter(row8Card)

        val row9Card = MovieViewPresenter(null)
        App.instance.appComponent.inject(row9Card)
        row9OA = ItemsAdapter(row9Card)

        // Menu and promo rows have no header; the other rows all use header id 0 with a localized
        // title from strings.
        menuRow = ContentRow(menuOA)
        promoRow = ContentRow(promoOA)
        recommendedRow = ContentRow(HeaderItem(0, strings.recommended), recommendedOA)
        row7Row = ContentRow(HeaderItem(0, strings.main_row7_label), row7OA)
        historyRow = ContentRow(HeaderItem(0, strings.main_history_label), historyOA)
        themesRow = ContentRow(HeaderItem(0, strings.themes), themesOA)
        newMoviesRow = ContentRow(HeaderItem(0, strings.new_movies), newMoviesOA)
        editoralRow = ContentRow(HeaderItem(0, strings.main_editorial_label), editoralOA)
        foreignRow = ContentRow(HeaderItem(0, strings.best_foreign_movies), foreignOA)
        hispanicRow = ContentRow(HeaderItem(0, strings.main_hispanic_label), hispanicOA)
        row8Row = ContentRow(HeaderItem(0, strings.main_row8_label), row8OA)
        row9Row = ContentRow(HeaderItem(0, strings.main_row9_label), row9OA)

        // Order matters for the index-based code. With lang "rus" the rows are menu, promo,
        // recommended, row7, themes, new movies, editorial, foreign, hispanic, row8 and row9,
        // which makes 11. With any other lang there are 5: menu, promo, recommended, themes and
        // new movies. The history row is not added here.
        rootOA.items.let {
            it.add(menuRow)
            it.add(promoRow)
            it.add(recommendedRow)
            if (strings.lang == "rus") it.add(row7Row)
            it.add(themesRow)
            it.add(newMoviesRow)
            if (strings.lang == "rus") {
                it.add(editoralRow)
                it.add(foreignRow)
                it.add(hispanicRow)
                it.add(row8Row)
                it.add(row9Row)
            }
        }

        rowFragment?.setAdapter(rootOA)
    }

    override fun showLoading() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.contentLayout.visibility = View.GONE
        // Pairs with postponeEnterTransition in onCreateView.
        startPostponedEnterTransition()
    }

    override fun showMessage(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun updateHistoryList(new: List<Episode>) {
        // The history row is inserted at position 2 only when it is not shown yet
        val old = rootOA.get(2)
        historyOA.replaceAll(new)
        if (old != historyRow) {
            rootOA.items.let {
                it.add(2, historyRow)
                rootOA.notifyDatasetChanged()
            }
        }
    }

    override fun updateRecommendedList(new: List<Movie>) {
        // Every movie is wrapped as a MOVIE-type item, as in the other movie rows below.
        recommendedOA.replaceAll(new.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun updateRow7List(new: List<Movie>) {
        row7OA.replaceAll(new.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun updatePromoList(new: List<Promoblock>) {
        promoOA.replaceAll(new)
    }

    override fun updateThemesList(new: List<Theme>) {
        // The row ends with its title card, which opens the grid of all themes.
        themesOA.replaceAll(new.map { ThemesRowItem(ThemesRowItem.Type.THEME, theme = it) } + ThemesRowItem(ThemesRowItem.Type.TITLE, themesRow.headerItem.name))
    }

    override fun updateNewMoviesList(new: List<Movie>) {
        newMoviesOA.replaceAll(new.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun updateEditorialMoviesList(new: List<Movie>) {
        editoralOA.replaceAll(new.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun updateForeignMoviesList(new: List<Movie>) {
        foreignOA.replaceAll(new.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun updateHispanicMoviesList(new: List<Movie>) {
        hispanicOA.replaceAll(new.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun updateRow8List(new: List<Movie>) {
        row8OA.replaceAll(new.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun updateRow9List(new: List<Movie>) {
        row9OA.replaceAll(new.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun resetState() {
        // Selecting each of rows 1 to 7 with SelectItemViewHolderTask(0) moves that row to its
        // first card without smooth scrolling. The last call returns the selection to the menu row
        // at index 0, and rows past index 7 are left as they are.
        rowFragment?.setSelectedPosition(1, false, ListRowPresenter.SelectItemViewHolderTask(0))
        rowFragment?.setSelectedPosition(2, false, ListRowPresenter.SelectItemViewHolderTask(0))
        rowFragment?.setSelectedPosition(3, false, ListRowPresenter.SelectItemViewHolderTask(0))
        rowFragment?.setSelectedPosition(4, false, ListRowPresenter.SelectItemViewHolderTask(0))
        rowFragment?.setSelectedPosition(5, false, ListRowPresenter.SelectItemViewHolderTask(0))
        rowFragment?.setSelectedPosition(6, false, ListRowPresenter.SelectItemViewHolderTask(0))
        rowFragment?.setSelectedPosition(7, false, ListRowPresenter.SelectItemViewHolderTask(0))
        rowFragment?.setSelectedPosition(0, false, ListRowPresenter.SelectItemViewHolderTask(0))
    }

    override fun hideRow8() {
        // Removing the row and notifying the root adapter drops the section and its header; the
        // rows after it move up one index.
        rootOA.items.remove(row8Row)
        rootOA.notifyDatasetChanged()
    }

    override fun hideRow9() {
        rootOA.items.remove(row9Row)
        rootOA.notifyDatasetChanged()
    }

    override fun exit() {
        activity?.finish()
    }

    override fun onBackPressed() {
        // The hint and the flag reset both run on the presenter's UI scheduler.
        val scheduler = presenter.uiScheduler
        // A back press while the previous one is still pending closes the screen
        if (presenter.backPressedOnce) {
            presenter.viewState.exit()
            return
        }
        // First press: set the flag, show the hint once, and clear the flag after 3 seconds.
        presenter.backPressedOnce = true
        // take(1) makes only the current strings produce a hint, and later language changes do not
        // show it again.
        val langChanges = presenter.langManager().getLangObservable().take(1).observeOn(scheduler)
        // Errors from either stream go to RxJava's default error consumer instead of this screen.
        val onError = Functions.ERROR_CONSUMER
        // The hint tells that a second press exits.
        val langObserver = langChanges.subscribe({ presenter.viewState.showMessage(it.main_double_back_hint) }, onError)
        // The hint subscription is disposed together with the presenter's disposables.
        langObserver.addTo(presenter.disposables)
        // For example, a press at 0 s sets the flag and shows the hint, and a second press at 2 s
        // exits. If the second press comes at 4 s, the flag has been cleared, so the hint shows
        // again.
        Observable.timer(3L, TimeUnit.SECONDS).observeOn(scheduler)
            .subscribe({ presenter.backPressedOnce = false }, onError)
    }

    companion object {
        fun newInstance() = MainFragment()
    }
}
