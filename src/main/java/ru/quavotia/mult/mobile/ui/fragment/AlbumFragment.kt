/*
 * Shows one album's tracks with bookmark, download-all and offer controls. The presenter is built
 * from the "album" Parcelable that newInstance puts in the arguments, then injected. The list
 * adapter reads presenter.stateHolder, so the list data lives in the presenter and the fragment
 * only notifies the adapter. Clicks are forwarded to the presenter, which pushes state back
 * through the AlbumView methods for title, cover, list, bookmark icon, labels, offer, dialog and
 * snackbar. For users without a subscription, a language subscription held from onResume to
 * onPause refreshes the offer.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.common.extension.dpToPx
import android.app.AlertDialog
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentAlbumBinding
import ru.quavotia.mult.mobile.presenter.AlbumPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.AlbumView
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.ui.BackButtonListener
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import unnamed.SpacingItemDecoration as PaddingDecoration
import ru.quavotia.mult.mobile.ui.adapter.TracksRVAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class AlbumFragment : BaseFragment(R.layout.fragment_album), AlbumView, BackButtonListener {

    private val presenter by moxyPresenter {
        // The !! throws if the arguments lack "album", so instances must come from newInstance.
        AlbumPresenter(requireArguments().getParcelable<Album>("album")!!).also { App.instance.appComponent.inject(it) }
    }
    private val viewBinding by viewBinding(FragmentAlbumBinding::bind)
    lateinit var adapter: TracksRVAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()

        // Without a subscription the offer follows the current language
        if (!presenter.userSession.isSubscribed()) {
            val langObservable = presenter.localization.getLangObservable()
            // The previous subscription is disposed before it is replaced, so repeated resumes
            // never stack listeners.
            langDisposable?.dispose()
            langDisposable = langObservable.subscribe {
                presenter.updateOffer()
            }
            // The subscription lives until the screen pauses and is made again on resume.
            return
        }
        // Subscribed users get no offer, and no language subscription is made for them.
        presenter.viewState.hideOffer()
    }

    override fun onPause() {
        langDisposable?.dispose()
        langDisposable = null
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // Back and the toolbar's up arrow, in onOptionsItemSelected, both leave through the same
        // router exit.
        presenter.router.exit()
    }

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        adapter = presenter.stateHolder.let {
            TracksRVAdapter(it)
        }.also {
            App.instance.appComponent.inject(it)
        }

        viewBinding.episodesList.apply {
            layoutManager = LinearLayoutManager(activity)
            // The guard keeps the 8 dp spacing from being added twice when init runs again on the
            // same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(PaddingDecoration(requireActivity().dpToPx(8).toInt(), false))
            }
            adapter = this@AlbumFragment.adapter
        }
        // The title shows only when the app bar is fully collapsed. For example, a range of 300
        // with offset -300 sums to 0, so the title is visible; at offset -299 it is hidden.
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewBinding.titleText.visibility =
                if (appBarLayout.totalScrollRange + verticalOffset == 0) View.VISIBLE else View.INVISIBLE
        })
        viewBinding.headerRow.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.onToggleBookmark()
            }
        viewBinding.actionRow.clicks()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                presenter.onDownloadAll()
            }
        viewBinding.playImage.clicks().subscribe {
            // The play image and the offer layout both belong to the offer block that showOffer
            // and hideOffer toggle.
            presenter.onOfDismissClick()
        }
        viewBinding.contentLayout.clicks().subscribe {
            presenter.onOfAdditionalVideoClick()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun setTitle(title: String?) {
        viewBinding.subtitleText.text = title
        viewBinding.titleText.text = title
    }

    override fun loadImage(url: String) {
        // The requested width is the logo dimension minus horizontal padding, kept at 1 px or
        // more. For example, 120 px with 8 px of padding on each side gives 104.
        presenter.imageLoader.loadInto(
            url,
            viewBinding.coverImage,
            width = (viewBinding.coverImage.resources.getDimensionPixelSize(R.dimen.album_logo_width)
                    - viewBinding.coverImage.paddingLeft
                    - viewBinding.coverImage.paddingRight)
                .coerceAtLeast(1)
        )
        // The cover starts 500 px to the left and slides to its laid-out position over 500 ms. The
        // anticipate-overshoot curve swings slightly past both ends.
        TranslateAnimation(
            Animation.ABSOLUTE, -500f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f,
            Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            duration = 500
            interpolator = AnticipateOvershootInterpolator(1.0f)
            viewBinding.coverImage.animation = this
            startNow()
        }
    }

    override fun updateList(force: Boolean) {
        if (force) {
            // A forced update also replays the list's layout animation before the full refresh.
            viewBinding.episodesList.scheduleLayoutAnimation()
        }
        adapter.notifyDataSetChanged()
    }

    override fun updateListItem(index: Int) {
        // A single changed row is redrawn alone, without rebinding the whole list.
        adapter.notifyItemChanged(index)
    }

    override fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun setDownloading(downloading: Boolean) {
        viewBinding.loadingProgress.visibility =
            if (downloading) View.VISIBLE else View.GONE
    }

    override fun setBookmarked(bookmarked: Boolean) {
        viewBinding.favoriteImage.setImageResource(
            if (bookmarked) R.drawable.ic_favorite else R.drawable.ic_favorite_border
        )
    }

    override fun setDownloadAllLabel(text: String?) {
        viewBinding.statusText.text = text
    }

    override fun setAddToBookmarksLabel(text: String?) {
        viewBinding.countText.text = text
    }

    override fun showDownloadAllConfirmation(strings: StringHolder?) {
        // The dialog is kept so closeDownloadAllConfirmation can dismiss it. A null strings holder
        // leaves every text null.
        downloadAllDialog = AlertDialog.Builder(activity)
            .setMessage(strings?.download_all_confirmation)
            .setPositiveButton(strings?.download_all_confirmation_ok) { _, _ ->
                presenter.onDownloadAllConfirmed()
            }
            .setNegativeButton(strings?.download_all_confirmation_cancel) { _, _ ->
                presenter.onDownloadAllCancelled()
            }
            .setOnCancelListener {
                // Cancelling by Back or an outside touch counts the same as pressing the negative
                // button.
                presenter.onDownloadAllCancelled()
            }
            .show()
    }

    override fun closeDownloadAllConfirmation() {
        downloadAllDialog?.dismiss()
    }

    override fun showOffer(message: String?, buttonText: String?) {
        viewBinding.descriptionText.text = message
        viewBinding.durationText.text = buttonText
        viewBinding.contentLayout.visibility = View.VISIBLE
    }

    override fun hideOffer() {
        viewBinding.contentLayout.visibility = View.GONE
    }

    override fun showDownloadingMessage(message: String?, actionName: String?) {
        // When the fragment has no view, no snackbar is shown. A null message becomes empty text.
        view?.let {
            val snackbar = Snackbar.make(it, message.orEmpty(), Snackbar.LENGTH_LONG)
            snackbar.setAction(actionName) {
                presenter.onShowDownloads()
            }
            snackbar.show()
        }
    }

    override fun requestNotificationPermission() {
        // a runtime permission only from API 33
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
        }
    }

    private var downloadAllDialog: AlertDialog? = null

    /**
     * This is non-null only between onResume and onPause, and only for users without a
     * subscription.
     */
    private var langDisposable: Disposable? = null

    companion object {
        /**
         * The album goes in as the "album" argument that the presenter factory reads back.
         */
        fun newInstance(album: Album) = AlbumFragment().apply {
            arguments = Bundle().apply { putParcelable("album", album) }
        }
    }
}
