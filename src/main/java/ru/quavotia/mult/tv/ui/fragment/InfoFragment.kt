package ru.quavotia.mult.tv.ui.fragment

import android.os.Bundle
import android.text.Html
import android.view.View
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentInfoBinding
import ru.quavotia.mult.tv.presenter.InfoPresenter
import ru.quavotia.mult.tv.view.InfoView
import unnamed.DefaultPolicy
import unnamed.MediaStoreUtils
import unnamed.ParcelReader
import ru.quavotia.mult.tv.ui.BackButtonListener

class InfoFragment : MvpAppCompatFragment(R.layout.tv_fragment_info), InfoView, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: InfoPresenter

    private val viewBindingDelegate = ParcelReader.viewBinding(this, DefaultPolicy(1, 15))
    private val viewBinding: TvFragmentInfoBinding by viewBindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until it is started again.
        postponeEnterTransition()
    }

    override fun init(text: String) {
        // Text recognised as HTML is rendered as markup, and any other text is shown literally.
        if (MediaStoreUtils.isHtml(text)) {
            viewBinding.infoText.text = Html.fromHtml(text, 63)
        } else {
            viewBinding.infoText.text = text
        }
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    companion object {
        fun newInstance(info: String) = InfoFragment().apply {
            arguments = Bundle().apply {
                putString("info", info)
            }
        }
    }
}
