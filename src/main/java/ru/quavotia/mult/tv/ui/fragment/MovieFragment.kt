/*
 * Shows one movie's detail screen on a TV layout: a blurred poster background and a stack of
 * leanback rows for the menu, a banner, action buttons and episodes, all driven by a Moxy
 * MoviePresenter through the MovieView callbacks. The presenter is built from the Movie that
 * newInstance stores in the arguments. onCreateView inflates the binding and postpones the enter
 * transition, and updateEpisodesList resumes it once episodes arrive. init must run before
 * setBanner, setBookmarked, onSortChange or updateEpisodesList, because those use adapters that
 * init creates. The action buttons are changed in place: their type and title are swapped and the
 * adapter is told to rebind.
 */
package ru.quavotia.mult.tv.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.withSizeSuffix
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.model.entity.Movie
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentMovieBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.tv.presenter.MoviePresenter
import ru.quavotia.mult.model.entity.Episode
import android.widget.ImageView
import androidx.leanback.widget.OnItemViewClickedListener
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MovieActionItem
import ru.quavotia.mult.tv.view.MovieView

import ru.quavotia.mult.App
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ItemAdapter
import androidx.leanback.widget.ListRow as ItemRow
import unnamed.ItemSelectedListener
import unnamed.RowClickHandler
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.BannerViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieActionViewPresenter

