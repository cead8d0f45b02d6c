package ru.quavotia.mult.mobile.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentSearchBinding
import ru.quavotia.mult.mobile.presenter.SearchPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.SearchView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.PosterAdapter
import unnamed.ch2
import unnamed.g9
import unnamed.gk5
import unnamed.ln3
import unnamed.lp1
import io.reactivex.rxjava3.disposables.CompositeDisposable
import unnamed.vp5
import unnamed.yf0
import unnamed.zj0

/**
 * Moxy view for SearchPresenter. The back key and the toolbar home button both leave through
 * presenter.router.exit().
 */
class SearchFragment : BaseFragment(R.layout.fragment_search), SearchView, BackButtonListener {

    private val viewBinding: FragmentSearchBinding by lp1.U(this, FragmentSearchBinding::bind)

    @InjectPresenter
    lateinit var presenter: SearchPresenter

    private lateinit var stringHolder: StringHolder

    private lateinit var moviesAdapter: PosterAdapter
    private lateinit var episodesAdapter: PosterAdapter
    private lateinit var recommendedMoviesAdapter: PosterAdapter
    private lateinit var albumsAdapter: PosterAdapter

    /**
     * Holds the query and clear-button subscriptions. It is cleared in onDestroyView, so neither
     * outlives the view.
     */
    private val disposables: pb0 = pb0()

    /**
     * Each show method also makes scrollView visible, because any non-empty section needs its
     * container. Hide methods leave scrollView alone. Show and hide both refresh the adapter.
     */
    override fun showAlbums() {
        viewBinding.scrollView.isVisible = true
        viewBinding.historyLayout.isVisible = true
        viewBinding.historyList.scheduleLayoutAnimation()
        albumsAdapter.refresh()
    }

    override fun hideAlbums() {
        viewBinding.historyLayout.isGone = true
        albumsAdapter.refresh()
    }

    override fun showEpisodes() {
        viewBinding.scrollView.isVisible = true
        viewBinding.suggestionsLayout.isVisible = true
        viewBinding.suggestionsList.scheduleLayoutAnimation()
        episodesAdapter.refresh()
    }

    override fun hideEpisodes() {
        viewBinding.suggestionsLayout.isGone = true
        episodesAdapter.refresh()
    }

    override fun showLoading() {
        viewBinding.contentLayout.isVisible = true
    }

    override fun hideLoading() {
        viewBinding.contentLayout.isGone = true
    }

    override fun showMovies() {
        viewBinding.scrollView.isVisible = true
        viewBinding.resultsLayout.isVisible = true
        viewBinding.resultsList.scheduleLayoutAnimation()
        moviesAdapter.refresh()
    }

    override fun hideMovies() {
        viewBinding.resultsLayout.isGone = true
        moviesAdapter.refresh()
    }

    override fun showRecommended() {
        viewBinding.scrollView.isVisible = true
        viewBinding.filtersLayout.isVisible = true
        viewBinding.filtersList.scheduleLayoutAnimation()
        recommendedMoviesAdapter.refresh()
    }

    override fun hideRecommended() {
        viewBinding.filtersLayout.isGone = true
        recommendedMoviesAdapter.refresh()
    }

    override fun showNoNetworkMessage() {
        Toast.makeText(activity, stringHolder.no_network, Toast.LENGTH_SHORT).show()
    }

    override fun exit() {
        activity?.finish()
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    /**
     * Must run before any show or hide call. The adapters and stringHolder are lateinit, so
     * calling earlier throws UninitializedPropertyAccessException. The host activity must be a
     * MainActivity, or the casts below throw.
     */
    override fun init(stringHolder: StringHolder) {
        this.stringHolder = stringHolder

        // Actionbar
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.m(true)
        (activity as MainActivity).supportActionBar?.n()

        // Labels
        viewBinding.countText.text = stringHolder.movies
        viewBinding.emptyText.text = stringHolder.episodes
        viewBinding.titleText.text = stringHolder.search_albums
        viewBinding.hintText.text = stringHolder.recommended

        // Movies list
        moviesAdapter = PosterAdapter(presenter.movies)
        App.instance.componentHolder.appComponent.injectMoviesAdapter(moviesAdapter)
        viewBinding.resultsList.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        // Each list is laid out inside scrollView, so vertical drags are left to the enclosing
        // scroll view.
        viewBinding.resultsList.isNestedScrollingEnabled = false
        viewBinding.resultsList.adapter = moviesAdapter

        // Episodes list
        episodesAdapter = PosterAdapter(presenter.episodes)
        // Unlike the other three adapters, this one only gets an image loader from the provider,
        // not a full injection.
        episodesAdapter.imageLoader = App.instance.componentHolder.appComponent.imageLoaderProvider.get()
        viewBinding.suggestionsList.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        viewBinding.suggestionsList.isNestedScrollingEnabled = false
        viewBinding.suggestionsList.adapter = episodesAdapter

        // Albums list
        albumsAdapter = PosterAdapter(presenter.albums)
        App.instance.componentHolder.appComponent.injectAlbumsAdapter(albumsAdapter)
        viewBinding.historyList.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        viewBinding.historyList.isNestedScrollingEnabled = false
        viewBinding.historyList.adapter = albumsAdapter

        // Recommended movies list
        recommendedMoviesAdapter = PosterAdapter(presenter.recommended)
        // Recommended posters reuse the movies injection.
        App.instance.componentHolder.appComponent.injectMoviesAdapter(recommendedMoviesAdapter)
        viewBinding.filtersList.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        viewBinding.filtersList.isNestedScrollingEnabled = false
        viewBinding.filtersList.adapter = recommendedMoviesAdapter

        viewBinding.searchField.setHint(stringHolder.search_hint)

        // Open keyboard
        viewBinding.searchField.requestFocus()
        // The input service may be absent, hence the nullable cast and safe call. SHOW_IMPLICIT is
        // only a request.
        val imm = viewBinding.searchField.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(viewBinding.searchField, InputMethodManager.SHOW_IMPLICIT)

        // Search Text change
        val queryChanges = ln3(viewBinding.searchField, 2).c(g9.a())
        val queryObserver = ch2({ presenter.onQueryChanged(it) }, gk5.d_2)
        queryChanges.e(queryObserver)
        // Registered so onDestroyView disposes it.
        zj0.a(queryObserver, disposables)

        // Clear Button
        val clearButton = viewBinding.clearIcon
        clearButton.clicks().subscribe { viewBinding.searchField.text.clear() }
        // Added even when the thread check skipped the subscription.
        disposables.b(clearObserver)
    }

    override fun setQueryText(query: String) {
        viewBinding.searchField.setText(query)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, and stops query and click callbacks that would touch viewBinding.
        disposables.f()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button was enabled in init. It exits the same way as back.
        return if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        App.instance.componentHolder.appComponent
        // Without this, onOptionsItemSelected never receives the home item.
        setHasOptionsMenu(true)
    }

    companion object

}
