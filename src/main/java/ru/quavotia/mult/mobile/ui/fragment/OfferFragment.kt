/*
 * Shows an offer screen whose content and colours are set piece by piece by the presenter through
 * the OfferView setters and hide methods. init builds a horizontal poster list from the
 * presenter's stateHolder, injects the adapter and wires the back and action buttons.
 * onViewCreated fetches the image loader that loadImage uses. The loading indicator belongs to the
 * host MainActivity. Back clears the presenter's disposables, hides loading and exits the router.
 * A configuration change replaces the screen with a new OfferScreen for the same offerPromo.
 */
package ru.quavotia.mult.mobile.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentOfferBinding
import ru.quavotia.mult.mobile.presenter.OfferPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.OfferView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import android.widget.ImageView
import androidx.core.os.bundleOf
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.model.shared.OfferPromo
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.adapter.MoviesRVAdapter as PosterAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class OfferFragment : BaseFragment(R.layout.fragment_offer), OfferView, BackButtonListener {

    companion object {
        /**
         * bundleOf throws IllegalArgumentException unless OfferPromo is a type a Bundle can hold;
         * the presenter binder reads this key back.
         */
        fun newInstance(offerPromo: OfferPromo) = OfferFragment().apply {
            arguments = bundleOf("offerPromo" to offerPromo)
        }
    }

    /**
     * Created in init, so updatePostersList before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var moviesRVadapter: PosterAdapter

    /**
     * Assigned in onViewCreated, so loadImage before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: IImageLoader<ImageView>

    @InjectPresenter
    lateinit var presenter: OfferPresenter

    val viewBinding: FragmentOfferBinding by viewBinding(FragmentOfferBinding::bind)

    override fun init(translates: StringHolder) {
        moviesRVadapter = PosterAdapter(presenter.stateHolder)
        // The adapter's injected fields are filled before it is attached to the RecyclerView and
        // binds any item.
        App.instance.appComponent.inject(moviesRVadapter)

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        // Keeps the horizontal list out of nested scrolling with its parent views.
        viewBinding.recyclerView.isNestedScrollingEnabled = false
        viewBinding.recyclerView.adapter = moviesRVadapter

        val imageButton: View = viewBinding.imageButton
        imageButton.clicks().subscribe { onBackPressed() }

        val button: View = viewBinding.button
        button.clicks().subscribe { presenter.onOfferButtonClick() }
        // Removes the layout's own background until setBackgroundColor supplies one.
        viewBinding.layout.background = null
    }

    /**
     * Disposables are cleared first, so pending presenter work cannot push more view updates.
     * Loading is then hidden through the viewState so the activity's indicator does not outlive
     * the screen, and only then does the router leave.
     */
    override fun onBackPressed() {
        presenter.disposables.clear()
        presenter.viewState.hideLoading()
        presenter.router.exit()
    }

    /**
     * Loading is shown at activity level; the cast throws if the host is not MainActivity.
     */
    override fun showLoading() {
        (activity as MainActivity).showLoading()
    }

    override fun hideLoading() {
        (activity as MainActivity).hideLoading()
    }

    override fun loadImage(url: String) {
        imageLoader.loadInto(url, viewBinding.imageView)
    }

    override fun exit() {
        // Finishes the whole host activity, not just this screen as onBackPressed does.
        activity?.finish()
    }

    override fun showTimer() {
        // offerStatus is the view whose text setCounterText sets.
        viewBinding.offerStatus.visibility = View.VISIBLE
    }

    override fun hideTimer() {
        viewBinding.offerStatus.visibility = View.GONE
    }

    override fun setCounterText(txt: String) {
        viewBinding.offerStatus.text = txt
    }

    override fun updatePostersList() {
        // The layout animation runs on the next layout pass, and every poster is rebound.
        viewBinding.recyclerView.scheduleLayoutAnimation()
        moviesRVadapter.notifyDataSetChanged()
    }

    override fun setBackgroundColor(hex: String) {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on an unknown string; this holds for every colour setter here.
        viewBinding.layout.setBackgroundColor(Color.parseColor(hex))
    }

    override fun setTitleColor(hex: String) {
        viewBinding.offerCount.setTextColor(Color.parseColor(hex))
    }

    override fun setTextColor(hex: String) {
        viewBinding.offerDescription.setTextColor(Color.parseColor(hex))
        viewBinding.offerPrice.setTextColor(Color.parseColor(hex))
    }

    override fun setCounterDescriptionColor(hex: String) {
        viewBinding.offerDate.setTextColor(Color.parseColor(hex))
    }

    override fun setPostersDescriptionColor(hex: String) {
        viewBinding.offerTitle.setTextColor(Color.parseColor(hex))
    }

    override fun setActionButtonColor(hex: String) {
        // mutate gives this button its own drawable state, so the filter does not recolour other
        // views sharing the same background resource.
        val background: Drawable = viewBinding.button.background.mutate()
        // SRC mode replaces the drawable's own colours with the given colour rather than blending
        // with them.
        background.setColorFilter(Color.parseColor(hex), PorterDuff.Mode.SRC)
        viewBinding.button.background = background
    }

    override fun hideImage() {
        viewBinding.imageView.visibility = View.GONE
    }

    override fun hideTitle() {
        viewBinding.offerCount.visibility = View.GONE
    }

    override fun hidePostersList() {
        viewBinding.recyclerView.visibility = View.GONE
    }

    override fun hideActionButton() {
        viewBinding.button.visibility = View.GONE
    }

    override fun hideText() {
        viewBinding.offerDescription.visibility = View.GONE
    }

    override fun hideTermsOfPromotion() {
        viewBinding.offerPrice.visibility = View.GONE
    }

    override fun hidePostersDescription() {
        viewBinding.offerTitle.visibility = View.GONE
    }

    override fun hideCounterDescription() {
        viewBinding.offerDate.visibility = View.GONE
    }

    /**
     * Title, text, terms of promotion, posters description and counter description map to
     * offerCount, offerDescription, offerPrice, offerTitle and offerDate; each setter and its hide
     * method act on the same view.
     */
    override fun setTitle(txt: String) {
        viewBinding.offerCount.text = txt
    }

    override fun setText(txt: String) {
        viewBinding.offerDescription.text = txt
    }

    override fun setTermsOfPromotion(txt: String) {
        viewBinding.offerPrice.text = txt
    }

    override fun setPostersDescription(txt: String) {
        viewBinding.offerTitle.text = txt
    }

    override fun setCounterDescription(txt: String) {
        viewBinding.offerDate.text = txt
    }

    override fun setActionButtonText(txt: String) {
        viewBinding.button.text = txt
    }

    override fun showOfferButton() {
        // Undoes hideActionButton.
        viewBinding.button.visibility = View.VISIBLE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Every configuration change this fragment handles replaces the screen through the
        // router with the presenter's current offerPromo.
        presenter.router.replaceScreen(Screens.OfferScreen(presenter.offerPromo))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A loader is taken from the provider each time the view is created.
        imageLoader = App.instance.appComponent.imageLoaderProvider.get()
    }

}
