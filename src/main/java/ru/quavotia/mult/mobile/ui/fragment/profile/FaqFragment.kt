/*
 * Lists FAQ entries in a vertical RecyclerView whose adapter reads its rows from the presenter's
 * listPresenter. The list data therefore lives in the presenter, and the fragment only asks for a
 * redraw through updateList. init creates the lateinit adapter, so it must run before updateList,
 * or the call throws UninitializedPropertyAccessException. A progress bar follows showLoading and
 * hideLoading, and Up exits through the presenter's router.
 */
package ru.quavotia.mult.mobile.ui.fragment.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentFaqBinding
import ru.quavotia.mult.mobile.presenter.profile.FaqPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.profile.FaqView
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment as BaseMvpFragment
import ru.quavotia.mult.mobile.ui.adapter.FaqRVAdapter as FaqAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

class FaqFragment : BaseMvpFragment(R.layout.fragment_faq), FaqView {

    companion object {
        fun newInstance() = FaqFragment()
    }

    @InjectPresenter
    lateinit var presenter: FaqPresenter
    private lateinit var adapter: FaqAdapter
    private val viewBinding by viewBinding(FragmentFaqBinding::bind)

    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The adapter and the presenter share one listPresenter, so changes made there appear only
        // after updateList.
        adapter = FaqAdapter(presenter.listPresenter)
        // activity!! throws NullPointerException if init runs while the fragment is detached.
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        viewBinding.recyclerView.adapter = adapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the flag here lets the Up arrow reach onOptionsItemSelected; the viewBinding
        // delegate binds to whatever view this method returns.
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_faq, null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            presenter.router.exit()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun hideLoading() {
        viewBinding.progressBar.isVisible = false
    }

    override fun setTitle(title: String) {
        (activity as MainActivity).supportActionBar?.title = title
    }

    override fun showLoading() {
        viewBinding.progressBar.isVisible = true
    }

    override fun updateList() {
        // Rebinds every visible row with no per-item animation, because the adapter is not told
        // which rows changed.
        adapter.notifyDataSetChanged()
    }
}
