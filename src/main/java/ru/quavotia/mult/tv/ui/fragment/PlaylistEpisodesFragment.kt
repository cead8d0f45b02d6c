/*
 * Shows one playlist as a stack of Leanback rows: the main menu, the episodes, and a playlist
 * action menu, with a presenter driving a multi-select delete mode. init must run before any other
 * view method, because the others use the lateinit adapters it creates. Clicks and selections on
 * any row are forwarded to the presenter. Delete-mode state is the episodes card presenter's
 * selectMode flag and selected collection, and every change to it is followed by
 * notifyDatasetChanged so the episode row redraws. The enter transition is postponed in
 * onCreateView and released when showEpisodes first has content.
 */
package ru.quavotia.mult.tv.ui.fragment

import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.model.entity.EpisodesPlaylist
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentPlaylistEpisodesBinding
import ru.quavotia.mult.model.entity.Episode
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.PlaylistEpisodesPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.PlaylistsMenuItem
import ru.quavotia.mult.tv.view.PlaylistEpisodesView

import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ItemsAdapter
import androidx.leanback.widget.ListRow as ItemsRow
import unnamed.RowDecoration as OffsetDecoration
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as RowTypePresenter
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.BackTitleViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.PlaylistsMenuViewPresenter

class PlaylistEpisodesFragment : MvpAppCompatFragment(R.layout.tv_fragment_playlist_episodes), PlaylistEpisodesView, OnKeyListener {

    /**
     * Looked up once from the child fragment manager; the null check keeps repeated init calls
     * from adding the decoration and listeners again.
     */
    private var rowFragment: RowFragment? = null
    /**
     * Holds the rows in order: menu at 0, episodes at 1, playlist actions at 2. enterDeleteMode
     * relies on index 1 being the episodes row.
     */
    private lateinit var rootOA: ItemsAdapter
    private lateinit var menuOA: ItemsAdapter
    private lateinit var backTitleOA: ItemsAdapter
    private lateinit var playlistsMenuOA: ItemsAdapter
    private lateinit var episodesOA: ItemsAdapter
    private lateinit var menuRow: ItemsRow
    private lateinit var episodesRow: ItemsRow
    private lateinit var playlistsMenuRow: ItemsRow

    /**
     * Set in onCreateView; showLoading and hideLoading dereference it with !!, so they only work
     * while the view exists.
     */
    private var binding: TvFragmentPlaylistEpisodesBinding? = null

    @InjectPresenter
    lateinit var presenter: PlaylistEpisodesPresenter

