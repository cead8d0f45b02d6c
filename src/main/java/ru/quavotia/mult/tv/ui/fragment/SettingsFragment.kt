/*
 * Builds and maintains the TV settings screen as a stack of leanback rows inside a child
 * RowFragment, driven by a Moxy SettingsPresenter. init builds the menu, language, quality and
 * about rows, adds an interface-mode row on large non-TV screens, and hands the root adapter to
 * the row fragment. The update, add and remove methods then change isActive flags or the about
 * row's items and notify the adapters. init must run before any of those methods, because they
 * read lateinit adapters that only init assigns. Item clicks go back to the presenter through
 * onItemClicked.
 */
package ru.quavotia.mult.tv.ui.fragment

import androidx.leanback.widget.OnItemViewClickedListener

import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.Locale
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentSettingsBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.settings.local.Settings
import ru.quavotia.mult.tv.presenter.SettingsPresenter
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.SettingsItem
import ru.quavotia.mult.tv.view.SettingsView
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ObjectAdapter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import unnamed.RowDecoration
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.OnKeyListener
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.SettingsViewPresenter

/**
 * Implements SettingsView for the presenter's calls and BackButtonListener for back handling; the
 * OnKeyListener callbacks have empty bodies here.
 */
class SettingsFragment : MvpAppCompatFragment(R.layout.tv_fragment_settings), SettingsView, BackButtonListener, OnKeyListener {
    
    @InjectPresenter
    lateinit var presenter: SettingsPresenter

