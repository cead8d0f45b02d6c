/*
 * Runs a search screen with four horizontal sections: movies, episodes, albums and recommended.
 * Each section's adapter reads one of the presenter's lists directly, so the presenter fills its
 * lists and then calls the matching show or hide method, which switches visibility and redraws the
 * section. The presenter must call init before any show, hide or setQueryText call, because init
 * creates the adapters and string holder. Typed text goes to presenter.onQueryChanged, and the
 * back key and the toolbar home arrow both route to presenter.router.exit.
 */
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
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.widget.textChanges
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.EpisodesShortRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter as PosterAdapter
import io.reactivex.rxjava3.disposables.CompositeDisposable

/**
 * A Moxy view driven by SearchPresenter; BackButtonListener lets the host forward back presses to
 * onBackPressed.
 */
class SearchFragment : BaseFragment(R.layout.fragment_search), SearchView, BackButtonListener {

    /**
     * Bound lazily to the fragment's current view, so it is only usable between onViewCreated and
     * onDestroyView.
     */
    private val viewBinding: FragmentSearchBinding by viewBinding(FragmentSearchBinding::bind)

    @InjectPresenter
    lateinit var presenter: SearchPresenter

    /**
     * Assigned in init; showNoNetworkMessage throws if it is reached before init.
     */
    private lateinit var stringHolder: StringHolder

    /**
     * Each adapter keeps a reference to a presenter list rather than a snapshot, so
     * notifyDataSetChanged shows whatever the presenter last put there.
     */
    private lateinit var moviesAdapter: PosterAdapter
    private lateinit var episodesAdapter: EpisodesShortRVAdapter
    private lateinit var recommendedMoviesAdapter: PosterAdapter
    private lateinit var albumsAdapter: AlbumsRVAdapter

    /**
     * Cleared, not disposed, in onDestroyView, so a later init on a recreated view can add new
     * subscriptions to it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Show methods make the shared scroll container visible, reveal the section header and list,
     * replay the list's entry animation and refresh the adapter.
     */
    override fun showAlbums() {
        viewBinding.nestedScrollView.isVisible = true
        viewBinding.thirdLinearLayout.isVisible = true
        viewBinding.thirdRecyclerView.scheduleLayoutAnimation()
        albumsAdapter.notifyDataSetChanged()
    }

    /**
     * Hides only this section; the scroll container stays visible even when all four sections are
     * hidden.
     */
    override fun hideAlbums() {
        viewBinding.thirdLinearLayout.isGone = true
        albumsAdapter.notifyDataSetChanged()
    }

    override fun showEpisodes() {
        viewBinding.nestedScrollView.isVisible = true
        viewBinding.secondLinearLayout.isVisible = true
        viewBinding.secondRecyclerView.scheduleLayoutAnimation()
        episodesAdapter.notifyDataSetChanged()
    }

    override fun hideEpisodes() {
        viewBinding.secondLinearLayout.isGone = true
        episodesAdapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        // relativeLayout acts as the loading overlay.
        viewBinding.relativeLayout.isVisible = true
    }

    override fun hideLoading() {
        viewBinding.relativeLayout.isGone = true
    }

    override fun showMovies() {
        viewBinding.nestedScrollView.isVisible = true
        viewBinding.firstLinearLayout.isVisible = true
        viewBinding.firstRecyclerView.scheduleLayoutAnimation()
        moviesAdapter.notifyDataSetChanged()
    }

    override fun hideMovies() {
        viewBinding.firstLinearLayout.isGone = true
        moviesAdapter.notifyDataSetChanged()
    }

    override fun showRecommended() {
        viewBinding.nestedScrollView.isVisible = true
        viewBinding.fourthLinearLayout.isVisible = true
        viewBinding.fourthRecyclerView.scheduleLayoutAnimation()
        recommendedMoviesAdapter.notifyDataSetChanged()
    }

    override fun hideRecommended() {
        viewBinding.fourthLinearLayout.isGone = true
        recommendedMoviesAdapter.notifyDataSetChanged()
    }

