/*
 * Runs a TV search screen. Queries typed in a child LeanbackSearchFragment go to SearchPresenter,
 * which answers through the view methods here. The root adapter holds two row slots, movies then
 * episodes. Each slot shows either its results row or a one-line empty-message row, and the
 * show*Empty and update*Results methods swap these in place. onCreateView postpones the enter
 * transition and init resumes it after building the adapters once, so init must be called for the
 * screen to appear.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.leanback.widget.SearchBar

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentSearchBinding
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.SearchPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.view.SearchView

import ru.quavotia.mult.App
import io.reactivex.rxjava3.internal.functions.Functions
import ru.quavotia.mult.tv.ui.viewpresenter.TextViewPresenter
import androidx.leanback.widget.ListRow
import ru.quavotia.mult.tv.navigation.Screens
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as RowsAdapter
import unnamed.LeanbackSearchFragment
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter

class SearchFragment :
    MvpAppCompatFragment(R.layout.tv_fragment_search),
    SearchView,
    BackButtonListener,
    OnKeyListener {

    /**
     * Its two positions always hold one row per kind. Rows are found by identity and replaced in
     * place, so every swap keeps movies above episodes.
     */
    lateinit var rootOA: RowsAdapter
    lateinit var moviesOA: RowsAdapter
    lateinit var episodesOA: RowsAdapter
    /**
     * Each empty adapter holds a single localized message, added in init and not changed
     * afterwards.
     */
    lateinit var moviesEmptyOA: RowsAdapter
    lateinit var episodesEmptyOA: RowsAdapter
    lateinit var moviesRow: ListRow
    lateinit var episodesRow: ListRow
    lateinit var moviesEmptyRow: ListRow
    lateinit var episodesEmptyRow: ListRow
    var searchSupportFragment: LeanbackSearchFragment? = null
    /**
     * True while the child fragment reports a selected result item; false before any selection.
     */
    var resultsFocused: Boolean = false
    /**
     * Set in onCreateView; the !! reads throw if a view method runs before that.
     */
    var binding: TvFragmentSearchBinding? = null

    @InjectPresenter
    lateinit var presenter: SearchPresenter

    /**
     * Moxy calls this through SearchFragment$$PresentersBinder; the presenter is injected from the
     * app component before it is returned.
     */
    @ProvidePresenter
    fun providePresenter() = SearchPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }

    /**
     * Back always opens the main screen rather than popping this one.
     */
    override fun onBackPressed() {
        presenter.router.navigateTo(Screens.MainScreen())
    }

    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }

    override fun init(strings: StringHolder) {
        // Builds the adapters once per fragment instance and hands them to the child search
        // fragment, reusing a child already attached at search_fragment if there is one.
        if (!::rootOA.isInitialized) {
            // MainMenuItem rows get a height of 80, and shadow and select effect are off for every
            // row.
            rootOA = RowsAdapter(
                ViewBinder().apply {
                    setRowHeight(MainMenuItem::class, 80)
                    shadowEnabled = false
                    selectEffectEnabled = false
                }
            )
            // Item presenters are injected from the app component before their adapters are built.
            val moviesPresenter = MovieViewPresenter(null)
            App.instance.appComponent.inject(moviesPresenter)
            moviesOA = RowsAdapter(moviesPresenter)
            val episodesPresenter = EpisodeViewPresenter(null)
            App.instance.appComponent.inject(episodesPresenter)
            episodesOA = RowsAdapter(episodesPresenter)
            moviesEmptyOA = RowsAdapter(TextViewPresenter()).apply {
                add(strings.no_movies_found)
            }
            episodesEmptyOA = RowsAdapter(TextViewPresenter()).apply {
                add(strings.no_episodes_found)
            }
            moviesRow = ListRow(moviesOA)
            episodesRow = ListRow(episodesOA)
            moviesEmptyRow = ListRow(moviesEmptyOA)
            episodesEmptyRow = ListRow(episodesEmptyOA)
            // Only the results rows start in the root adapter; the empty rows come in later
            // through showMoviesEmpty and showEpisodesEmpty.
            rootOA.items.add(moviesRow)
            rootOA.items.add(episodesRow)

            // After recreation the child manager may already hold the restored search fragment.
            // Reusing it and skipping the transaction avoids a second instance, while the new
            // adapters and query subscription are still attached to it.
            val restoredFragment = childFragmentManager.findFragmentById(R.id.search_fragment) as? LeanbackSearchFragment
            val searchFragment = restoredFragment ?: LeanbackSearchFragment()
            searchFragment.rowsAdapter = rootOA
            // Every query the search fragment emits goes to the presenter; errors go to
            // Functions.ERROR_CONSUMER.
            searchFragment.queryPublisher.subscribe(
                { presenter.query(it) }, Functions.ERROR_CONSUMER
            )
            searchSupportFragment = searchFragment

            if (restoredFragment == null) {
                childFragmentManager.beginTransaction()
                    .replace(R.id.search_fragment, searchSupportFragment!!)
                    .commit()
            }

            val fragment = searchSupportFragment
            // A selected result marks the results as focused; none selected hands D-pad up back
            // to the search bar.
            fragment?.setOnItemViewSelectedListener(OnItemViewSelectedListener { _, item, _, _ -> resultsFocused = item != null })
            if (fragment != null) {
                val clickedListener = OnItemViewClickedListener { _, item, _, _ -> presenter.onItemClicked(item) }
                // The rows fragment only gets the listener when it actually changes.
                fragment.setOnItemViewClickedListener(clickedListener)
            }
        }
        // The search bar and its result rows are in place: the postponed enter transition may run.
        startPostponedEnterTransition()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TvFragmentSearchBinding.inflate(inflater, container, false)

        // Resumed only in init, after the rows are built.
        postponeEnterTransition()

        return binding!!.root
    }

    /**
     * When no result is selected, D-pad up moves focus to the search bar inside the child's view.
     * A missing child, view or bar leaves focus where it is.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP && !resultsFocused) {
            searchSupportFragment
                ?.view
                ?.findViewById<SearchBar?>(R.id.lb_search_bar)
                ?.requestFocus()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) = Unit

    override fun showEpisodesEmpty() {
        // Swaps the episodes results row for its empty row in the same slot, e.g. [moviesRow,
        // episodesRow] becomes [moviesRow, episodesEmptyRow]. If the slot is already empty,
        // indexOf gives -1 and nothing happens, so repeated calls change nothing.
        val episodesIndex = rootOA.items.indexOf(episodesRow)
        if (episodesIndex >= 0) {
            rootOA.items[episodesIndex] = episodesEmptyRow
            rootOA.notifyDatasetChanged()
        }
    }

    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    override fun showMoviesEmpty() {
        // Same swap for the movies slot; a second call finds no moviesRow and changes nothing.
        val moviesIndex = rootOA.items.indexOf(moviesRow)
        if (moviesIndex >= 0) {
            rootOA.items[moviesIndex] = moviesEmptyRow
            rootOA.notifyDatasetChanged()
        }
    }

    override fun updateEpisodesResults(results: List<Episode>) {
        // Puts the results row back if the empty row is showing, then replaces its items. An empty
        // list leaves the results row shown with no items.
        val episodesIndex = rootOA.items.indexOf(episodesEmptyRow)
        if (episodesIndex >= 0) {
            rootOA.items[episodesIndex] = episodesRow
            rootOA.notifyDatasetChanged()
        }
        episodesOA.replaceAll(results)
    }

    override fun updateMoviesResults(results: List<Movie>) {
        val moviesIndex = rootOA.items.indexOf(moviesEmptyRow)
        if (moviesIndex >= 0) {
            rootOA.items[moviesIndex] = moviesRow
            rootOA.notifyDatasetChanged()
        }
        // Movies are wrapped as MOVIE-type MoviesRowItem entries, while episodes go into their
        // adapter unwrapped.
        moviesOA.replaceAll(
            results.map {
                MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it)
            }
        )
    }

    companion object {
        fun newInstance() = SearchFragment()
    }
}
