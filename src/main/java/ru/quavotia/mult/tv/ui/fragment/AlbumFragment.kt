/*
 * TV album screen: a stack of rows (menu, album poster, a single "play all" action, tracks) over a
 * blurred cover background. The album arrives in the arguments bundle written by newInstance, and
 * providePresenter hands it to the presenter, which is then injected from the app component. The
 * presenter calls init first, because init creates the adapters that setPoster and
 * updateTracksList fill. The enter transition is postponed in onCreateView and resumed at the end
 * of init, once the rows exist.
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
import ru.quavotia.mult.databinding.TvFragmentAlbumBinding
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.entity.Track
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.AlbumPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MovieActionItem
import ru.quavotia.mult.tv.view.AlbumView
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieActionViewPresenter
import androidx.leanback.widget.ListRow as AdapterItem
import ru.quavotia.mult.App
import ru.quavotia.mult.tv.ui.viewpresenter.TrackViewPresenter
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as RecyclerAdapter
import unnamed.RowConfig
import unnamed.RowItemClickListener
import ru.quavotia.mult.tv.ui.viewpresenter.AlbumPosterViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.BackButtonListener

class AlbumFragment : MvpAppCompatFragment(R.layout.tv_fragment_album), AlbumView,
    BackButtonListener {

    /**
     * Holds four rows in a fixed order: menu, poster, actions, tracks. Each init call builds it
     * anew.
     */
    lateinit var rootOA: RecyclerAdapter
    @InjectPresenter
    lateinit var presenter: AlbumPresenter

    /**
     * Reads the "album" parcelable stored by newInstance. The !! throws if the fragment was made
     * without it.
     */
    @ProvidePresenter
    fun providePresenter() = AlbumPresenter(AndroidSchedulers.mainThread(), requireArguments().getParcelable<Album>("album")!!).also { App.instance.appComponent.inject(it) }
    /**
     * Set in onCreateView. The view methods dereference it with !!, so they need the view to
     * exist.
     */
    private var binding: TvFragmentAlbumBinding? = null
    private lateinit var menuOA: RecyclerAdapter
    private lateinit var posterOA: RecyclerAdapter
    private lateinit var actionsOA: RecyclerAdapter
    private lateinit var tracksOA: RecyclerAdapter
    private var rowFragment: RowFragment? = null

    /**
     * Back is routed through the presenter's router instead of the default activity handling.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    /**
     * Loading state is shown only through the track list container's visibility: GONE here,
     * VISIBLE in showLoading.
     */
    override fun hideLoading() {
        binding!!.trackListContainer.visibility = View.GONE
    }

    override fun init(strings: StringHolder, items: List<MainMenuItem>) {
        // The child RowFragment lookup and click listener setup happen only on the first init.
        // Later calls reuse it and only swap in a new root adapter.
        if (rowFragment == null) {
            rowFragment = childFragmentManager.findFragmentById(R.id.tracks_fragment) as RowFragment
            rowFragment!!.configure(RowConfig(0))
            rowFragment?.onItemViewClickedListener = RowItemClickListener(0, this)
        }

        // Row heights are keyed by item class, so menu rows and action rows each get their own
        // height.
        val tf = ViewBinder()
        tf.setRowHeight(MainMenuItem::class, 80)
        tf.setRowHeight(MovieActionItem::class, 30)
        tf.shadowEnabled = false
        tf.selectEffectEnabled = false

        rootOA = RecyclerAdapter(tf)

        menuOA = RecyclerAdapter(MenuViewPresenter())
        menuOA.addAll(items)

        val posterPresenter = AlbumPosterViewPresenter()
        posterPresenter.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        posterOA = RecyclerAdapter(posterPresenter)

        actionsOA = RecyclerAdapter(MovieActionViewPresenter())
        actionsOA.items.add(MovieActionItem(MovieActionItem.Type.ACTION_PLAY_ALL, strings.play_all))

        // Track cards need both the image loader and the user session from the app component.
        val tracksPresenter = TrackViewPresenter()
        val component = App.instance.appComponent
        tracksPresenter.imageLoader = component.imageLoaderProvider.get()
        tracksPresenter.userSession = component.userSessionProvider.get()
        tracksOA = RecyclerAdapter(tracksPresenter)

        rootOA.items.add(AdapterItem(menuOA))
        rootOA.items.add(AdapterItem(posterOA))
        rootOA.items.add(AdapterItem(actionsOA))
        rootOA.items.add(AdapterItem(tracksOA))

        // The adapter is attached only after all four rows have been added.
        rowFragment?.setAdapter(rootOA)

        rowFragment?.let { selectMenuItem(it, items, MainMenuItem.Type.MENU_AUDIO) }
        // Resumes the transition postponed in onCreateView.
        startPostponedEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TvFragmentAlbumBinding.inflate(inflater, container, false)
        // The enter transition waits until init has built the rows.
        postponeEnterTransition()
        return binding!!.root
    }

    override fun setBackground(albumImage: String?) {
        if (activity != null) {
            // The screen width capped at 1080 sets both the requested image size and the square
            // Glide target. For example, a 1920 px screen gives 1080, and a 720 px screen gives
            // 720. A null image becomes an empty string before the suffix is added.
            val cardSize = minOf(binding!!.coverImage.resources.displayMetrics.widthPixels, 1080)
            val src = withSizeSuffix(cardSize, albumImage.orEmpty())

            // The current cover drawable is the placeholder, so the old background stays visible
            // while the new one loads. BlurTransformation(25, 5) sets the blur radius and the
            // sampling factor.
            Glide.with(requireActivity()).load(src)
            .override(cardSize, cardSize)
            .centerCrop()
            .placeholder(binding!!.coverImage.drawable)
            .apply(bitmapTransform(BlurTransformation(25, 5)))
            .into(binding!!.coverImage)
        }
    }

    /**
     * The poster row always holds exactly the one album passed in.
     */
    override fun setPoster(album: Album) {
        posterOA.replaceAll(listOf(album))
    }

    override fun showLoading() {
        binding!!.trackListContainer.visibility = View.VISIBLE
    }

    override fun updateTracksList(tracks: List<Track>) {
        tracksOA.replaceAll(tracks)
    }

    companion object {
        /**
         * Stores the album under "album", the key providePresenter reads back.
         */
        fun newInstance(album: Album) = AlbumFragment().apply {
            arguments = Bundle().apply {
                putParcelable("album", album)
            }
        }
    }
}
