/*
 * Shows the thank-you screen after a purchase: caption texts, a horizontal list of movies backed
 * by presenter.moviesListPresenter, and a watch button. The purchase travels in the fragment
 * arguments under "purchase", and a configuration change rebuilds the screen from
 * presenter.purchase. Back, the up arrow and the button all go to presenter.closeThanks, so that
 * call alone decides where navigation goes next. The adapter exists only after init, and
 * updateMoviesList guards against calls that arrive before then.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentThanksBinding
import ru.quavotia.mult.mobile.presenter.ThanksPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.ThanksView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.ui.BackButtonListener
import androidx.core.os.bundleOf
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter as PosterAdapter
import ru.quavotia.mult.model.purchases.local.MultPurchase

class ThanksFragment : BaseFragment(R.layout.fragment_thanks), BackButtonListener, ThanksView {

    companion object {
        /**
         * bundleOf accepts a null purchase; a non-null one must be a type a Bundle can hold, or
         * bundleOf throws IllegalArgumentException.
         */
        fun newInstance(purchase: MultPurchase?) = ThanksFragment().apply {
            arguments = bundleOf("purchase" to purchase)
        }
    }

    @InjectPresenter
    lateinit var presenter: ThanksPresenter

    private val viewBinding: FragmentThanksBinding by viewBinding(FragmentThanksBinding::bind)

    /**
     * Created in init; isInitialized in updateMoviesList protects calls made before that.
     */
    private lateinit var moviesAdapter: PosterAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun init(strings: StringHolder) {
        viewBinding.textView1.text = strings.thanks
        viewBinding.textView2.text = strings.now_available_movies
        viewBinding.button.text = strings.watch

        // The adapter reads its items from the presenter's list presenter, and injection fills its
        // dependencies before it is attached.
        moviesAdapter = PosterAdapter(presenter.moviesListPresenter)
        App.instance.appComponent.inject(moviesAdapter)
        viewBinding.recyclerView.run {
            // A horizontal layout that is not reversed, so the first item sits at the start edge.
            layoutManager = LinearLayoutManager(
                activity,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            // Keeps the horizontal list out of the parent's nested scrolling.
            isNestedScrollingEnabled = false
            adapter = moviesAdapter
        }

        // The watch button closes the screen the same way as back, through closeThanks.
        viewBinding.button.clicks().subscribe {
            presenter.closeThanks()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreate the screen for the new configuration
        presenter.router.replaceScreen(Screens.ThanksScreen(presenter.purchase))
    }

    /**
     * Messages from the presenter are dropped on this screen.
     */
    override fun showMessage(message: String) {
    }

    /**
     * The hard cast throws ClassCastException if the host is not MainActivity.
     */
    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun setPurchasedCaption(purchasedCaption: String) {
        this.viewBinding.textView3.text = purchasedCaption
    }

    override fun onBackPressed() {
        presenter.closeThanks()
    }

    override fun updateMoviesList() {
        // When the presenter reports a change before init has created the adapter, the
        // notification is skipped instead of throwing.
        if (::moviesAdapter.isInitialized) {
            moviesAdapter.notifyDataSetChanged()
        }
    }
}