class MovieFragment() : MvpAppCompatFragment(R.layout.tv_fragment_movie), MovieView, OnKeyListener,
    BackButtonListener {

    /**
     * Assigned in onCreateView from the app component's image loader provider; it is lateinit, so
     * reading it earlier throws.
     */
    lateinit var imageLoader: IImageLoader<ImageView>

    /**
     * Set in onCreateView; the view methods below dereference it with !!, so they must not run
     * before the view is created.
     */
    private var binding: TvFragmentMovieBinding? = null

    /**
     * Kept from init so that onSortChange and setBookmarked can set button titles from the same
     * strings.
     */
    private lateinit var stringHolder: StringHolder

    /**
     * Root adapter holding the four rows in the order menu, banner, actions, episodes; every init
     * call replaces it.
     */
    lateinit var rootOA: ItemAdapter
    private lateinit var menuOA: ItemAdapter
    private lateinit var bannerOA: ItemAdapter
    private lateinit var actionsOA: ItemAdapter
    private lateinit var episodesOA: ItemAdapter

    private lateinit var menuRow: ItemRow
    private lateinit var bannerRow: ItemRow
    private lateinit var actionsRow: ItemRow
    private lateinit var episodesRow: ItemRow

    /**
     * Looked up once from the layout and reused on later init calls, so its listeners are attached
     * only one time.
     */
    private var rowFragment: RowFragment? = null

    @InjectPresenter
    lateinit var presenter: MoviePresenter

    /**
     * Builds the presenter from the "movie" argument written by newInstance, with the main-thread
     * scheduler, and injects its dependencies before returning it; a fragment created without that
     * argument fails on the cast.
     */
    @ProvidePresenter
    fun providePresenter() = MoviePresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("movie") as Movie).also { App.instance.appComponent.inject(it) }

    override fun exit() {
        activity?.finish()
    }

    /**
     * Back is handed to the presenter's router rather than handled here.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    /**
     * Hides contentLayout; showLoading makes it visible again.
     */
    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }

    override fun init(stringHolder: StringHolder, menuItems: List<MainMenuItem>) {
        this.stringHolder = stringHolder

        // Only the first init locates the child RowFragment and wires its listeners; the !! throws
        // if the layout has no R.id.row_fragment, and the cast fails if that fragment is not a
        // RowFragment.
        if (rowFragment == null) {

            rowFragment = (childFragmentManager.findFragmentById(R.id.row_fragment)!! as RowFragment).also {
                it.setStateListener(RowClickHandler(6))
            }

            // Clicks on items in every row are forwarded unchanged to presenter.onItemClicked.
            rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> presenter.onItemClicked(item) }
            rowFragment?.setOnItemViewSelectedListener(ItemSelectedListener(9))
        }

        // The selector gets row heights per item class: 80 for menu items and 30 for action items;
        // no other class gets an explicit height here.
        val classPresenterSelector = ViewBinder()

        classPresenterSelector.setRowHeight(MainMenuItem::class, 80)

        classPresenterSelector.setRowHeight(MovieActionItem::class, 30)

        classPresenterSelector.shadowEnabled = false
        classPresenterSelector.selectEffectEnabled = false

        rootOA = ItemAdapter(classPresenterSelector)

        val menuPresenter = MenuViewPresenter()

        menuOA = ItemAdapter(menuPresenter)
        menuOA.addAll(menuItems)
        val bannerPresenter = BannerViewPresenter()
        bannerPresenter.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        bannerOA = ItemAdapter(bannerPresenter)
        actionsOA = ItemAdapter(MovieActionViewPresenter())
        // The three buttons start in the not-bookmarked, default-order state; setBookmarked and
        // onSortChange later find them by type and rewrite them in place.
        actionsOA.addAll(
            listOf(
                MovieActionItem(
                    type = MovieActionItem.Type.ACTION_PLAY_ALL,
                    title = stringHolder.play_all
                ),
                MovieActionItem(
                    type = MovieActionItem.Type.ACTION_ADD_BOOKMARK,
                    title = stringHolder.add_to_bookmarks
                ),
                MovieActionItem(
                    type = MovieActionItem.Type.ACTION_SORT_ASC,
                    title = stringHolder.default_order
                )
            )
        )

        // Episode cards report focus to presenter.onEpisodeFocused; the card presenter is injected
        // before the adapter uses it.
        episodesOA =
            ItemAdapter(EpisodeViewPresenter { episode -> presenter.onEpisodeFocused(episode) }.also {

                App.instance.appComponent
                    .inject(it)
            })

        menuRow = ItemRow(menuOA)
        bannerRow = ItemRow(bannerOA)
        actionsRow = ItemRow(actionsOA)
        episodesRow = ItemRow(episodesOA)

        // The order of additions is the order the rows appear in the row fragment.
        rootOA.items.add(menuRow)
        rootOA.items.add(bannerRow)
        rootOA.items.add(actionsRow)
        rootOA.items.add(episodesRow)

        // Setting the new root adapter replaces whatever rows an earlier init call had set.
        rowFragment!!.setAdapter(rootOA)
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, state: Bundle?): View {
        binding = TvFragmentMovieBinding.inflate(inflater, group, false)

        // The enter transition waits until updateEpisodesList has filled the episode row.
        postponeEnterTransition()

        imageLoader = App.instance.appComponent.imageLoaderProvider.get()

        return binding!!.root
    }

    /**
     * Turns the sort button into the opposite action: isAscending true gives ACTION_SORT_DESC
     * titled new_first, false gives ACTION_SORT_ASC titled default_order. The button is matched by
     * either sort type, so repeated calls keep finding it; if none is present nothing happens.
     * Each item is cast to MovieActionItem, which holds because init fills actionsOA only with
     * those.
     */
    override fun onSortChange(isAscending: Boolean) {
        (actionsOA.items
            .find { item ->
                item as MovieActionItem
                item.type == MovieActionItem.Type.ACTION_SORT_ASC || item.type == MovieActionItem.Type.ACTION_SORT_DESC
            } as MovieActionItem?)
            ?.also {
                it.type = if (isAscending) {
                    MovieActionItem.Type.ACTION_SORT_DESC
                } else {
                    MovieActionItem.Type.ACTION_SORT_ASC
                }
                it.title = if (isAscending) {
                    stringHolder.new_first
                } else {
                    stringHolder.default_order
                }

                // The item is mutated in place, so the adapter must be told to rebind its views.
                actionsOA.notifyDatasetChanged()
            }
    }

    override fun setBackground(url: String) {
        // Stops once the fragment is detached, since requireActivity below would throw.
        if (activity == null) {
            return
        }

        val screenWidth = binding!!.ivDetailsPoster.resources.displayMetrics.widthPixels

        // Caps the request at 1080 px: a 1920-px-wide screen asks for 1080, a 720-px one for 720.
        val size = minOf(screenWidth, 1080)

        val imageUrl = withSizeSuffix(size, url)

        // Loads a square size-by-size image cropped to the center, shows the current poster as
        // placeholder while loading, and blurs it with radius 25 after downsampling by 5.
        Glide.with(requireActivity())
            .load(imageUrl)
            .override(size, size)
            .centerCrop()
            .placeholder(binding!!.ivDetailsPoster.drawable)
            .apply(bitmapTransform(BlurTransformation(25, 5)))
            .into(binding!!.ivDetailsPoster)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {

    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {

    }

    /**
     * The banner row holds a single URL item, and each call replaces it.
     */
    override fun setBanner(url: String) {
        bannerOA.replaceAll(listOf(url))
    }

    /**
     * Works like onSortChange: true gives ACTION_REMOVE_BOOKMARK titled delete_from_bookmarks,
     * false gives ACTION_ADD_BOOKMARK titled add_to_bookmarks, and the button is matched by either
     * bookmark type.
     */
    override fun setBookmarked(isBookmarked: Boolean) {
        (actionsOA.items
            .find { item ->
                item as MovieActionItem
                item.type == MovieActionItem.Type.ACTION_REMOVE_BOOKMARK || item.type == MovieActionItem.Type.ACTION_ADD_BOOKMARK
            } as MovieActionItem?)
            ?.also {
                it.type = if (isBookmarked) {
                    MovieActionItem.Type.ACTION_REMOVE_BOOKMARK
                } else {
                    MovieActionItem.Type.ACTION_ADD_BOOKMARK
                }
                it.title = if (isBookmarked) {
                    stringHolder.delete_from_bookmarks
                } else {
                    stringHolder.add_to_bookmarks
                }
                actionsOA.notifyDatasetChanged()
            }
    }

    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    override fun updateEpisodesList(episodes: List<Episode>) {
        episodesOA.replaceAll(episodes)
        // The rows have content: the postponed enter transition may run.
        startPostponedEnterTransition()
    }


    companion object {
        /**
         * Stores the movie under the "movie" key that providePresenter reads back, so Movie must
         * be Serializable for putSerializable.
         */
        fun newInstance(movie: Movie) = MovieFragment().apply {
            arguments = Bundle().apply {
                putSerializable("movie", movie)
            }
        }
    }
}
