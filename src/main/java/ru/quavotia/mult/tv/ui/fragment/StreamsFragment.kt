/*
 * Shows the TV streams screen as leanback rows in a child RowFragment: a top menu row and a row of
 * Stream items, with a blurred background image behind them. The Moxy presenter calls init first
 * to build the adapters, then fills the streams row with updateStreamsList, which also releases
 * the enter transition postponed in onCreateView. Selecting anything other than a Stream shows the
 * global menu, and item clicks go to the presenter. setBackground and the loading methods use the
 * view binding, so onCreateView must already have run.
 */
package ru.quavotia.mult.tv.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.withSizeSuffix
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import ru.quavotia.mult.model.image.IImageLoader
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentStreamsBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.StreamsPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MovieActionItem
import ru.quavotia.mult.model.entity.Stream
import androidx.leanback.widget.OnItemViewClickedListener
import ru.quavotia.mult.tv.ui.viewpresenter.StreamViewPresenter
import ru.quavotia.mult.tv.view.StreamsView
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ObjectAdapter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import unnamed.RowDecoration
import ru.quavotia.mult.App
import androidx.leanback.widget.ListRow
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.BannerViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter

class StreamsFragment : MvpAppCompatFragment(R.layout.tv_fragment_streams), StreamsView, BackButtonListener, OnKeyListener {
    
    @InjectPresenter
    lateinit var presenter: StreamsPresenter

    @ProvidePresenter
    fun providePresenter() = StreamsPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
    
    /**
     * Holds the menu row followed by the streams row.
     */
    private lateinit var rootOA: ObjectAdapter
    
    private lateinit var menuOA: ObjectAdapter
    private lateinit var bannerOA: ObjectAdapter
    private lateinit var streamsOA: ObjectAdapter
    
    private lateinit var menuRow: ListRow
    private lateinit var streamsRow: ListRow
    
    private var binding: TvFragmentStreamsBinding? = null

    /** Set by StreamsFragment_MembersInjector. */
    lateinit var imageLoader: IImageLoader<ImageView>
    private var rowFragment: RowFragment? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TvFragmentStreamsBinding
            .inflate(inflater, container, false)
        
        postponeEnterTransition()
        
        return binding!!.root
    }
    
    override fun init(stringHolder: StringHolder, items: List<MainMenuItem>) {
        // The row fragment lookup, decoration and selection listener are set up only on the first
        // init.
        if (rowFragment == null) {
            rowFragment = childFragmentManager.findFragmentById(R.id.rows_container) as RowFragment
            rowFragment?.setDecoration(RowDecoration(11))
            rowFragment?.setSelectionListener { _, _, _ ->
                if (rowFragment?.selectedItem !is Stream) {
                    rowFragment?.showGlobalMenu()
                }
            }
        }
        
        // Rows of MainMenuItem get height 80 and rows of MovieActionItem get height 30; shadows
        // and select effects are off.
        val binder = ViewBinder()
        binder.setRowHeight(MainMenuItem::class, 80)
        binder.setRowHeight(MovieActionItem::class, 30)
        binder.shadowEnabled = false
        binder.selectEffectEnabled = false
        
        rootOA = ObjectAdapter(binder)
        
        menuOA = ObjectAdapter(MenuViewPresenter())
        menuOA.addAll(items)
        
        val bannerPresenter = BannerViewPresenter()
        // The banner presenter takes a fresh image loader from the app component's provider.
        bannerPresenter.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        bannerOA = ObjectAdapter(bannerPresenter)
        
        val streamAdapter = StreamViewPresenter()
        // The stream presenter is injected from the app component before it is used.
        App.instance.appComponent.inject(streamAdapter)
        // Unlike the selection listener, this is set on every init, and clicked items pass to the
        // presenter as they are.
        rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> presenter.onStreamsItemClicked(item) }
        streamsOA = ObjectAdapter(streamAdapter)
        
        menuRow = ListRow(menuOA)
        // The banner adapter is read here but is not given a row of its own
        bannerOA
        streamsRow = ListRow(streamsOA)
        
        rootOA.items.add(menuRow)
        rootOA.items.add(streamsRow)
        
        rowFragment?.adapter = rootOA
        
        rowFragment?.selectMenuItem(items, MainMenuItem.Type.MENU_STREAMS)
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    
    }
    
    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
    
    }
    
    override fun setBanner(url: String) {
        // The banner adapter is left holding a single item, the given url.
        bannerOA.replaceAll(listOf(url))
    }
    
    override fun setBackground(url: String) {
        // Returns early when not attached, because requireActivity below would throw.
        if (activity == null) {
            return
        }
        
        val dp = binding!!.logoImageView.resources.displayMetrics
        // Width is capped at 1080 px, so 1920 becomes 1080 and 720 stays 720; the image is then
        // loaded as a square with that side.
        val screenWidth = if(dp.widthPixels > 1080) 1080 else dp.widthPixels
        
        val newUrl = withSizeSuffix(screenWidth, url)
        
        // The current drawable stays as the placeholder until the new image arrives, and the
        // result is blurred with radius 25 and sampling 5.
        Glide.with(requireActivity())
            .load(newUrl)
            .override(screenWidth, screenWidth)
            .centerCrop()
            .placeholder(binding!!.logoImageView.drawable)
            .apply(bitmapTransform(BlurTransformation(25, 5)))
            .into(binding!!.logoImageView)
    }
    
    override fun updateStreamsList(items: List<Stream>) {
        // replaceAll swaps in the whole list rather than appending to it.
        streamsOA.replaceAll(items)
        // The rows have content: the postponed enter transition may run.
        startPostponedEnterTransition()
    }
    
    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }
    
    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }
    
    override fun onBackPressed() {
        // Back always returns to the main screen through the presenter's router.
        presenter.router.backTo(Screens.MainScreen())
    }
    
    override fun exit() {
        // Finishes the host activity, if there is one.
        activity?.finish()
    }

    companion object {
        fun newInstance() = StreamsFragment()
    }
}