    override fun showNoNetworkMessage() {
        Toast.makeText(activity, stringHolder.no_network, Toast.LENGTH_SHORT).show()
    }

    override fun exit() {
        // Finishes the whole host activity rather than popping this fragment.
        activity?.finish()
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    /**
     * Called by the presenter, which supplies localized strings; it also wires the toolbar,
     * adapters, keyboard and text listeners.
     */
    override fun init(stringHolder: StringHolder) {
        this.stringHolder = stringHolder

        // Actionbar
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        // Labels
        viewBinding.firstTextView.text = stringHolder.movies
        viewBinding.secondTextView.text = stringHolder.episodes
        viewBinding.thirdTextView.text = stringHolder.search_albums
        viewBinding.fourthTextView.text = stringHolder.recommended

        // Movies list
        moviesAdapter = PosterAdapter(presenter.movies)
        // Adapters built here get their remaining dependencies from the app component before they
        // are attached.
        App.instance.appComponent.inject(moviesAdapter)
        viewBinding.firstRecyclerView.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        // Turned off so these horizontal lists do not take nested scroll events from the enclosing
        // vertical scroll view.
        viewBinding.firstRecyclerView.isNestedScrollingEnabled = false
        viewBinding.firstRecyclerView.adapter = moviesAdapter

        // Episodes list
        episodesAdapter = EpisodesShortRVAdapter(presenter.episodes)
        // This adapter receives its image loader by direct assignment instead of component
        // injection.
        episodesAdapter.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        viewBinding.secondRecyclerView.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        viewBinding.secondRecyclerView.isNestedScrollingEnabled = false
        viewBinding.secondRecyclerView.adapter = episodesAdapter

        // Albums list
        albumsAdapter = AlbumsRVAdapter(presenter.albums)
        App.instance.appComponent.inject(albumsAdapter)
        viewBinding.thirdRecyclerView.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        viewBinding.thirdRecyclerView.isNestedScrollingEnabled = false
        viewBinding.thirdRecyclerView.adapter = albumsAdapter

        // Recommended movies list
        recommendedMoviesAdapter = PosterAdapter(presenter.recommended)
        App.instance.appComponent.inject(recommendedMoviesAdapter)
        viewBinding.fourthRecyclerView.layoutManager = LinearLayoutManager(
            activity, RecyclerView.HORIZONTAL, false
        )
        viewBinding.fourthRecyclerView.isNestedScrollingEnabled = false
        viewBinding.fourthRecyclerView.adapter = recommendedMoviesAdapter

        viewBinding.editText.setHint(stringHolder.search_hint)

        // Open keyboard
        viewBinding.editText.requestFocus()
        // The cast is nullable, so the keyboard is simply not shown when the service is
        // unavailable.
        val imm = viewBinding.editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showSoftInput(viewBinding.editText, InputMethodManager.SHOW_IMPLICIT)

        // Search Text change
        // Registered so onDestroyView disposes it.
        viewBinding.editText.textChanges()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { presenter.onQueryChanged(it.toString()) }
            .addTo(disposables)

        // Clear Button
        val clearButton = viewBinding.imageView
        // Clearing the field is itself a text change, so the presenter receives an empty query
        // through the textChanges subscription.
        clearButton.clicks().subscribe { viewBinding.editText.text.clear() }
            .addTo(disposables)
    }

    /**
     * setText also emits through textChanges, so the presenter is called back with this same
     * query.
     */
    override fun setQueryText(query: String) {
        viewBinding.editText.setText(query)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the text and click subscriptions so they do not outlive the destroyed view.
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id comes from the up arrow enabled in init.
        return if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment is injected before options handling is enabled, and setHasOptionsMenu is
        // what routes toolbar item clicks to onOptionsItemSelected.
        App.instance.appComponent.inject(this)
        setHasOptionsMenu(true)
    }

    companion object {
        /**
         * Takes no arguments; any initial query comes from the presenter through setQueryText.
         */
        fun newInstance() = SearchFragment()
    }

}