    /**
     * Reads the playlist that newInstance stored under "playlist", so a fragment created without
     * those arguments fails here; dependencies are injected before the presenter is returned.
     */
    @ProvidePresenter
    fun providePresenter() = PlaylistEpisodesPresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("playlist") as EpisodesPlaylist).also { App.instance.appComponent.inject(it) }

    /**
     * Card presenter for the episodes row; its selectMode and selected fields are the delete-mode
     * state read whenever that row is redrawn.
     */
    lateinit var episodesPresenter: EpisodeViewPresenter

    private lateinit var stringHolder: StringHolder

    /**
     * Episodes are added only while select mode is on; outside it, for example a select-all before
     * enterDeleteMode, nothing is added and the row is just redrawn.
     */
    override fun selectEpisodes(episodes: List<Episode>) {
        with(episodesPresenter) {
            if (selectMode) {
                selected.addAll(episodes)
            }
        }
        episodesOA.notifyDatasetChanged()
    }

    /**
     * Removal happens whatever the mode, and removing episodes that are not selected changes
     * nothing.
     */
    override fun deselectEpisodes(episodes: List<Episode>) {
        with(episodesPresenter) {
            selected.removeAll(episodes)
        }
        episodesOA.notifyDatasetChanged()
    }

    /**
     * Clears both the flag and the selection, then restores the single Delete action that init
     * shows.
     */
    override fun exitDeleteMode() {
        episodesPresenter.selectMode = false
        episodesPresenter.selected.clear()
        episodesOA.notifyDatasetChanged()

        playlistsMenuOA.items.clear()
        playlistsMenuOA.replaceAll(listOf(PlaylistsMenuItem(PlaylistsMenuItem.Type.MENU_DELETE, stringHolder.delete, R.drawable.ic_delete)))
        playlistsMenuOA.notifyDatasetChanged()
    }

    /**
     * Moves the selection to row 1, the episodes, and swaps the action row to Cancel, Select all
     * and Delete.
     */
    override fun enterDeleteMode() {
        rowFragment?.setSelectedPosition(1)
        playlistsMenuOA.items.clear()
        playlistsMenuOA.replaceAll(listOf(
            PlaylistsMenuItem(PlaylistsMenuItem.Type.MENU_CANCEL, stringHolder.cancel, R.drawable.ic_close),
            PlaylistsMenuItem(PlaylistsMenuItem.Type.MENU_SELECT_ALL, stringHolder.select_all, R.drawable.ic_select_all),
            PlaylistsMenuItem(PlaylistsMenuItem.Type.MENU_DELETE, stringHolder.delete, R.drawable.ic_trash_can_outline_white_24dp)
        ))
        // Both adapters are redrawn after the flag flips, so the cards and the action row switch
        // mode in the same pass.
        episodesPresenter.selectMode = true
        episodesOA.notifyDatasetChanged()
        playlistsMenuOA.notifyDatasetChanged()
    }

    /**
     * On every call the row presenter, adapters and rows are rebuilt, including a new
     * episodesPresenter, so any selection held by the previous one is lost; only the child
     * fragment wiring is done once.
     */
    override fun init(stringHolder: StringHolder, playlistTitle: String, mainMenuItems: List<MainMenuItem>) {
        this.stringHolder = stringHolder
        if (rowFragment == null) {
            rowFragment = childFragmentManager.findFragmentById(R.id.row_fragment) as RowFragment
            rowFragment?.recyclerView?.addItemDecoration(OffsetDecoration(9))
            // Only the item reaches the presenter; the view holders and row are dropped.
            rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
                presenter.onItemClicked(item)
            }
            rowFragment!!.onItemViewSelectedListener = OnItemViewSelectedListener { _, item, _, _ ->
                presenter.onItemSelected(item)
            }
        }

        val rowPresenter = RowTypePresenter()
        // Heights are keyed by the class of a row's items: main menu entries and String rows both
        // get 80.
        rowPresenter.setRowHeight(MainMenuItem::class, 80)
        rowPresenter.setRowHeight(String::class, 80)
        rowPresenter.shadowEnabled = false
        rowPresenter.selectEffectEnabled = false

        rootOA = ItemsAdapter(rowPresenter)

        menuOA = ItemsAdapter(MenuViewPresenter())
        menuOA.replaceAll(mainMenuItems)
        backTitleOA = ItemsAdapter(BackTitleViewPresenter())
        backTitleOA.items.add(playlistTitle)
        // Created with a null argument and then filled by the app component before its adapter is
        // built.
        episodesPresenter = EpisodeViewPresenter(null)
        App.instance.appComponent.inject(episodesPresenter)
        episodesOA = ItemsAdapter(episodesPresenter)
        playlistsMenuOA = ItemsAdapter(PlaylistsMenuViewPresenter(stringHolder))

        playlistsMenuOA.replaceAll(listOf(PlaylistsMenuItem(PlaylistsMenuItem.Type.MENU_DELETE, stringHolder.delete, R.drawable.ic_delete)))

        menuRow = ItemsRow(menuOA)
        playlistsMenuRow = ItemsRow(playlistsMenuOA)
        episodesRow = ItemsRow(episodesOA)

        rootOA.items.add(menuRow)
        rootOA.items.add(episodesRow)
        rootOA.items.add(playlistsMenuRow)

        rowFragment!!.setAdapter(rootOA)
        // Passes MENU_BOOKMARKS as the main menu entry to select for this screen.
        selectMenuItem(rowFragment!!, mainMenuItems, MainMenuItem.Type.MENU_BOOKMARKS)
    }

    /**
     * Replaces the row contents, then releases the transition postponed in onCreateView so the
     * screen appears with its episodes.
     */
    override fun showEpisodes(episodes: List<Episode>) {
        episodesOA.replaceAll(episodes)
        episodesOA.notifyDatasetChanged()
        startPostponedEnterTransition()
    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }

    /**
     * Key events are accepted but ignored by this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
    }

    /**
     * Finishes the whole host activity, not only this fragment.
     */
    override fun exit() {
        activity?.finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TvFragmentPlaylistEpisodesBinding.inflate(inflater, container, false)
        // The enter transition waits until showEpisodes has the episodes.
        postponeEnterTransition()
        return binding!!.root
    }

    companion object {
        /**
         * Stores the playlist as a Serializable under "playlist", the key providePresenter reads
         * back.
         */
        fun newInstance(playlist: EpisodesPlaylist) = PlaylistEpisodesFragment().apply {
            arguments = Bundle().apply {
                putSerializable("playlist", playlist)
            }
        }
    }
}
