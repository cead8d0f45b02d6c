/*
 * Shows a rate-the-app dialog whose texts come from a presenter-supplied StringHolder, with a like
 * button, a dislike button and an icon. The binding is inflated lazily and set as the dialog
 * content in onCreateDialog, where the click streams are also wired. The like button calls the
 * presenter's onRate, while the dislike button and the icon both call onWriteFeedback. Moxy
 * attaches the presenter through the @InjectPresenter field. The presenter then calls either
 * goToRate, which opens the app's store page, or exit, which leaves through the router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import moxy.MvpAppCompatDialogFragment
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.databinding.DialogRateBinding
import ru.quavotia.mult.mobile.presenter.rate.RatePresenter
import ru.quavotia.mult.mobile.view.rate.RateView
import ru.quavotia.mult.model.i18n.StringHolder
import androidx.appcompat.app.AppCompatDialog as AppDialog
import ru.quavotia.mult.ui.BackButtonListener
import android.view.LayoutInflater

class RateFragment : MvpAppCompatDialogFragment(), RateView, BackButtonListener {

	/**
	 * Inflated without a parent on first access, so init and onCreateDialog share the same binding
	 * whichever of them runs first.
	 */
	private val viewBinding by lazy { DialogRateBinding.inflate(LayoutInflater.from(requireContext())) }

	@InjectPresenter
	lateinit var presenter: RatePresenter

	override fun init(holder: StringHolder) {
		viewBinding.titleText.text = holder.rate_title
		viewBinding.messageText.text = holder.rate_text
		viewBinding.secondButton.text = holder.rate_like
		viewBinding.firstButton.text = holder.rate_dislike
	}

	override fun onBackPressed() {
		presenter.router.exit()
	}

	override fun exit() {
		presenter.router.exit()
	}

	override fun goToRate() {
		// Without a host activity there is no package name, so no store page is opened.
		val packageName = activity?.packageName ?: return
		// The market scheme is tried first; if no app handles it, the ActivityNotFoundException
		// branch opens the web address of the same listing.
		try {
			startActivity(
				Intent(
					Intent.ACTION_VIEW,
					Uri.parse("market://details?id=$packageName")
				)
			)
		} catch (e: ActivityNotFoundException) {
			startActivity(
				Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
				)
			)
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The superclass dialog is cast to AppCompatDialog so that supportRequestWindowFeature can
		// drop the title bar, which has to happen before setContentView.
		return (super.onCreateDialog(savedInstanceState) as AppDialog).apply {
			supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
			setContentView(viewBinding.rootView)
			// A transparent background and wrap-content size let the layout's own shape and size
			// show instead of the default dialog frame.
			window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			window?.setLayout(
				WindowManager.LayoutParams.WRAP_CONTENT,
				WindowManager.LayoutParams.WRAP_CONTENT
			)

			// each button forwards its clicks to the presenter
			val secondButton: View = viewBinding.secondButton
			secondButton.clicks().subscribe { presenter.onRate() }

			val firstButton: View = viewBinding.firstButton
			firstButton.clicks().subscribe { presenter.onWriteFeedback() }

			val iconImage: View = viewBinding.iconImage
			iconImage.clicks().subscribe { presenter.onWriteFeedback() }
		}
	}

	companion object {
		fun newInstance() = RateFragment()
	}
}
