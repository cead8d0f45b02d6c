/*
 * Shows a block of info text on TV, given as HTML or plain text. newInstance stores the text in
 * the arguments, providePresenter passes it to InfoPresenter, and init receives it back to
 * display. The enter transition is held back until init has set the text.
 */
package ru.quavotia.mult.tv.ui.fragment

import moxy.presenter.ProvidePresenter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import ru.quavotia.mult.App
import android.os.Bundle
import android.text.Html
import android.view.View
import moxy.MvpAppCompatFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.TvFragmentInfoBinding
import ru.quavotia.mult.tv.presenter.InfoPresenter
import ru.quavotia.mult.tv.view.InfoView
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.isHtml
import ru.quavotia.mult.tv.ui.BackButtonListener

class InfoFragment : MvpAppCompatFragment(R.layout.tv_fragment_info), InfoView, BackButtonListener {

    @InjectPresenter
    lateinit var presenter: InfoPresenter

    @ProvidePresenter
    fun providePresenter() = InfoPresenter(requireArguments().getString("info", "")).also { App.instance.appComponent.inject(it) }

    private val viewBinding: TvFragmentInfoBinding by viewBinding(TvFragmentInfoBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until init has the text.
        postponeEnterTransition()
    }

    override fun init(text: String) {
        // Only text that isHtml accepts is parsed as HTML. Any other text is shown as is.
        if (text.isHtml()) {
            viewBinding.infoText.text = Html.fromHtml(text, 63)
        } else {
            viewBinding.infoText.text = text
        }
        // Setting the text first lets the postponed transition start with the content in place.
        startPostponedEnterTransition()
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    companion object {
        /**
         * The text is stored under "info", the same key providePresenter reads.
         */
        fun newInstance(info: String) = InfoFragment().apply {
            arguments = Bundle().apply {
                putString("info", info)
            }
        }
    }
}
