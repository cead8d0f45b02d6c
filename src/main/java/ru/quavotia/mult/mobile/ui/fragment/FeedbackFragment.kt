/*
 * Feedback form that collects an email, a message and a send-log checkbox and passes them to
 * FeedbackPresenter on submit. Moxy fills the presenter through the PresentersBinder below, which
 * builds it from the optional "isProblem" argument. The presenter then calls init with localized
 * strings to label the toolbar and fields, and uses clearFields, setEmail, showLoading,
 * hideLoading and showMessage to drive the form. The binding exists only from onCreateView to
 * onDestroyView, so every one of those calls must fall between the two.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding4.view.clicks
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentFeedbackBinding
import ru.quavotia.mult.mobile.presenter.FeedbackPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.FeedBackView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.ui.BackButtonListener

class FeedbackFragment : BaseFragment(R.layout.fragment_feedback), FeedBackView, BackButtonListener {
    @InjectPresenter
    lateinit var presenter: FeedbackPresenter

    private var _binding: FragmentFeedbackBinding? = null
    /**
     * Throws NullPointerException outside the view's lifetime instead of touching a view that is
     * gone.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        _binding = FragmentFeedbackBinding.inflate(inflater, container, false)
        //обработка нажатий на кнопки в ToolBar Menu
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment itself may stay alive on the
        // back stack.
        _binding = null
    }

    override fun init(strings: StringHolder) {
        (activity as MainActivity).setSupportActionBar(binding.toolbar)

        (activity as MainActivity).supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            show()

            title = strings.feedback
        }

        binding.apply {
            emailLayout.hint = strings.feedback_email_hint
            messageLayout.hint = strings.feedback_message_hint
            submitButton.text = strings.send
            checkBox.text = strings.feedback_send_log
            // Reads the fields at each click, so the presenter gets the current text and checkbox
            // state, not the values from when init ran.
            submitButton.clicks().subscribe {
                presenter.send(emailInput.text.toString(), messageInput.text.toString(), checkBox.isChecked)
            }
        }
    }

    override fun clearFields() {
        binding.apply {
            emailInput.setText("")
            messageInput.setText("")
        }
    }

    override fun setEmail(email: String) {
        binding.emailInput.setText(email)
    }

    override fun showLoading() {
        binding.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.contentLayout.visibility = View.GONE
    }

    override fun showMessage(message: String) {
        // Anchored on containerLayout so the snackbar appears inside this screen's layout.
        Snackbar.make(binding.containerLayout, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    /*
     * МЕНЮ В ТУЛБАРЕ
     * */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow turned on in init leaves the screen, the same as the back key.
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun newInstance(isProblem: Boolean?) = FeedbackFragment().apply {
            // an absent key stands for null, so null, true and false stay apart
            arguments = Bundle().apply { isProblem?.let { putBoolean("isProblem", it) } }
        }
    }
}
