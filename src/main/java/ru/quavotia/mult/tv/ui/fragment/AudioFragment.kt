/*
 * TV audio screen: a menu row followed by one row of square album posters per audio section, over
 * a blurred background. The presenter is built with the main-thread scheduler and injected in
 * providePresenter. init builds the root adapter with only the menu row. updateSections then
 * replaces the whole row list while keeping that same menu row on top, so it must come after init.
 * The enter transition postponed in onCreateView is resumed only once sections arrive, not in
 * init.
 */
package ru.quavotia.mult.tv.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.withSizeSuffix
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentAudioBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.AudioPresenter
import ru.quavotia.mult.tv.ui.model.AudioSection
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.view.AudioView
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import androidx.leanback.widget.ListRow as AdapterItem
import ru.quavotia.mult.App
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as RecyclerAdapter
import unnamed.RowCallbackListener
import unnamed.RowConfig
import androidx.leanback.widget.HeaderItem
import ru.quavotia.mult.tv.ui.viewpresenter.PosterSquareViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.BackButtonListener

class AudioFragment : MvpAppCompatFragment(R.layout.tv_fragment_audio), AudioView, BackButtonListener {

    lateinit var rootOA: RecyclerAdapter
    @InjectPresenter
    lateinit var presenter: AudioPresenter

    @ProvidePresenter
    fun providePresenter() = AudioPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }

    private var binding: TvFragmentAudioBinding? = null
    private lateinit var menuOA: RecyclerAdapter
    /**
     * Kept so each updateSections call can put the same menu row first.
     */
    private lateinit var menuRow: AdapterItem
    private var rowFragment: RowFragment? = null

    /**
     * Saved by init so updateSections can reselect the menu entry after replacing all rows. It
     * stays empty until init runs.
     */
    private var items: List<MainMenuItem> = emptyList()

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun hideLoading() {
        binding!!.contentContainer.visibility = View.GONE
    }

    override fun init(strings: StringHolder, items: List<MainMenuItem>) {
        this.items = items
        // Only the first init looks up the RowFragment inside the player container. That call
        // configures it and attaches separate callback listeners for clicks and for selections.
        if (rowFragment == null) {
            rowFragment =
                childFragmentManager.findFragmentById(binding!!.playerFragmentContainer.id) as RowFragment
            rowFragment!!.configure(RowConfig(1))
            rowFragment?.onItemViewClickedListener = RowCallbackListener(this)
            rowFragment?.onItemViewSelectedListener = RowCallbackListener(this)
        }

        val tf = ViewBinder()
        tf.setRowHeight(MainMenuItem::class, 80)
        tf.shadowEnabled = false
        tf.selectEffectEnabled = false

        // Starts with the menu row alone; section rows are added later by updateSections.
        rootOA = RecyclerAdapter(tf)

        menuOA = RecyclerAdapter(MenuViewPresenter())
        menuOA.addAll(items)
        menuRow = AdapterItem(menuOA)

        rootOA.items.add(menuRow)
        rowFragment?.setAdapter(rootOA)

        rowFragment?.let { selectMenuItem(it, items, MainMenuItem.Type.MENU_AUDIO) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TvFragmentAudioBinding.inflate(inflater, container, false)
        // The transition waits for updateSections, not init.
        postponeEnterTransition()
        return binding!!.root
    }

    override fun setBackground(albumImage: String?) {
        if (activity != null) {
            // Same sizing as the album screen: the width is capped at 1080. A 1920 px screen gives
            // 1080, and a 720 px screen keeps 720.
            val cardSize = minOf(binding!!.coverImage.resources.displayMetrics.widthPixels, 1080)
            val src = withSizeSuffix(cardSize, albumImage.orEmpty())

            Glide.with(requireActivity()).load(src)
            .override(cardSize, cardSize)
            .centerCrop()
            .placeholder(binding!!.coverImage.drawable)
            .apply(bitmapTransform(BlurTransformation(25, 5)))
            .into(binding!!.coverImage)
        }
    }

    override fun showLoading() {
        binding!!.contentContainer.visibility = View.VISIBLE
    }

    override fun updateSections(audioSections: List<AudioSection>) {
        // The new list always starts with the menu row. For example, two sections give three rows:
        // menu, section 1, section 2. An empty section list leaves only the menu row.
        val sections = mutableListOf(menuRow)

        for (albumsSection in audioSections) {
            // Each section gets its own presenter and adapter, both loaded with that section's
            // albums.
            val sectionPresenter = PosterSquareViewPresenter()
            sectionPresenter.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
            val sectionAdapter = RecyclerAdapter(sectionPresenter)
            sectionAdapter.addAll(albumsSection.albums)
            sections.add(
                AdapterItem(
                    HeaderItem(
                        0,
                        albumsSection.title
                    ), sectionAdapter
                )
            )
        }
        // Replacing every row clears the selection state, so the menu entry is selected again
        // using the items saved by init.
        rootOA.replaceAll(sections)
        rowFragment?.let { selectMenuItem(it, items, MainMenuItem.Type.MENU_AUDIO) }
        startPostponedEnterTransition()
    }
}
