/*
 * Shows a TV screen with a menu row above a five-column grid of theme cards, over a blurred
 * background image. The presenter is built from the theme list stored in the arguments. It calls
 * init to create the child row and grid fragments and their adapters. It then calls
 * updateThemesList to fill the grid. Focusing a theme card sets three flags that onKeyDown and
 * onKeyUp read to move focus between grid and menu and to show or hide the menu row. Menu and card
 * clicks go through the presenter's router.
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

import androidx.leanback.widget.ListRow
import androidx.leanback.widget.OnItemViewClickedListener
import androidx.leanback.widget.OnItemViewSelectedListener

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentMoviesBinding
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.tv.presenter.ThemesPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.ThemesRowItem
import ru.quavotia.mult.tv.view.ThemesView

import ru.quavotia.mult.App
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ItemAdapter
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.viewpresenter.ThemeViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter

class ThemesFragment :
    MvpAppCompatFragment(R.layout.tv_fragment_movies),
    ThemesView,
    OnKeyListener {

    @InjectPresenter
    lateinit var presenter: ThemesPresenter

    /**
     * The arguments must hold the "themes" entry written by newInstance; requireArguments throws
     * if there are no arguments at all. The presenter gets its injected dependencies before it is
     * returned.
     */
    @Suppress("UNCHECKED_CAST")
    @ProvidePresenter
    fun providePresenter() = ThemesPresenter(AndroidSchedulers.mainThread(), requireArguments().getSerializable("themes") as List<Theme>).also { App.instance.appComponent.inject(it) }

    /**
     * Set in onCreateView; the later !! reads assume the view has been created.
     */
    private var binding: TvFragmentMoviesBinding? = null

    private lateinit var menuRootOA: ItemAdapter
    private lateinit var menuOA: ItemAdapter
    private lateinit var themesOA: ItemAdapter

    /**
     * Both are created together on the first init call; a null rowFragment is how init tells that
     * it is running for the first time.
     */
    private var rowFragment: RowFragment? = null
    private var gridFragment: GridFragment? = null

    /**
     * gridFocusEnabled lets a DPAD_DOWN key-up move focus into the grid, rowFocusEnabled lets
     * DPAD_UP focus the menu row and DPAD_DOWN hide it, and rowsVisible lets DPAD_UP show a hidden
     * menu row.
     */
    private var gridFocusEnabled = true
    private var rowFocusEnabled = false
    private var rowsVisible = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = TvFragmentMoviesBinding.inflate(inflater, container, false)
        // The enter transition is released in updateThemesList once the grid has content.
        postponeEnterTransition()
        return binding!!.root
    }

    override fun init(s: StringHolder) {
        if (rowFragment == null) {
            rowFragment = RowFragment()
            gridFragment = GridFragment()

            // fragment transaction on the child fragment manager
            childFragmentManager.beginTransaction().apply {
                add(R.id.rowsFragment, rowFragment!!)
                add(R.id.gridFragment, gridFragment!!)
            }.commit()

        } else {

            // Both flags are off when the last focused card was outside the first five themes, so
            // the menu row is kept hidden on a repeated init.
            if (!gridFocusEnabled && !rowFocusEnabled) {
                rowFragment?.view?.visibility = View.GONE
            }
        }

        // Selecting in the menu row hands the next DPAD_DOWN back to the grid.
        rowFragment?.onItemViewSelectedListener = OnItemViewSelectedListener { _, _, _, _ ->
            gridFocusEnabled = true
            rowFocusEnabled = false
            rowsVisible = false
        }

        // Home starts a new root screen; every other entry is pushed on top of this one. Items
        // that are not menu items are ignored.
        rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            when {
                item !is MainMenuItem -> {
                }
                item.type == MainMenuItem.Type.MENU_HOME -> {
                    presenter.router.newRootScreen(Screens.MainScreen())
                }
                item.type == MainMenuItem.Type.MENU_BOOKMARKS -> {
                    presenter.router.navigateTo(Screens.BookmarksScreen())
                }
                item.type == MainMenuItem.Type.MENU_AUDIO -> {
                    presenter.router.navigateTo(Screens.AudioScreen())
                }
                item.type == MainMenuItem.Type.MENU_SETTINGS -> {
                    presenter.router.navigateTo(Screens.SettingsScreen())
                }
                item.type == MainMenuItem.Type.MENU_CATALOG -> {
                    presenter.router.navigateTo(Screens.CatalogScreen())
                }
                item.type == MainMenuItem.Type.MENU_STREAMS -> {
                    presenter.router.navigateTo(Screens.StreamsSceen())
                }
                item.type == MainMenuItem.Type.MENU_SEARCH -> {
                    presenter.router.navigateTo(Screens.SearchScreen())
                }
                item.type == MainMenuItem.Type.MENU_SUBSCRIPTION -> {
                    presenter.router.navigateTo(Screens.SubscriptionScreen())
                }
            }
        }

        // Outer presenter for the menu row: rows holding MainMenuItem are 80 high, with no shadow
        // or selection effect.
        val menuPresenters = ViewBinder().apply {
            setRowHeight(MainMenuItem::class, 80)
            shadowEnabled = false
            selectEffectEnabled = false
        }

        menuRootOA = ItemAdapter(menuPresenters)

        val mainPresenters = MenuViewPresenter()
        menuOA = ItemAdapter(mainPresenters)
        // The menu holds Home, Catalog and Audio, then Streams only when the language is "rus",
        // then Bookmarks, Search, Subscription and Settings, giving seven or eight entries.
        val items = arrayListOf(
            MainMenuItem(MainMenuItem.Type.MENU_HOME, s.main_screen_label),
            MainMenuItem(MainMenuItem.Type.MENU_CATALOG, s.movies),
            MainMenuItem(MainMenuItem.Type.MENU_AUDIO, s.nav_music_label),
        )

        if(s.lang == "rus") {
            items.add(MainMenuItem(MainMenuItem.Type.MENU_STREAMS, s.streams))
        }

        items.addAll(
            listOf(
                MainMenuItem(MainMenuItem.Type.MENU_BOOKMARKS, s.nav_my_label),
                MainMenuItem(MainMenuItem.Type.MENU_SEARCH, s.search),
                MainMenuItem(MainMenuItem.Type.MENU_SUBSCRIPTION, s.subscription),
                MainMenuItem(MainMenuItem.Type.MENU_SETTINGS, s.nav_settings_label)
            )
        )

        menuOA.addAll(items)

        // Focusing any card goes through onThemeFocused, which updates the focus flags before
        // informing the presenter.
        themesOA = ItemAdapter(ThemeViewPresenter {
            onThemeFocused(it)
        }.apply {
            imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        })
        // The whole menu sits in a single ListRow, so the row fragment shows one horizontal row.
        menuRootOA.items.add(ListRow(menuOA))

        rowFragment?.apply {
            adapter = menuRootOA
        }
        // Both the fragment setting and the grid view, when it exists, get five columns, matching
        // the slices of five in onThemeFocused.
        gridFragment?.apply {
            numColumns = 5
            gridView?.setNumColumns(5)
        }

        gridFragment?.apply {
            adapter = themesOA
        }

        gridFragment?.setGridPadding(100, 300, 100, 100)

        // Only cards carrying a theme open a theme screen; any other item is ignored.
        gridFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
            (item as? ThemesRowItem)?.theme?.let {
                presenter.router.navigateTo(Screens.ThemeScreen(it))
            }
        }
    }

    /**
     * Only theme cards count. The first five themes sit in the row nearest the menu and the next
     * five below it; a shorter list fills fewer.
     */
    private fun onThemeFocused(item: ThemesRowItem) {
        if (item.type == ThemesRowItem.Type.THEME) {
            gridFocusEnabled = false
            // With 12 themes, focusing the 3rd gives rowFocusEnabled true and rowsVisible false;
            // the 7th gives false and true; the 11th gives false for both. Membership uses Theme
            // equality.
            rowFocusEnabled = presenter.themes.take(5).contains(item.theme)
            rowsVisible = presenter.themes.drop(5).take(5).contains(item.theme)
            // Cards of type THEME are built with a theme in updateThemesList, which the !! relies
            // on.
            presenter.onThemeFocused(item.theme!!)
        }
    }

    override fun updateThemesList(themes: List<Theme>) {
        // Every theme becomes a THEME card, and the previous grid content is replaced as a whole.
        themesOA.replaceAll(themes.map {
            ThemesRowItem(ThemesRowItem.Type.THEME, theme = it)
        })
        // The rows have content: the postponed enter transition may run.
        startPostponedEnterTransition()
    }

    override fun setBackground(imgUrl: String) {
        activity?.let {
            // The requested size is the screen width capped at 1080, so a 1920-pixel-wide screen
            // asks for 1080. The image loads square at that size, center-cropped and blurred with
            // radius 25 and sampling 5. The current poster stays as placeholder until the new one
            // arrives.
            val size = minOf(binding!!.ivPoster.resources.displayMetrics.widthPixels, 1080)
            Glide.with(requireActivity())
                .load(withSizeSuffix(size, imgUrl))
                .override(size, size)
                .centerCrop()
                .placeholder(binding!!.ivPoster.drawable)
                .apply(bitmapTransform(BlurTransformation(25, 5)))
                .into(binding!!.ivPoster)
        }
    }

    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }

    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    override fun exit() {
        activity?.finish()
    }

    /**
     * Focus enters the grid on DPAD_DOWN only while no theme card has claimed focus since the last
     * menu selection or upward move.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {

        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN && gridFocusEnabled) {
            gridFragment?.view?.requestFocus()
            return
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {

        // From a card among the first five, DPAD_UP focuses the menu row and re-arms the grid
        // hand-off. From cards six to ten, it makes the hidden menu row visible again.
        if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (rowFocusEnabled) {
                if (rowFragment != null) {
                    rowFragment?.view?.requestFocus()
                    gridFocusEnabled = true
                    rowFocusEnabled = false
                }
            }
            if (rowsVisible && rowFragment?.view != null) {
                rowFragment?.view?.visibility = View.VISIBLE
                return
            }
        }

        // DPAD_DOWN while a first-five card is focused hides the menu row.
        if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (rowFocusEnabled && rowFragment?.view != null) {
                rowFragment?.view?.visibility = View.GONE
                return
            }
        }
    }

    companion object {
        /**
         * The list is copied into an ArrayList so it can be stored as Serializable under the
         * "themes" key that providePresenter reads.
         */
        fun newInstance(themes: List<Theme>) = ThemesFragment().apply {
            arguments = Bundle().apply {
                putSerializable("themes", ArrayList(themes))
            }
        }
    }
}
