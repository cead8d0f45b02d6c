/*
 * Builds the TV profile screen from Leanback rows: the main menu and a subscription status row
 * whose content depends on the premium flag given to init. init wires the child RowFragment once,
 * rebuilds the adapters on each call, and then releases the enter transition postponed in
 * onCreateView. Item clicks go to the presenter, and back navigation uses the presenter's router
 * to return to the main screen.
 */
package ru.quavotia.mult.tv.ui.fragment

import androidx.leanback.widget.OnItemViewClickedListener
import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentSubscriptionBinding
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.presenter.ProfilePresenter
import ru.quavotia.mult.tv.ui.model.InfoItem
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.SubscriptionStatusItem
import ru.quavotia.mult.tv.view.ProfileView

import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ItemsAdapter
import androidx.leanback.widget.ListRow as ItemsRow
import unnamed.ProfileRowDecoration
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as RowTypePresenter
import ru.quavotia.mult.tv.ui.viewpresenter.SubscriptionStatusViewPresenter
import kotlin.Pair as TextKey
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.viewpresenter.InfoItemViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter

class ProfileFragment : MvpAppCompatFragment(R.layout.tv_fragment_subscription), ProfileView, BackButtonListener {

    /**
     * Wired only on the first init, so the decoration keeps the premium value from that first call
     * even if later calls pass a different one.
     */
    private var rowFragment: RowFragment? = null
    private lateinit var rootOA: ItemsAdapter
    private lateinit var menuOA: ItemsAdapter
    private lateinit var statusOA: ItemsAdapter

    /**
     * Set in onCreateView; the loading methods dereference it with !!.
     */
    private var binding: TvFragmentSubscriptionBinding? = null

    @InjectPresenter
    lateinit var presenter: ProfilePresenter

    @ProvidePresenter
    fun providePresenter() = ProfilePresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }

    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }

    /**
     * Returns to the main screen through the presenter's router instead of stepping back one
     * screen.
     */
    override fun onBackPressed() {
        presenter.router.backTo(Screens.MainScreen())
    }

    override fun init(stringHolder: StringHolder, mainMenuItems: List<MainMenuItem>, premium: Boolean) {
        if (rowFragment == null) {
            rowFragment = childFragmentManager.findFragmentById(R.id.row_fragment) as RowFragment
            rowFragment?.recyclerView?.addItemDecoration(ProfileRowDecoration(premium))
            rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ ->
                presenter.onItemClicked(item)
            }
        }

        val rowPresenter = RowTypePresenter()
        rowPresenter.setRowHeight(MainMenuItem::class, 80)
        // Heights are keyed by item class: menu rows get 80, rows of Int items 15.
        rowPresenter.setRowHeight(Int::class, 15)
        // Key is the pair ("<subscription> <mult>", 0), built from the two localized strings
        // joined by a space. The binder casts the view to TextView and the item to String, so any
        // other types fail with a ClassCastException.
        rowPresenter.customRows[TextKey("${stringHolder.subscription} ${stringHolder.mult}", 0)] = { _, data, view ->
            (view as TextView).text = data.item as String
        }
        rowPresenter.shadowEnabled = false
        rowPresenter.selectEffectEnabled = false

        rootOA = ItemsAdapter(rowPresenter)

        menuOA = ItemsAdapter(MenuViewPresenter())

        menuOA.replaceAll(mainMenuItems)

        statusOA = ItemsAdapter(SubscriptionStatusViewPresenter(stringHolder))
        // One status item carries the premium flag for the status card presenter.
        statusOA.replaceAll(listOf(SubscriptionStatusItem(premium)))

        val infoOA = ItemsAdapter(InfoItemViewPresenter())

        infoOA.replaceAll(listOf(
            InfoItem(InfoItem.Type.LICENSE, stringHolder.license_agreement, R.drawable.ic_license),
            InfoItem(InfoItem.Type.POLICY, stringHolder.privacy_policy_title, R.drawable.ic_policy)
        ))

        val menuRow = ItemsRow(menuOA)
        val statusRow = ItemsRow(statusOA)

        rootOA.items.add(menuRow)
        rootOA.items.add(statusRow)

        // Both rows are in place before the adapter is set, so the menu sits at row 0 and the
        // status at row 1.
        rowFragment!!.setAdapter(rootOA)
        selectMenuItem(rowFragment!!, mainMenuItems, MainMenuItem.Type.MENU_PROFILE)
        // Started right after the rows are built, since this screen waits on no loaded data.
        startPostponedEnterTransition()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = TvFragmentSubscriptionBinding.inflate(inflater, container, false)
        // Held until init has built the rows.
        postponeEnterTransition()
        return binding!!.root
    }

    companion object {
        fun newInstance() = ProfileFragment()
    }
}
