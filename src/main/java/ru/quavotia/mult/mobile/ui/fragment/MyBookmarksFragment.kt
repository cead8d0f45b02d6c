/*
 * Shows bookmarked content in two horizontal lists: movies in folderList through a MoviesRVAdapter
 * and albums in bookmarkList through an AlbumsRVAdapter. Each adapter reads its own presenter
 * subject. onViewCreated installs a layout animation, then the presenter calls init with a
 * StringHolder, which builds the adapters and sets up both lists. After that, the presenter
 * toggles sections, refreshes lists and runs a delete-confirmation dialog whose buttons report
 * back to it. init must run before any method that touches stringHolder or the adapters, because
 * those are lateinit and throw if read first.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMyBookmarksBinding
import ru.quavotia.mult.mobile.presenter.MyBookmarksPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.MyBookmarksView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter
import unnamed.SpacingItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding

class MyBookmarksFragment : MvpAppCompatFragment(R.layout.fragment_my_bookmarks),
    MyBookmarksView {

    /**
     * MyBookmarksFragment$$PresentersBinder assigns this in its bind method, so it is set before
     * the presenter calls into the view.
     */
    @InjectPresenter
    lateinit var presenter: MyBookmarksPresenter

    val viewBinding: FragmentMyBookmarksBinding by viewBinding(FragmentMyBookmarksBinding::bind)
    /**
     * Keeps the most recent dialog so that hideDeleteConfirmation can dismiss it. Each
     * showDeleteConfirmation replaces the reference.
     */
    var deleteDialog: AlertDialog? = null
    /**
     * Set in init and read by showDeleteConfirmation, so the dialog needs init to have run first.
     */
    lateinit var stringHolder: StringHolder
    lateinit var moviesRVAdapter: MoviesRVAdapter
    lateinit var albumsRVAdapter: AlbumsRVAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation is loaded from R.anim.recycler_animation and set on folderList only.
        // updateMoviesList starts it later through scheduleLayoutAnimation.
        val animation = AnimationUtils.loadLayoutAnimation(context, R.anim.recycler_animation)
        viewBinding.folderList.layoutAnimation = animation
    }

    override fun init(stringHolder: StringHolder) {
        this.stringHolder = stringHolder
        // Each adapter is injected inside also, before it is stored and attached to a list.
        moviesRVAdapter = MoviesRVAdapter(presenter.bookmarksSubject).also {
            App.instance.appComponent.inject(it)
        }
        albumsRVAdapter = AlbumsRVAdapter(presenter.updatesSubject).also {
            App.instance.appComponent.inject(it)
        }
        App.instance.appComponent.let { component ->
            component.inject(moviesRVAdapter)
        }
        // The empty caption text is set up front, and showEmptyCaption only changes visibility
        // later.
        viewBinding.emptyText.text = stringHolder.my_movies_empty_caption
        with(viewBinding.folderList) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            // Converts 8 dp to pixels and truncates the result to Int. For example, at density 2.0
            // this gives 16 px of spacing.
            addItemDecoration(SpacingItemDecoration(requireActivity().dpToPx(8).toInt(), false))
            adapter = moviesRVAdapter
        }
        with(viewBinding.bookmarkList) {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(SpacingItemDecoration(requireActivity().dpToPx(8).toInt(), false))
            adapter = albumsRVAdapter
        }
    }

    override fun hideAlbums() {
        viewBinding.titleText.visibility = View.GONE
        viewBinding.bookmarkList.visibility = View.GONE
    }

    /**
     * Safe call, so this does nothing when no dialog has been shown.
     */
    override fun hideDeleteConfirmation() {
        deleteDialog?.dismiss()
    }

    override fun hideLoading() {
        (activity as? MainActivity)?.hideLoading()
    }
    override fun hideMovies() {
        viewBinding.countText.visibility = View.GONE
        viewBinding.folderList.visibility = View.GONE
    }
    override fun setAlbumsLabel(label: String) {
        viewBinding.titleText.text = label
    }

    override fun setMoviesLabel(label: String) {
        viewBinding.countText.text = label
    }

    override fun showAlbums() {
        viewBinding.titleText.visibility = View.VISIBLE
        viewBinding.bookmarkList.visibility = View.VISIBLE
    }

    /**
     * The positive button calls onDeleteConfirmed. The negative button and cancelling the dialog
     * both call onDeleteCancelled.
     */
    override fun showDeleteConfirmation() {
        deleteDialog = AlertDialog.Builder(activity)
            .setMessage(stringHolder.my_delete_movie_confirm)
            .setPositiveButton(stringHolder.my_delete_movie_confirm_ok) { _, _ ->
                presenter.onDeleteConfirmed()
            }
            .setNegativeButton(stringHolder.my_delete_movie_confirm_cancel) { _, _ ->
                presenter.onDeleteCancelled()
            }
            .setOnCancelListener {
                presenter.onDeleteCancelled()
            }
            .show()
    }

    /**
     * Only reveals headerLayout. The caption text inside it was already set in init.
     */
    override fun showEmptyCaption() {
        viewBinding.headerLayout.visibility = View.VISIBLE
    }

    override fun showLoading() {
        (activity as? MainActivity)?.showLoading()
    }

    override fun showMovies() {
        viewBinding.countText.visibility = View.VISIBLE
        viewBinding.folderList.visibility = View.VISIBLE
    }

    /**
     * The animation is scheduled before notifyDataSetChanged so the full rebind plays it.
     */
    override fun updateAlbumsList(animate: Boolean) {
        if (animate) viewBinding.bookmarkList.scheduleLayoutAnimation()
        albumsRVAdapter.notifyDataSetChanged()
    }

    /**
     * index is an adapter position supplied by the presenter, and only that row is rebound.
     */
    override fun updateAlbumsListItem(index: Int) {
        albumsRVAdapter.notifyItemChanged(index)
    }
    override fun updateMoviesList(animate: Boolean) {
        if (animate) viewBinding.folderList.scheduleLayoutAnimation()
        moviesRVAdapter.notifyDataSetChanged()
    }

    override fun updateMoviesListItem(index: Int) {
        moviesRVAdapter.notifyItemChanged(index)
    }
}
