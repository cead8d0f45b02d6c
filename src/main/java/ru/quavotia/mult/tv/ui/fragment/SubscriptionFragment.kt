/*
 * Shows the TV subscription screen as a vertical list of rows: the main menu, subscription plans,
 * a cancel caption, movie posters, a spacer line and license and policy links. onCreateView
 * inflates the layout and holds the enter transition. The presenter then calls init, which builds
 * one item adapter per row, stacks the rows in a root adapter and hands it to the child
 * RowFragment. Later calls (updateSubscriptions, updateMovies) replace a row's contents through
 * the adapter fields that init assigned, so init must run first. Dialog buttons and the back key
 * all leave through the presenter's router.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentSubscriptionBinding
import ru.quavotia.mult.model.entity.Movie
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.purchases.local.MultPurchase
import ru.quavotia.mult.tv.presenter.SubscriptionPresenter
import ru.quavotia.mult.tv.ui.model.InfoItem
import ru.quavotia.mult.tv.ui.model.MainMenuItem
import ru.quavotia.mult.tv.ui.model.MoviesRowItem
import ru.quavotia.mult.tv.view.SubscriptionView
import ru.quavotia.mult.tv.ui.adapter.RefreshableOA as ObjectAdapter
import ru.quavotia.mult.tv.ui.viewpresenter.CustomListRowPresenter as ViewBinder
import ru.quavotia.mult.tv.ui.viewpresenter.InfoItemViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.LineViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.MenuViewPresenter
import ru.quavotia.mult.tv.ui.viewpresenter.SubscriptionViewPresenter
import androidx.leanback.widget.OnItemViewClickedListener
import ru.quavotia.mult.App
import ru.quavotia.mult.tv.ui.viewpresenter.TextViewPresenter
import unnamed.PresenterFactory
import androidx.leanback.widget.ListRow as ListFactory
import unnamed.TvRowFragmentListener
import ru.quavotia.mult.tv.ui.BackButtonListener
import ru.quavotia.mult.tv.ui.viewpresenter.MovieViewPresenter

class SubscriptionFragment : MvpAppCompatFragment(R.layout.tv_fragment_subscription), SubscriptionView, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: SubscriptionPresenter

    /**
     * Moxy calls this to build the presenter: it gets the Android main-thread scheduler and is
     * injected through the app component before use.
     */
    @ProvidePresenter
    fun providePresenter() = SubscriptionPresenter(AndroidSchedulers.mainThread()).also { App.instance.appComponent.inject(it) }

    /**
     * Null until the first init; the null check lets a later init reuse the found child fragment
     * without attaching its listeners twice.
     */
    var rowFragment: RowFragment? = null
    /**
     * Root adapter whose items are the six rows; the other adapters hold each row's items and stay
     * in fields so update methods can swap contents. Reading any of them before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rootOA: ObjectAdapter
    lateinit var menuOA: ObjectAdapter
    lateinit var purchasesOA: ObjectAdapter
    lateinit var cancelCaptionOA: ObjectAdapter
    lateinit var moviesOA: ObjectAdapter

    lateinit var stringHolder: StringHolder

    /**
     * Null until onCreateView runs; showLoading and hideLoading use it with !!, so they throw if
     * called earlier.
     */
    var binding: TvFragmentSubscriptionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TvFragmentSubscriptionBinding.inflate(inflater, container, false)
        // The enter transition stays held until init has built the rows.
        postponeEnterTransition()
        return binding!!.root
    }

    /**
     * Each call builds fresh adapters and a fresh root adapter, replacing those from any earlier
     * call.
     */
    override fun init(s: StringHolder, menu: List<MainMenuItem>) {
        stringHolder = s
        if (rowFragment == null) {
            // The !! and the cast throw if the layout has no rowsFragment or it is not a
            // RowFragment.
            val fragment = childFragmentManager.findFragmentById(R.id.rowsFragment)!! as RowFragment
            rowFragment = fragment
            fragment.setListener(TvRowFragmentListener(12))
            // The layout's other row list (row_fragment) is the profile screen's: left empty here, it
            // would hold the D-pad's focus away from the plans.
            requireView().findViewById<View>(R.id.row_fragment)!!.visibility = View.GONE
            // Clicks on any item in any row go to the presenter as the raw item object.
            rowFragment?.onItemViewClickedListener = OnItemViewClickedListener { _, item, _, _ -> presenter.onItemClicked(item) }
        }

        val source = ViewBinder()
        // Row heights are keyed by item class: 80 for the menu row, and Int::class covers the
        // spacer row, whose only item is the Int 0.
        source.setRowHeight(MainMenuItem::class, 80)
        source.setRowHeight(Int::class, 15)
        // The key pairs the subscription and mult strings joined by a space with 0, so it follows
        // the language of the given StringHolder.
        source.customPresenters[(s.subscription + " " + s.mult) to 0] = PresenterFactory(17)
        source.shadowEnabled = false
        source.selectEffectEnabled = false
        this.rootOA = ObjectAdapter(source)
        menuOA = ObjectAdapter(MenuViewPresenter()).apply {
            replaceAll(menu)
        }

        // Starts empty; updateSubscriptions fills it.
        purchasesOA = ObjectAdapter(SubscriptionViewPresenter(s))

        cancelCaptionOA = ObjectAdapter(TextViewPresenter()).apply {
            add(s.tv_subscription_cancel_in_play)
        }

        // The poster presenter is built with null and injected before the movies adapter uses it;
        // the row stays empty until updateMovies.
        val posterCallbacks = MovieViewPresenter(null)
        App.instance.appComponent.inject(posterCallbacks)
        moviesOA = ObjectAdapter(posterCallbacks)

        // Single-item row bound to the presenter variant 2
        val spacerAdapter = ObjectAdapter(LineViewPresenter()).apply {
            items.add(0)
        }
        // Two fixed entries, license first and policy second, each carrying its own type and icon.
        val infoAdapter = ObjectAdapter(InfoItemViewPresenter()).apply {
            replaceAll(
                listOf(
                    InfoItem(
                        InfoItem.Type.LICENSE,
                        s.license_agreement,
                        R.drawable.document
                    ),
                    InfoItem(
                        InfoItem.Type.POLICY,
                        s.privacy_policy_title,
                        R.drawable.unlocked
                    )
                )
            )
        }

        val listFactory1 = ListFactory(menuOA)
        val listFactory2 = ListFactory(purchasesOA)
        val listFactory3 = ListFactory(cancelCaptionOA)
        val listFactory4 = ListFactory(moviesOA)
        val listFactory5 = ListFactory(spacerAdapter)
        val listFactory6 = ListFactory(infoAdapter)

        // The add order sets the top-to-bottom order on screen: menu, plans, cancel caption,
        // posters, spacer, info.
        rootOA.items.add(listFactory1)
        rootOA.items.add(listFactory2)
        rootOA.items.add(listFactory3)
        rootOA.items.add(listFactory4)
        rootOA.items.add(listFactory5)
        rootOA.items.add(listFactory6)

        // Set only after every row is in rootOA.
        rowFragment?.setAdapter(rootOA);

        // Highlights the subscription entry of the menu row.
        rowFragment?.selectMenuItem(menu, MainMenuItem.Type.MENU_SUBSCRIPTION);
        startPostponedEnterTransition()
    }

    override fun showMessage(message: String, title: String) {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message);
        // showMessage and showPurchaseSuccess both leave the screen through the router on OK.
        builder.setPositiveButton(stringHolder.ok) { _, _ -> presenter.router.exit() }.show()
    }

    override fun showPurchaseSuccess(message: String, title: String) {
        AlertDialog.Builder(activity).setTitle(title).setMessage(message).setPositiveButton(
            stringHolder.ok
        ) { _, _ -> presenter.router.exit() }.show()
    }

    /**
     * Finishes the host activity; does nothing when the fragment has no activity.
     */
    override fun exit() {
        activity?.finish()
    }

    /**
     * Sends the back key down the same router path as the dialogs' OK button.
     */
    override fun onBackPressed() {
        presenter.router.exit()
    }

    /**
     * Positions count only the plans given: both present gives monthly at 0 and annual at 1; only
     * annual gives annual at 0; neither gives an empty list, which clears the row.
     */
    override fun updateSubscriptions(monthly: MultPurchase?, annual: MultPurchase?) {
        val purchases = buildList {
            var position = 0
            if (monthly != null) {
                add(SubscriptionViewPresenter.Item(0, monthly))
                position = 1
            }
            if (annual != null) {
                add(SubscriptionViewPresenter.Item(position, annual))
            }
        }
        purchasesOA.replaceAll(purchases)
    }

    /**
     * Wraps each movie as a MOVIE item, keeping the order; an empty list clears the poster row.
     */
    override fun updateMovies(movies: List<Movie>) {
        var moviesActionItem = mutableListOf<MoviesRowItem>()
        movies.forEach {
            moviesActionItem.add(MoviesRowItem(MoviesRowItem.Type.MOVIE, movie = it))
        }
        moviesOA.replaceAll(moviesActionItem)
    }

    /**
     * The loading state is shown by contentLayout's visibility.
     */
    override fun showLoading() {
        binding!!.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding!!.contentLayout.visibility = View.GONE
    }

    companion object {
        /**
         * Needs no arguments, since providePresenter reads none.
         */
        fun newInstance() = SubscriptionFragment()
    }
}
