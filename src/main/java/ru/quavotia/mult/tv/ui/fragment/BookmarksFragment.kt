/*
 * Shows the TV bookmarks screen: a menu row, then either a row of bookmarked movies or a caption
 * saying there are none, then the same choice for episode playlists. The presenter drives it
 * through the BookmarksView calls. init builds the adapters and rows. The update calls refill the
 * movie and playlist adapters. showBookmarks picks which rows follow the menu and releases the
 * postponed enter transition. onStart requests bookmarks and playlists together on every start,
 * and row selections and clicks are routed back to the presenter.
 */
package ru.quavotia.mult.tv.ui.fragment

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentBookmarksBinding
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.BookmarksPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.ui.model.PlaylistChooseItem
import ru.quavotia.mult.tv.view.BookmarksView
import ru.quavotia.mult.tv.ui.viewpresenter.TextViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.PlaylistViewPresenter
import unnamed.RowDecoration
import androidx.leanback.widget.HeaderItem
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as fb4
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.kotlin.Singles
import androidx.leanback.widget.ListRow as tl2
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter

class BookmarksFragment : MvpAppCompatFragment(R.layout.tv_fragment_bookmarks), BookmarksView, OnKeyListener, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: BookmarksPresenter

    @ProvidePresenter
    fun providePresenter() = BookmarksPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
    /**
     * Looked up in the layout by the first init call and kept, so later init calls reuse it and
     * its listeners.
     */
    private var rowFragment: RowFragment? = null

    private var binding: TvFragmentBookmarksBinding? = null

    /**
     * Every adapter and row is lateinit and is created in init, so update calls and showBookmarks
     * throw if init has not run first.
     */
    private lateinit var rootAdapter: fb4
    private lateinit var menuAdapter: fb4
    private lateinit var playlistsAdapter: fb4
    private lateinit var bookmarksAdapter: fb4
    private lateinit var playlistsEmptyCaptionAdapter: fb4
    private lateinit var bookmarksEmptyCaptionAdapter: fb4

    private lateinit var menuRow: tl2
    private lateinit var playlistsRow: tl2
    private lateinit var bookmarksRow: tl2
    private lateinit var playlistsEmptyCaptionRow: tl2
    private lateinit var bookmarksEmptyCaptionRow: tl2


    override fun updateBookmarkedMoviesList(moviesList: List<Movie>) {
        // Each call replaces the row's whole contents rather than merging, so the list passed in
        // must be complete.
        bookmarksAdapter.replaceAll(moviesList.map { MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it) })
    }

    override fun updatePlaylistList(playlistList: List<EpisodesPlaylist>) {
        playlistsAdapter.replaceAll(playlistList.map{
            // The thumbnail is the first episode's URL, or an empty string when the playlist has
            // no episodes or that URL is null. The last argument is the episode count. For 3
            // episodes whose first has no thumbnail, this yields the title, "" and 3.
            PlaylistChooseItem(PlaylistChooseItem.Type.PLAYLIST,
                it.title,
                if (it.episodes.size > 0 && it.episodes.first().thumbnailUrl != null)
                    it.episodes.first().thumbnailUrl!! else "",
                it.episodes.size)
        })
    }

    override fun showLoading() {
        // showLoading makes contentContainer visible and hideLoading sets it GONE. Both need
        // onCreateView to have run, since binding starts as null.
        binding!!.contentContainer.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.contentContainer.visibility = View.GONE
    }

    override fun showBookmarks(showMovies: Boolean, showPlaylists: Boolean) {
        // Removes every row after the menu row at index 0, so repeated calls rebuild the tail
        // instead of adding duplicates. This relies on init having added the menu row, because on
        // an empty list subList(1, 0) throws.
        rootAdapter.items.subList(1, rootAdapter.items.size).clear()

        // Example: showMovies = true and showPlaylists = false gives the menu row, the bookmarks
        // row and the playlists caption row, in that order.
        if (showMovies)
            rootAdapter.items.add(bookmarksRow)
        else
            rootAdapter.items.add(bookmarksEmptyCaptionRow)

        if (showPlaylists)
            rootAdapter.items.add(playlistsRow)
        else
            rootAdapter.items.add(playlistsEmptyCaptionRow)

        // The item list is edited in place, so the change is announced once, after both additions.
        rootAdapter.notifyDatasetChanged()
        startPostponedEnterTransition()
    }

    override fun init(strings: StringHolder, menuItems: List<MainMenuItem>) {
        // The child fragment comes from the layout, so its lookup, decoration and listeners are
        // done only the first time; the adapters below are rebuilt on every call.
        if (rowFragment == null) {
            rowFragment = childFragmentManager.findFragmentById(R.id.tv_fragment_bookmarks_list) as RowFragment
            rowFragment!!.setDecoration(RowDecoration(2))
            rowFragment!!.onItemViewSelectedListener = OnItemViewSelectedListener { _, item, _, _ -> onRowSelected(item) }
            rowFragment!!.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> onItemClicked(item) }
        }

        // Rows of menu items get a height of 80, and shadows and the select effect are off for
        // every row of this root adapter.
        rootAdapter = fb4(ViewBinder().apply {
            setRowHeight(MainMenuItem::class, 80)
            shadowEnabled = false
            selectEffectEnabled = false
        })

        menuAdapter = fb4(MenuViewPresenter()).apply { addAll(menuItems) }
        // Each caption adapter holds the single localized string shown when its section is empty.
        bookmarksEmptyCaptionAdapter = fb4(TextViewPresenter()).apply { add(strings.my_movies_empty_caption) }
        playlistsEmptyCaptionAdapter = fb4(TextViewPresenter()).apply { add(strings.my_episodes_empty_caption) }
        // The playlist presenter takes its image loader from the app component, and the movie
        // presenter is injected through the same component.
        playlistsAdapter = fb4(PlaylistViewPresenter(strings).apply { imageLoader = App.instance.appComponent.imageLoaderProvider.get() })
        bookmarksAdapter = fb4(MovieViewPresenter(null).also { App.instance.appComponent.inject(it) })

        menuRow = tl2(menuAdapter)
        // The movie row and its empty caption share the bookmarks header, and the playlist pair
        // shares the playlists header, so the header text is the same whichever row showBookmarks
        // picks.
        bookmarksRow = tl2(HeaderItem(0, strings.bookmarks), bookmarksAdapter)
        playlistsRow = tl2(HeaderItem(0, strings.playlists), playlistsAdapter)
        bookmarksEmptyCaptionRow = tl2(HeaderItem(0, strings.bookmarks), bookmarksEmptyCaptionAdapter)
        playlistsEmptyCaptionRow = tl2(HeaderItem(0, strings.playlists), playlistsEmptyCaptionAdapter)

        // Only the menu row is added here; showBookmarks appends the rest.
        rootAdapter.items.add(menuRow)
        rowFragment!!.setAdapter(rootAdapter)
        // Marks the bookmarks entry as the current item of the menu row.
        rowFragment!!.selectMenuItem(menuItems, MainMenuItem.Type.MENU_BOOKMARKS)
    }

    override fun onBackPressed() {
        // Back returns to the main screen through the presenter's router instead of leaving the
        // activity.
        presenter.router.backTo(Screens.MainScreen())
    }

    override fun exit() {
        // Finishes the host activity; when the fragment has no activity, nothing happens.
        activity?.finish()
    }

    /**
     * Key events need no handling on this screen; both methods exist only to satisfy
     * OnKeyListener.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {}
    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {}

    private fun onRowSelected(item: Any?) {
        // Selecting the bookmarks entry, which is this screen's own, or any item that is not a
        // menu item does nothing. Other menu entries are passed to the presenter on selection, not
        // on click.
        if (item !is MainMenuItem || item.type == MainMenuItem.Type.MENU_BOOKMARKS) {
            return
        }
        presenter.menuItemSelected(item)
    }

    private fun onItemClicked(item: Any?) {
        // Menu items and caption texts match neither branch, so clicks on them are ignored.
        when (item) {
            is MoviesRowItem -> presenter.movieClicked(item)
            is PlaylistChooseItem -> presenter.playlistClicked(item)
        }
    }

    /**
     * Bookmarks are read on the io scheduler and delivered on presenter.scope. zip waits for both
     * singles and passes their pair to onBookmarksChanged; if either fails,
     * onBookmarkChangedFailed receives the error instead.
     */
    override fun onStart() {
        super.onStart()
        // Runs on every start, so the presenter receives the bookmarks and playlists again each
        // time the screen comes back (the fragment resumes only after showBookmarks).
        Singles.zip(
            presenter.moviesRepo.getBookmarks()
                .subscribeOn(Schedulers.io())
                .observeOn(presenter.scope),
            presenter.playlistsManager.episodesPlaylists
        ).subscribe({ presenter.onBookmarksChanged(it) }, { presenter.onBookmarkChangedFailed(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a field because showLoading and hideLoading reach the views
        // through it later.
        binding = TvFragmentBookmarksBinding.inflate(inflater, container, false)
        // The enter transition waits until showBookmarks has the rows.
        postponeEnterTransition()
        return binding!!.root
    }

    companion object {
        fun newInstance() = BookmarksFragment()
    }
}
