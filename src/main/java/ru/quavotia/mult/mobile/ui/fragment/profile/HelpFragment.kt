package ru.quavotia.mult.mobile.ui.fragment.profile

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentHelpBinding
import ru.quavotia.mult.mobile.presenter.profile.HelpPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.HelpView
import unnamed.BaseMvpFragment
import unnamed.ConsumerObserver
import unnamed.ErrorHandlers
import unnamed.MainThreadChecks
import unnamed.SubscribeErrors
import unnamed.ViewClickListener
import unnamed.viewBinding

/**
 * Five rows map to presenter handlers by position: first is FAQ, second is feedback, third is
 * improvement, fourth is problem and fifth is subscription cancel. The set*Title setters follow
 * the same numbering.
 */
class HelpFragment : BaseMvpFragment(R.layout.fragment_help), HelpView {

    @InjectPresenter
    lateinit var presenter: HelpPresenter
    private val viewBinding by viewBinding(FragmentHelpBinding::bind)

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Each item gets a click listener that forwards clicks to an observer, only on the main thread
        val firstLayout = viewBinding.firstLayout
        // One error handler is shared by all five observers.
        val onErrorMissing = ErrorHandlers.onErrorMissing
        val faqObserver = ConsumerObserver({ presenter.onFaqClick() }, onErrorMissing)
        try {
            // checkMainThread receives the observer. When it returns false, this row gets no click
            // listener.
            if (MainThreadChecks.checkMainThread(faqObserver)) {
                val listener = ViewClickListener(firstLayout, faqObserver)
                // The observer is handed the listener before the listener is attached, so it holds
                // it before any click can arrive.
                faqObserver.onSubscribe(listener)
                firstLayout.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        // Rows two to five repeat the same steps. An exception in any row ends init, so the rows
        // after it get no listener.
        val secondLayout = viewBinding.secondLayout
        val feedbackObserver = ConsumerObserver({ presenter.onFeedbackClick() }, onErrorMissing)
        try {
            if (MainThreadChecks.checkMainThread(feedbackObserver)) {
                val listener = ViewClickListener(secondLayout, feedbackObserver)
                feedbackObserver.onSubscribe(listener)
                secondLayout.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        val thirdLayout = viewBinding.thirdLayout
        val improvementObserver = ConsumerObserver({ presenter.onFeedbackImprovementClick() }, onErrorMissing)
        try {
            if (MainThreadChecks.checkMainThread(improvementObserver)) {
                val listener = ViewClickListener(thirdLayout, improvementObserver)
                improvementObserver.onSubscribe(listener)
                thirdLayout.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        val fourthLayout = viewBinding.fourthLayout
        val problemObserver = ConsumerObserver({ presenter.onFeedbackProblemClick() }, onErrorMissing)
        try {
            if (MainThreadChecks.checkMainThread(problemObserver)) {
                val listener = ViewClickListener(fourthLayout, problemObserver)
                problemObserver.onSubscribe(listener)
                fourthLayout.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }

        val fifthLayout = viewBinding.fifthLayout
        val cancelObserver = ConsumerObserver({ presenter.onSubscriptionCancelClick() }, onErrorMissing)
        try {
            if (MainThreadChecks.checkMainThread(cancelObserver)) {
                val listener = ViewClickListener(fifthLayout, cancelObserver)
                cancelObserver.onSubscribe(listener)
                fifthLayout.setOnClickListener(listener)
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            throw SubscribeErrors.wrap(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.back()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this, the home arrow never reaches onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun setFaqTitle(title: String) {
        viewBinding.firstText.text = title
    }

    override fun setFeedbackImprovementTitle(title: String) {
        viewBinding.thirdText.text = title
    }

    override fun setFeedbackProblemTitle(title: String) {
        viewBinding.fourthText.text = title
    }

    override fun setFeedbackTitle(title: String) {
        viewBinding.secondText.text = title
    }

    override fun setSubscriptionCancelTitle(title: String) {
        viewBinding.fifthText.text = title
    }

    override fun setTitle(title: String) {
        (activity as MainActivity).supportActionBar?.title = title
    }
}