    /**
     * Moxy calls this to create the presenter, which gets the main-thread scheduler and is
     * injected from the app component before it is returned.
     */
    @ProvidePresenter
    fun providePresenter() = SettingsPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }
    
    /**
     * Holds one ListRow per section in display order: menu, language, quality, about, then the
     * optional interface row. It is rebuilt on each init.
     */
    lateinit var rootOA: ObjectAdapter
    
    private lateinit var menuOA: ObjectAdapter
    private lateinit var languageOA: ObjectAdapter
    private lateinit var qualityOA: ObjectAdapter
    private lateinit var aboutOA: ObjectAdapter
    
    private lateinit var menuRow: ListRow
    private lateinit var languageRow: ListRow
    private lateinit var qualityRow: ListRow
    private lateinit var aboutRow: ListRow
    
    private lateinit var stringHolder: StringHolder
    
    /**
     * Set in onCreateView, so methods that use binding!! throw if called before that.
     */
    private var binding: TvFragmentSettingsBinding? = null
    /**
     * Looked up from the child fragment manager once and kept, so later init calls reuse it.
     */
    private var rowFragment: RowFragment? = null
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TvFragmentSettingsBinding
            .inflate(inflater, container, false)
        
        // Holds this fragment's enter transition back until init has built the rows.
        postponeEnterTransition()
        
        return binding!!.root
    }
    
    override fun init(stringHolder: StringHolder, items: List<MainMenuItem>) {
        this.stringHolder = stringHolder
        
        // Only the first init finds the row fragment and attaches the decoration and both
        // listeners; later calls rebuild only the adapters.
        if (rowFragment == null) {
            rowFragment = childFragmentManager.findFragmentById(R.id.rows_container) as RowFragment
            rowFragment?.setDecoration(RowDecoration(10))
            // When selection moves to anything that is not a SettingsItem, such as an entry in the
            // top menu row, the global menu is shown.
            rowFragment?.setSelectionListener { _, _, _ ->
                if (rowFragment?.selectedItem !is SettingsItem) {
                    rowFragment?.showGlobalMenu()
                }
            }
            rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> presenter.onItemClicked(item) }
        }
        
        // Shared row presenter: rows of MainMenuItem get height 80, and shadows and selection
        // effects are turned off.
        val binder = ViewBinder()
        binder.setRowHeight(MainMenuItem::class, 80)
        binder.shadowEnabled = false
        binder.selectEffectEnabled = false
        
        rootOA = ObjectAdapter(binder)
        
        menuOA = ObjectAdapter(MenuViewPresenter())
        menuOA.addAll(items)
        
        languageOA = ObjectAdapter(SettingsViewPresenter())
        
        // Each language title is that language's own name for itself, with the first character
        // uppercased; which item is active is set later by updateSelectedLang.
        languageOA.addAll(listOf(
            SettingsItem(
                type = SettingsItem.Type.RUSSIAN,
                title = Locale("rus").getDisplayLanguage(Locale("rus")).replaceFirstChar { it.uppercase() },
                imageResId = R.drawable.ic_name_rus
            ),
            SettingsItem(
                type = SettingsItem.Type.ENGLISH,
                title = Locale("eng").getDisplayLanguage(Locale("eng")).replaceFirstChar { it.uppercase() },
                imageResId = R.drawable.ic_flag_eng
            ),
            SettingsItem(
                type = SettingsItem.Type.SPANISH,
                title = Locale("spa").getDisplayLanguage(Locale("spa")).replaceFirstChar { it.uppercase() },
                imageResId = R.drawable.ic_name_span
            )
        ))
        
        qualityOA = ObjectAdapter(SettingsViewPresenter())
        
        // These titles are fixed strings rather than taken from stringHolder; the active one is
        // chosen by updateSelectedQuality.
        qualityOA.addAll(listOf(
            SettingsItem(
                type = SettingsItem.Type.Q480,
                title = "480p",
                imageResId = R.drawable.ic_quality_480
            ),
            SettingsItem(
                type = SettingsItem.Type.Q720,
                title = "720p",
                imageResId = R.drawable.ic_quality_720
            ),
            SettingsItem(
                type = SettingsItem.Type.Q1080,
                title = "1080p",
                imageResId = R.drawable.ic_quality_1080
            )
        ))
        
        aboutOA = ObjectAdapter(SettingsViewPresenter())
        
        // The about row starts with these three items; the presenter later appends profile and
        // login-by-email items to it.
        aboutOA.addAll(listOf(
            SettingsItem(
                type = SettingsItem.Type.ABOUT,
                title = stringHolder.about_app,
                imageResId = R.drawable.ic_setlng_settings
            ),
            SettingsItem(
                type = SettingsItem.Type.LICENSE,
                title = stringHolder.license_agreement,
                imageResId = R.drawable.ic_setting_license
            ),
            SettingsItem(
                type = SettingsItem.Type.FEEDBACK,
                title = stringHolder.feedback_title,
                imageResId = R.drawable.ic_setting_feedback
            )
        ))
        
        val language = stringHolder.language
        val qualityTitle = stringHolder.view_quality
        val infoTitle = stringHolder.about_app
        
        menuRow = ListRow(menuOA)
        // Every header uses id 0; only the title text tells them apart.
        languageRow = ListRow(HeaderItem(0, language), languageOA)
        qualityRow = ListRow(HeaderItem(0, qualityTitle), qualityOA)
        aboutRow = ListRow(HeaderItem(0, infoTitle), aboutOA)
        
        // Order of adding sets order on screen, with the menu row on top.
        rootOA.items.add(menuRow)
        rootOA.items.add(languageRow)
        rootOA.items.add(qualityRow)
        rootOA.items.add(aboutRow)
        
        // context is null when the fragment is detached, and then the interface row is left out.
        context?.apply {
            val packageManager: PackageManager = this.packageManager
            val resources = this.resources
            val config = resources.configuration
            val uiModeManager = this.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            val isTVByUIMode = uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION;
            val isTVByFeature = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
            val isTouchscreen = packageManager.hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN) &&
                config.touchscreen != Configuration.TOUCHSCREEN_NOTOUCH
            val telephony = packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
            val widthDp = config.smallestScreenWidthDp
            val isTabletByWidth = widthDp >= 600;
            
            // Any one test is enough to count as TV. For example, a device with
            // smallestScreenWidthDp 411 fails the 600 check, so isTV is true; an 800 dp device
            // with neither TV UI mode nor the leanback feature gives false.
            val isTV = isTVByUIMode || isTVByFeature || !isTabletByWidth
            
            // The interface switch is offered only on large screens that are not TVs
            if (!isTV) {
                val modeAdapter = ObjectAdapter(SettingsViewPresenter())
                
                // The TV item is always built as active and the mobile item as inactive.
                modeAdapter.addAll(listOf(
                    SettingsItem(
                        type = SettingsItem.Type.UI_MODE_TV,
                        title = this@SettingsFragment.stringHolder.interface_tv,
                        isActive = true,
                        imageResId = R.drawable.ic_frame_elements
                    ),
                    SettingsItem(
                        type = SettingsItem.Type.UI_MODE_MOBILE,
                        title = this@SettingsFragment.stringHolder.interface_mobile,
                        imageResId = R.drawable.ic_frame_elements_copy
                    )
                ))
                
                // Added after the about row, so it appears last.
                rootOA.items.add(ListRow(HeaderItem(0, this@SettingsFragment.stringHolder.interface_title), modeAdapter))
            }
        }
        
        rowFragment?.adapter = rootOA
        
        // Marks the settings entry in the top menu as selected before the postponed enter
        // transition is released.
        rowFragment?.selectMenuItem(items, MainMenuItem.Type.MENU_SETTINGS)
        startPostponedEnterTransition()
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
    
    }
    
    override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
    
    }
    
    override fun updateSelectedLang(code: String) {
        // Unknown codes fall back to English. For example, "spa" marks only the Spanish item
        // active, while "deu" marks English.
        val selected = when(code) {
            "rus" -> SettingsItem.Type.RUSSIAN
            "eng" -> SettingsItem.Type.ENGLISH
            "spa" -> SettingsItem.Type.SPANISH
            else -> SettingsItem.Type.ENGLISH
        }
        
        // Every item's flag is rewritten, so exactly one of the three language items is active
        // afterwards. The cast assumes the adapter holds only SettingsItem.
        languageOA.items.forEach {
            val item = it as SettingsItem
            item.isActive = item.type == selected
        }
        
        languageOA.notifyDatasetChanged()
    }
    
    override fun updateSelectedQuality(quality: Settings.Quality) {
        // Any other Quality value falls back to 720p.
        val selected = when(quality) {
            Settings.Quality.Q480 -> SettingsItem.Type.Q480
            Settings.Quality.Q720 -> SettingsItem.Type.Q720
            Settings.Quality.Q1080 -> SettingsItem.Type.Q1080
            else -> SettingsItem.Type.Q720
        }
        
        qualityOA.items.forEach {
            val item = it as SettingsItem
            item.isActive = item.type == selected
        }
        
        qualityOA.notifyDatasetChanged()
    }
    
    override fun addProfileItem(subscribed: Boolean, login: String) {
        // Removing first keeps at most one profile item in the about row.
        removeProfileItem()
        
        var profileItem = aboutOA.items.firstOrNull {
            (it as SettingsItem).type == SettingsItem.Type.PROFILE
        }
        
        if(profileItem == null) {
            // The login becomes the title, and the icon reflects the subscription: the premium
            // icon when subscribed, the plain one otherwise.
            profileItem = SettingsItem(
                type = SettingsItem.Type.PROFILE,
                title = login,
                imageResId = if (subscribed) {
                    R.drawable.ic_setlng_profile_premium
                } else {
                    R.drawable.ic_setlng_profile
                }
            )
        }
        
        aboutOA.items.add(profileItem)
        // Notifies the adapter of the newly added profile item.
        aboutOA.notifyDatasetChanged()
    }
    
    override fun addLoginByEmailItem(url: String) {
        // Keeps at most one login-by-email item, whose title is the given url string.
        removeLoginByEmailItem()
    
        aboutOA.items.add(SettingsItem(
            type = SettingsItem.Type.LOGIN_BY_EMAIL,
            title = url,
            imageResId = R.drawable.ic_setlng_profile
        ))
        
        aboutOA.notifyDatasetChanged()
    }
    
    override fun removeProfileItem() {
        // Only the first PROFILE item is removed, and the adapter is notified only when one was
        // found.
        val index = aboutOA.items.indexOfFirst {
            (it as SettingsItem).type == SettingsItem.Type.PROFILE
        }
    
        if(index >= 0) {
            // Clearing a one-element subList removes just the item at index from the backing list.
            aboutOA.items.subList(index, index + 1).clear()
            aboutOA.notifyDatasetChanged()
        }
    }
    
    override fun removeLoginByEmailItem() {
        // Works the same way as removeProfileItem, for the LOGIN_BY_EMAIL type.
        val index = aboutOA.items.indexOfFirst {
            (it as SettingsItem).type == SettingsItem.Type.LOGIN_BY_EMAIL
        }
    
        if(index >= 0) {
            aboutOA.items.subList(index, index + 1).clear()
            aboutOA.notifyDatasetChanged()
        }
    }
    
    override fun showLoading() {
        // contentLayout is shown while loading and hidden again by hideLoading.
        binding!!.contentLayout.visibility = View.VISIBLE
    }
    
    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }
    
    override fun onBackPressed() {
        // While the presenter reports a changed language, back does nothing here; otherwise the
        // router returns to the main screen.
        if(!presenter.languageChanged) {
            presenter.router.backTo(Screens.MainScreen())
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments; all content is built later by init.
         */
        fun newInstance() = SettingsFragment()
    }
}
