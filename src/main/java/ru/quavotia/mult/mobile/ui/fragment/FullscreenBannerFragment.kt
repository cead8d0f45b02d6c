package ru.quavotia.mult.mobile.ui.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.databinding.DialogFullscreenPromoBinding
import ru.quavotia.mult.mobile.presenter.FullscreenBannerPresenter
import ru.quavotia.mult.mobile.view.FullscreenBannerView
import ru.quavotia.mult.model.image.IImageLoader
import unnamed.FullscreenDialog
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.isTabletLayout
import unnamed.openUrl as openExternalUrl
import by.kirich1409.viewbindingdelegate.viewBinding

class FullscreenBannerFragment : MvpAppCompatDialogFragment(), FullscreenBannerView,
    BackButtonListener {
    @InjectPresenter
    lateinit var presenter: FullscreenBannerPresenter

    private lateinit var imageLoader: IImageLoader

    private val viewBinding: DialogFullscreenPromoBinding by viewBinding(DialogFullscreenPromoBinding::bind)

    private var pendingDismiss: (() -> Unit)? = null
    private var pendingLoad: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        imageLoader = App.instance.getComponent().getImageLoader()

        // Back presses inside the dialog are routed to onBackPressed, which leaves through the
        // router.
        return FullscreenDialog(requireActivity()) {
            // отрабатываем кнопку назад
            onBackPressed()
        }.apply {
            setContentView(viewBinding.root)

            // The banner image opens the link and imageView1 closes the banner, both through the
            // presenter.
            viewBinding.imageView2.clicks().subscribe {
                presenter.linkClick()
            }

            viewBinding.imageView1.clicks().subscribe {
                presenter.closeClick()
            }
        }
    }

    override fun setBackgroundColor(color: String) {
        // контролируем кастомный диалог
        if (dialog == null) return

        // The color comes without a leading '#', for example "FF8800" becomes "#FF8800". Malformed
        // input makes parseColor throw IllegalArgumentException.
        viewBinding.containerLayout.setBackgroundColor(Color.parseColor("#$color"))
    }

    /**
     * Tablets use imageUrl and phones use alternativeImageUrl. A null or blank URL for the current
     * layout closes the banner instead of showing an empty one.
     */
    override fun checkNeededBannerSize() {
        val isTablet = requireActivity().isTabletLayout()
        if (isTablet) {
            val imageUrl = presenter.banner.imageUrl.takeIf { !it.isNullOrBlank() }

            if (imageUrl != null) {
                presenter.viewState.loadImage(imageUrl)
            } else {
                presenter.router.exit()
            }
        } else {
            val alternativeImageUrl = presenter.banner.alternativeImageUrl
                .takeIf { !it.isNullOrBlank() }

            if (alternativeImageUrl != null) {
                presenter.viewState.loadImage(alternativeImageUrl)
            } else {
                presenter.router.exit()
            }
        }
    }

    override fun showLoading() {
        viewBinding.promoLayout.visibility = View.VISIBLE
    }

    override fun loadImage(imageUrl: String) {
        if (dialog == null) return

        imageLoader.loadInto(imageUrl, viewBinding.imageView2, errorPlaceholder = -1)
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
}
