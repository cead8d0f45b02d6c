/*
 * Shows one theme on TV: a menu row, a banner, an actions row and an episode list, over a blurred
 * background image. The presenter is built from the Theme stored in the fragment's arguments by
 * newInstance. onCreateView inflates the layout and holds the enter transition; init then builds
 * the rows, and updateEpisodesList fills the episodes and lets the transition run. setBanner,
 * setBackground, onSortChange and setBookmarked update parts of the screen in place and rely on
 * init having assigned the adapters first.
 */
package ru.quavotia.mult.tv.ui.fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions.bitmapTransform
import jp.wasabeef.glide.transformations.BlurTransformation
import unnamed.withSizeSuffix
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.model.entity.Theme
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentThemeBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.tv.presenter.ThemePresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MovieActionItem
import ru.quavotia.mult.tv.view.ThemeView
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ObjectAdapter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.App
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MovieActionViewPresenter
import ru.quavotia.mult.model.entity.Episode
import android.widget.ImageView
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.ListRow as ListFactory
import unnamed.TvRowFragmentListener
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.BannerViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.EpisodeViewPresenter

class ThemeFragment : MvpAppCompatFragment(R.layout.tv_fragment_theme), ThemeView, OnKeyListener,
    BackButtonListener {

    @InjectPresenter
    lateinit var presenter: ThemePresenter

    @ProvidePresenter
    fun providePresenter() = ThemePresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("theme") as Theme).also { App.instance.appComponent.inject(it) }

    var rowFragment: RowFragment? = null
    lateinit var rootOA: ObjectAdapter
    lateinit var bannerOA: ObjectAdapter
    lateinit var menuRow: ListFactory
    lateinit var bannerRow: ListFactory
    lateinit var actionsOA: ObjectAdapter
    lateinit var actionsRow: ListFactory
    lateinit var episodesOA: ObjectAdapter
    lateinit var episodesRow: ListFactory
    lateinit var menuOA: ObjectAdapter

    var binding: TvFragmentThemeBinding? = null

    lateinit var imageLoader: IImageLoader<ImageView>

    lateinit var stringHolder: StringHolder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TvFragmentThemeBinding.inflate(inflater, container, false)
        postponeEnterTransition()
        // Fetched from the provider on each onCreateView.
        imageLoader = App.instance.appComponent.imageLoaderProvider.get()

        return binding!!.root
    }

    override fun init(s: StringHolder) {
        stringHolder = s
        if (rowFragment == null) {
            val fragment = childFragmentManager.findFragmentById(R.id.rowsFragment)!! as RowFragment
            rowFragment = fragment
            fragment.setListener(TvRowFragmentListener(13))
            // Clicks on any item in any row reach the presenter as the raw item.
            rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> presenter.onItemClicked(item) }
        }

        val source = ViewBinder()
        source.setRowHeight(MainMenuItem::class, 80)
        // Menu rows get height 80 and action rows 30, keyed by item class.
        source.setRowHeight(MovieActionItem::class, 30)
        source.shadowEnabled = false
        source.selectEffectEnabled = false

        rootOA = ObjectAdapter(source)

        menuOA = ObjectAdapter(MenuViewPresenter()).apply {
            // Menu order: home, catalog, audio, then streams only for the "rus" language, then
            // bookmarks, search, subscription and settings. Example: lang "rus" gives eight items
            // with streams fourth; any other value gives seven.
            replaceAll(mutableListOf(
                MainMenuItem(MainMenuItem.Type.MENU_HOME, s.main_screen_label),
                MainMenuItem(MainMenuItem.Type.MENU_CATALOG, s.movies),
                MainMenuItem(MainMenuItem.Type.MENU_AUDIO, s.nav_music_label)
            ).apply {
                if (s.lang == "rus") {
                    add(MainMenuItem(MainMenuItem.Type.MENU_STREAMS, s.streams))
                }
                addAll(
                    listOf(
                        MainMenuItem(MainMenuItem.Type.MENU_BOOKMARKS, s.nav_my_label),
                        MainMenuItem(MainMenuItem.Type.MENU_SEARCH, s.search),
                        MainMenuItem(MainMenuItem.Type.MENU_SUBSCRIPTION, s.subscription),
                        MainMenuItem(MainMenuItem.Type.MENU_SETTINGS, s.nav_settings_label)
                    )
                )
            })
        }

        bannerOA =
            ObjectAdapter(BannerViewPresenter().apply {
                // The banner presenter gets its own loader from the provider, apart from this
                // fragment's field.
                this.imageLoader = App.instance.appComponent.imageLoaderProvider.get()
            })


        // Starts with the single play-all action.
        actionsOA = ObjectAdapter(MovieActionViewPresenter()).apply {
            replaceAll(
                listOf(
                    MovieActionItem(
                        MovieActionItem.Type.ACTION_PLAY_ALL, s.play_all
                    )
                )
            )
        }


        episodesOA = ObjectAdapter(
            EpisodeViewPresenter { episode -> presenter.onEpisodeFocused(episode) }.apply {
                App.instance.appComponent.inject(this)
            }
        )
        menuRow = ListFactory(menuOA)
        bannerRow = ListFactory(bannerOA)
        actionsRow = ListFactory(actionsOA)
        episodesRow = ListFactory(episodesOA)


        // The add order gives menu, banner, actions, episodes from top to bottom.
        rootOA.items.add(menuRow)
        rootOA.items.add(bannerRow)
        rootOA.items.add(actionsRow)
        rootOA.items.add(episodesRow)

        // The enter transition stays held after this; updateEpisodesList releases it.
        rowFragment?.setAdapter(rootOA);
    }

    override fun updateEpisodesList(episodesRowAdapter: List<Episode>) {
        episodesOA.replaceAll(episodesRowAdapter);
        // The rows have content: the postponed enter transition may run.
        startPostponedEnterTransition()
    }

    override fun setBanner(banner: String) {
        // The banner row holds one string item, replaced on each call.
        bannerOA.replaceAll(listOf(banner))
    }

    override fun setBackground(color: String) {
        // Returns when detached, since requireActivity below would throw.
        if (activity == null) {
            return
        }
        // Width is the screen width capped at 1080: a 1920-pixel screen gives 1080, a 720-pixel
        // screen gives 720. The image is loaded square at that size.
        val width = minOf(binding!!.backgroundImage.resources.displayMetrics.widthPixels, 1080)
        val request = Glide.with(requireActivity())
            .load(withSizeSuffix(width, color))
            .override(width, width)
        // The current drawable stays as placeholder until the new image loads, so the background
        // does not blank out; the blur uses radius 25 and sampling 5.
        request.centerCrop()
            .placeholder(binding!!.backgroundImage.drawable)
            .apply(bitmapTransform(BlurTransformation(25, 5)))
            .into(binding!!.backgroundImage)
    }

    override fun onSortChange(desc: Boolean) {
        // Every item is cast to MovieActionItem, so any other item type in this row throws here.
        // Without a sort item in the row, the method returns with no change.
        val sortAction = actionsOA.items.firstOrNull {
            val movieActionItem = it as MovieActionItem
            movieActionItem.type == MovieActionItem.Type.ACTION_SORT_ASC ||
                movieActionItem.type == MovieActionItem.Type.ACTION_SORT_DESC
        } ?: return
        (actionsOA.items[actionsOA.items.indexOf(sortAction)] as MovieActionItem).type =
            if (desc) MovieActionItem.Type.ACTION_SORT_DESC else MovieActionItem.Type.ACTION_SORT_ASC
        (actionsOA.items[actionsOA.items.indexOf(sortAction)] as MovieActionItem).title =
            if (desc) this.stringHolder.new_first else this.stringHolder.default_order
        // The notify call is needed to redraw, since the item was changed in place and not
        // replaced.
        this.actionsOA.notifyDatasetChanged()
    }

    override fun setBookmarked(subscribed: Boolean) {
        // Same lookup as onSortChange, for bookmark items: subscribed true gives REMOVE_BOOKMARK
        // with delete_from_bookmarks, false gives ADD_BOOKMARK with add_to_bookmarks; it returns
        // when none is found.
        val bookmarksActionIndex = actionsOA.items.firstOrNull {
            val movieActionItem = it as MovieActionItem
            movieActionItem.type == MovieActionItem.Type.ACTION_REMOVE_BOOKMARK ||
                movieActionItem.type == MovieActionItem.Type.ACTION_ADD_BOOKMARK
        } ?: return
        (actionsOA.items[actionsOA.items.indexOf(bookmarksActionIndex)] as MovieActionItem).type =
            if (subscribed) MovieActionItem.Type.ACTION_REMOVE_BOOKMARK else MovieActionItem.Type.ACTION_ADD_BOOKMARK
        (actionsOA.items[actionsOA.items.indexOf(bookmarksActionIndex)] as MovieActionItem).title =
            if (subscribed) stringHolder.delete_from_bookmarks else stringHolder.add_to_bookmarks
        actionsOA.notifyDatasetChanged()
    }

    /**
     * Finishes the host activity, or does nothing when detached.
     */
    override fun exit() {
        activity?.finish()
    }

    override fun onBackPressed() {
        // The back key leaves through the presenter's router.
        presenter.router.exit()
    }

    override fun showLoading() {
        // The loading state is the progress bar's visibility; this throws before onCreateView,
        // when binding is null.
        binding!!.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.progressBar.visibility = View.GONE
    }

    /**
     * Both key callbacks are empty, so key events passed here change nothing.
     */
    override fun onKeyUp(i: Int, keyEvent: KeyEvent?) {
    }
    override fun onKeyDown(i: Int, keyEvent: KeyEvent?) {
    }


    companion object {
        /**
         * Stores the Theme as a Serializable under "theme" for providePresenter to read.
         */
        fun newInstance(theme: Theme) = ThemeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("theme", theme)
            }
        }
    }
}
