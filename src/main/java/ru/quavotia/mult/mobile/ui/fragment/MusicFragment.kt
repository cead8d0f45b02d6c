/*
 * Builds a music screen of five horizontal lists, each fed by an AlbumsRVAdapter over a different
 * presenter subject. In init, each list gets a SectionHelper on its label text and a
 * SectionAnimator on the list, both started there and taken down once the presenter calls the
 * matching updateSectionN. A Moxy-created MusicPresenter drives the MusicView methods: it shows
 * and hides sections, sets labels and manages the offer block. onResume and onPause bracket a
 * language subscription that rebuilds the offer for users without a subscription. Loading calls go
 * to the host activity only when it is a MainActivity.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import moxy.ktx.moxyPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMusicBinding
import ru.quavotia.mult.mobile.presenter.MusicPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.MusicView
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import ru.quavotia.mult.ui.BackButtonListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import ru.quavotia.mult.mobile.ui.adapter.AlbumsRVAdapter
import unnamed.SectionAnimator
import unnamed.SectionHelper
import unnamed.SectionHelperFactory
import unnamed.SectionStyle
import com.jakewharton.rxbinding4.view.clicks
import by.kirich1409.viewbindingdelegate.viewBinding

class MusicFragment : BaseMvpFragment(R.layout.fragment_music),
    BackButtonListener, MusicView {

    /**
     * Moxy creates the presenter lazily on the main-thread scheduler, and the app component
     * injects it inside also, before anything can read it.
     */
    val presenter by moxyPresenter {
        MusicPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
    }
    /**
     * Set to true here and never reassigned in this class, so the base fragment always sees this
     * screen as keeping bottom navigation visible.
     */
    override var bottomNavigationVisible = true

    /**
     * The binding is resolved from the fragment's view with FragmentMusicBinding::bind, so every
     * view method here needs the view to exist.
     */
    val viewBinding: FragmentMusicBinding by viewBinding(FragmentMusicBinding::bind)

    /**
     * Each section N pairs a helper on a label TextView with an animator on a list. All ten stay
     * null until init, and updateSectionN reaches them through safe calls, so an update before
     * init leaves them alone.
     */
    var section1Binder: SectionHelper? = null
    var section1Controller: SectionAnimator? = null

    var section2Binder: SectionHelper? = null
    var section2Controller: SectionAnimator? = null

    var section3Binder: SectionHelper? = null
    var section3Controller: SectionAnimator? = null

    var section4Binder: SectionHelper? = null
    var section4Controller: SectionAnimator? = null

    var section5Binder: SectionHelper? = null
    var section5Controller: SectionAnimator? = null

    /**
     * Holds the language subscription from onResume until onPause. It is null whenever no
     * subscription is live.
     */
    private var offerDisposable: Disposable? = null

    override fun init() {
        // One style, built from two resource colors read without a theme, is shared by all five
        // helpers and all five animators.
        val sectionStyle = SectionStyle(
            resources.getColor(R.color.music_placeholder_base, null),
            resources.getColor(R.color.music_placeholder_highlight, null)
        )

        // Section 1 uses trackList, timeText, loadingSubject and headerLayout. The later sections
        // follow the same shape: 2 uses albumList, descriptionText, errorSubject and
        // playlistLayout; 3 uses artistList, labelText, itemsSubject and downloadLayout; 4 uses
        // genreList, statusText, selectionSubject and historyLayout; 5 uses recentList, hintText,
        // refreshSubject and settingsLayout.
        with(viewBinding.trackList) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // The adapter is injected before it is assigned, so the list never holds an adapter
            // that lacks its dependencies.
            adapter = AlbumsRVAdapter(presenter.loadingSubject).also {
                App.instance.appComponent.inject(it)
            }
        }
        // The helper is attached at once and stays attached until updateSection1 detaches it.
        section1Binder =
            SectionHelperFactory.create(viewBinding.timeText, sectionStyle)
                .also { it.attach() }
        // placeholder rows (layout item_album) shown five times until the list is filled
        section1Controller = SectionAnimator(viewBinding.trackList, R.layout.item_album, 5, sectionStyle)
            .also { it.start() }
        with(viewBinding.albumList) {
            layoutManager = LinearLayoutManager(viewBinding.trackList.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = AlbumsRVAdapter(presenter.errorSubject).also {
                App.instance.appComponent.inject(it)
            }
        }
        section2Binder =
            SectionHelperFactory.create(viewBinding.descriptionText, sectionStyle)
                .also { it.attach() }
        section2Controller = SectionAnimator(viewBinding.albumList, R.layout.item_album, 5, sectionStyle)
            .also { it.start() }
        with(viewBinding.artistList) {
            layoutManager = LinearLayoutManager(viewBinding.trackList.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = AlbumsRVAdapter(presenter.itemsSubject).also {
                App.instance.appComponent.inject(it)
            }
        }
        section3Binder =
            SectionHelperFactory.create(viewBinding.labelText, sectionStyle)
                .also { it.attach() }
        section3Controller = SectionAnimator(viewBinding.artistList, R.layout.item_album, 5, sectionStyle)
            .also { it.start() }
        with(viewBinding.genreList) {
            layoutManager = LinearLayoutManager(viewBinding.trackList.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = AlbumsRVAdapter(presenter.selectionSubject).also {
                App.instance.appComponent.inject(it)
            }
        }
        section4Binder =
            SectionHelperFactory.create(viewBinding.statusText, sectionStyle)
                .also { it.attach() }
        section4Controller = SectionAnimator(viewBinding.genreList, R.layout.item_album, 5, sectionStyle)
            .also { it.start() }
        with(viewBinding.recentList) {
            layoutManager = LinearLayoutManager(viewBinding.trackList.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = AlbumsRVAdapter(presenter.refreshSubject).also {
                App.instance.appComponent.inject(it)
            }
        }
        section5Binder =
            SectionHelperFactory.create(viewBinding.hintText, sectionStyle)
                .also { it.attach() }
        section5Controller = SectionAnimator(viewBinding.recentList, R.layout.item_album, 5, sectionStyle)
            .also { it.start() }
        // Clicks on imageView go to onServicesClick. Clicks on contentLayout, the block that
        // showOffer fills and reveals, go to onStartTrialClick.
        viewBinding.imageView.clicks().subscribe {
            presenter.onServicesClick()
        }
        viewBinding.contentLayout.clicks().subscribe {
            presenter.onStartTrialClick()
        }
    }

    /**
     * Back navigation is handed to the presenter's router, and the fragment does nothing else
     * here.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    /**
     * Only calls super, so a configuration change adds no work of its own here.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Subscribed users only get hideOffer. For others, each language emission rebuilds the offer
     * text, and the subscription is held until the fragment pauses.
     */
    override fun onResume() {
        super.onResume()
        // Inside let, the name presenter shadows the property but points to the same object.
        presenter.let { presenter ->
            if (presenter.userSession.isSubscribed()) {
                presenter.viewState.hideOffer()
            } else {
                // Every emission from the language stream calls updateOffer. The Disposable is
                // stored so that onPause can end the stream.
                presenter.localization.getLangObservable()
                    .subscribe { presenter.updateOffer() }
                    .also { offerDisposable = it }
            }
        }
    }

    override fun onPause() {
        // Disposing before super.onPause and then clearing the field makes a second onPause
        // harmless and lets the next onResume start a fresh subscription.
        offerDisposable?.dispose()
        offerDisposable = null
        super.onPause()
    }

    /**
     * The safe cast makes this a no-op when the host is not a MainActivity.
     */
    override fun hideLoading() {
        (activity as? MainActivity)?.hideLoading()
    }

    /**
     * Only hides the offer block. showOffer is the only method here that makes it visible again.
     */
    override fun hideOffer() {
        viewBinding.contentLayout.visibility = View.GONE
    }
    /**
     * Hides the section's container and refreshes its list. If init has not set an adapter yet,
     * only the hiding happens.
     */
    override fun hideSection1() {
        viewBinding.headerLayout.visibility = View.GONE
        viewBinding.trackList.adapter?.notifyDataSetChanged()
    }
    override fun hideSection2() {
        viewBinding.playlistLayout.visibility = View.GONE
        viewBinding.albumList.adapter?.notifyDataSetChanged()
    }
    override fun hideSection3() {
        viewBinding.downloadLayout.visibility = View.GONE
        viewBinding.artistList.adapter?.notifyDataSetChanged()
    }
    override fun hideSection4() {
        viewBinding.historyLayout.visibility = View.GONE
        viewBinding.genreList.adapter?.notifyDataSetChanged()
    }
    override fun hideSection5() {
        viewBinding.settingsLayout.visibility = View.GONE
        viewBinding.recentList.adapter?.notifyDataSetChanged()
    }
    /**
     * Writes into the same TextView that section1Binder was attached to in init.
     */
    override fun setSection1Label(label: String) {
        viewBinding.timeText.text = label
    }
    override fun setSection2Label(label: String) {
        viewBinding.descriptionText.text = label
    }
    override fun setSection3Label(label: String) {
        viewBinding.labelText.text = label
    }
    override fun setSection4Label(label: String) {
        viewBinding.statusText.text = label
    }
    override fun setSection5Label(label: String) {
        viewBinding.hintText.text = label
    }
    override fun setTitle(title: String) {
        viewBinding.toolbar.title = title
    }
    override fun showLoading() {
        (activity as? MainActivity)?.showLoading()
    }
    /**
     * The toast is dropped when the fragment is not attached to an activity.
     */
    override fun showMessage(message: String) {
        activity?.let {
            Toast.makeText(it, message, Toast.LENGTH_SHORT).show()
        }
    }
    /**
     * Fills in the title and time text before revealing the block, so the old text is never shown.
     */
    override fun showOffer(title: String, time: String) {
        viewBinding.titleText.text = title
        viewBinding.countText.text = time
        viewBinding.contentLayout.visibility = View.VISIBLE
    }
    override fun showSection1() {
        viewBinding.headerLayout.visibility = View.VISIBLE
    }
    override fun showSection2() {
        viewBinding.playlistLayout.visibility = View.VISIBLE
    }
    override fun showSection3() {
        viewBinding.downloadLayout.visibility = View.VISIBLE
    }
    override fun showSection4() {
        viewBinding.historyLayout.visibility = View.VISIBLE
    }
    override fun showSection5() {
        viewBinding.settingsLayout.visibility = View.VISIBLE
    }
    /**
     * Does nothing until init has set an adapter. It detaches the helper and stops the animator,
     * then schedules the layout animation before notifyDataSetChanged so the rebind plays it. For
     * example, animate=false takes down the placeholders and refreshes without any animation.
     */
    override fun updateSection1(animate: Boolean) {
        viewBinding.trackList.run {
            adapter?.let { adapter ->
                section1Binder?.detach()
                section1Controller?.stop()
                if (animate) scheduleLayoutAnimation()
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Same sequence as updateSection1, applied to albumList and the section 2 helper and animator.
     */
    override fun updateSection2(animate: Boolean) {
        viewBinding.albumList.run {
            adapter?.let { adapter ->
                section2Binder?.detach()
                section2Controller?.stop()
                if (animate) scheduleLayoutAnimation()
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Same sequence as updateSection1, applied to artistList and the section 3 pair.
     */
    override fun updateSection3(animate: Boolean) {
        viewBinding.artistList.run {
            adapter?.let { adapter ->
                section3Binder?.detach()
                section3Controller?.stop()
                if (animate) scheduleLayoutAnimation()
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Same sequence as updateSection1, applied to genreList and the section 4 pair.
     */
    override fun updateSection4(animate: Boolean) {
        viewBinding.genreList.run {
            adapter?.let { adapter ->
                section4Binder?.detach()
                section4Controller?.stop()
                if (animate) scheduleLayoutAnimation()
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Same sequence as updateSection1, applied to recentList and the section 5 pair.
     */
    override fun updateSection5(animate: Boolean) {
        viewBinding.recentList.run {
            adapter?.let { adapter ->
                section5Binder?.detach()
                section5Controller?.stop()
                if (animate) scheduleLayoutAnimation()
                adapter.notifyDataSetChanged()
            }
        }
    }

    companion object {
        /**
         * Returns a new fragment with no arguments, since all its data comes from the presenter.
         */
        fun newInstance() = MusicFragment()
    }
}
