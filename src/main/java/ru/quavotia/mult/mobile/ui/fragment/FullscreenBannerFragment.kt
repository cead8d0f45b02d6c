/*
 * Full-screen dialog that shows one promo banner image, driven by FullscreenBannerPresenter:
 * tapping the image follows its link and a second view closes the screen. The PresentersBinder
 * builds the presenter from the serialized "pageBanner" argument and the onAction and onClose
 * fields that newInstance sets. onCreateDialog injects the image loader and builds a Dialog whose
 * back key, like every exit here, goes to the presenter's router. checkNeededBannerSize picks the
 * banner URL by screen size, then either loads it through the presenter's view state or closes the
 * screen when that URL is blank.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.databinding.DialogFullscreenPromoBinding
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter
import ru.quavotia.mult.mobile.view.FullscreenBannerView
import ru.quavotia.mult.model.entity.PageBanner
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.common.extension.isScreenLarge as isTabletLayout
import unnamed.openUrl as openExternalUrl

class FullscreenBannerFragment : MvpAppCompatDialogFragment(), FullscreenBannerView,
    BackButtonListener {
    @InjectPresenter
    lateinit var presenter: FullscreenBannerPresenter

    /**
     * Filled by the inject call at the start of onCreateDialog.
     */
    lateinit var imageLoader: IImageLoader<ImageView>

    // the screen's extra OK and cancel actions, handed to the presenter
    var onAction: (() -> Unit)? = null
    var onClose: (() -> Unit)? = null

    // the dialog holds the view, so the binding is inflated for it rather than bound to the fragment's view
    private val viewBinding: DialogFullscreenPromoBinding by lazy { DialogFullscreenPromoBinding.inflate(layoutInflater) }

    private var pendingDismiss: (() -> Unit)? = null
    private var pendingLoad: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        App.instance.appComponent.inject(this)

        // The back key override sends back presses to this fragment's onBackPressed, so back is
        // handled like the other exits.
        return object : Dialog(requireActivity(), android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                // отрабатываем кнопку назад
                this@FullscreenBannerFragment.onBackPressed()
            }
        }.apply {
            setContentView(viewBinding.root)

            // imageView2 both shows the banner (see loadImage) and opens its link; imageView1 is
            // the close control.
            viewBinding.imageView2.clicks().subscribe {
                presenter.linkClick()
            }

            viewBinding.imageView1.clicks().subscribe {
                presenter.closeClick()
            }
        }
    }

    override fun setBackgroundColor(color: String?) {
        // контролируем кастомный диалог
        if (dialog == null || color == null) return

        // The color comes without a leading "#", so "FF0000" becomes "#FF0000"; Color.parseColor
        // throws IllegalArgumentException for a value it cannot parse.
        viewBinding.containerLayout.setBackgroundColor(Color.parseColor("#$color"))
    }

    override fun checkNeededBannerSize() {
        // Large screens use imageUrl and others use alternativeImageUrl, with no fallback between
        // them: on a phone, a banner with only imageUrl set closes at once.
        val isTablet = requireActivity().isTabletLayout()
        if (isTablet) {
            val imageUrl = presenter.banner.imageUrl.takeIf { !it.isNullOrBlank() }

            if (imageUrl != null) {
                presenter.viewState.loadImage(imageUrl)
            } else {
                // Posted to the view's queue, so the exit runs after the current callback returns
                // instead of inside it.
                viewBinding.root.post { presenter.router.exit() }
            }
        } else {
            val alternativeImageUrl = presenter.banner.alternativeImageUrl
                .takeIf { !it.isNullOrBlank() }

            if (alternativeImageUrl != null) {
                presenter.viewState.loadImage(alternativeImageUrl)
            } else {
                viewBinding.root.post { presenter.router.exit() }
            }
        }
    }

    override fun showLoading() {
        viewBinding.promoLayout.visibility = View.VISIBLE
    }

    override fun loadImage(imageUrl: String) {
        // Skipped while no dialog exists, since the binding's views are shown only inside that
        // dialog.
        if (dialog == null) return

        imageLoader.loadInto(imageUrl, viewBinding.imageView2, placeholderResId = -1)
    }

    override fun hideLoading() {
        viewBinding.promoLayout.visibility = View.GONE
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun goToExternal(link: String) {
        activity?.openExternalUrl(link)
    }

    override fun exit() {
        // An exit the presenter asks for takes the same route as the back key.
        onBackPressed()
    }

    companion object {
        fun newInstance(pageBanner: PageBanner, onAction: (() -> Unit)?, onClose: (() -> Unit)?) =
            FullscreenBannerFragment().apply {
                // Only the banner is serialized into arguments; the two callbacks are plain fields
                // that the PresentersBinder reads when it creates the presenter.
                arguments = Bundle().apply { putSerializable("pageBanner", pageBanner) }
                this.onAction = onAction
                this.onClose = onClose
            }
    }
}
