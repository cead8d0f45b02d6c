/*
 * Hosts the "my" screen, made up of a toolbar, a banner image and a tabbed pager with three child
 * pages for downloads, playlists and bookmarks. The presenter is built from the section stored by
 * newInstance. It calls init to set up the toolbar and pager, loadBanner to show the banner and
 * openSection to select a tab. Banner clicks go to the presenter, while back presses and the
 * toolbar's home button leave through its router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.App
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentMyBinding
import ru.quavotia.mult.mobile.presenter.MyPresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.MyView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader
import ru.quavotia.mult.ui.BackButtonListener
import android.widget.ImageView
import ru.quavotia.mult.mobile.ui.adapter.DynamicPagerAdapter
import ru.quavotia.mult.mobile.view.MyView.Section
import unnamed.openUrl as openExternal

class MyFragment: BaseFragment(R.layout.fragment_my), BackButtonListener, MyView {

  @InjectPresenter
  lateinit var presenter: MyPresenter
  override var bottomNavigationVisible = true

  private val viewBinding: FragmentMyBinding by viewBinding(FragmentMyBinding::bind)

  /**
   * loadBanner reads this, so it must be set before the presenter asks for a banner.
   */
  lateinit var imageLoader: IImageLoader<ImageView>
  private lateinit var pagerAdapter: DynamicPagerAdapter

  override fun init(stringHolder: StringHolder) {
    (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
    (activity as MainActivity).supportActionBar?.setTitle(stringHolder.nav_my_label)

    // Pages are created on demand in the order they are added. That order fixes the tab indices
    // openSection uses: downloads is 0, playlists is 1 and movies is 2.
    pagerAdapter = DynamicPagerAdapter(childFragmentManager).apply {
      addFragmentCreator(stringHolder.downloads) {
        MyDownloadsFragment()
      }
      addFragmentCreator(stringHolder.playlists) {
        MyPlaylistsFragment()
      }
      addFragmentCreator(stringHolder.movies) {
        MyBookmarksFragment()
      }
    }

    viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager)
    viewBinding.viewPager.adapter = pagerAdapter

    // Clicks on the background image are forwarded without any throttle. Clicks on the cover image
    // in loadBanner are throttled: after each accepted click, further clicks within 100 ms are
    // dropped.
    viewBinding.backgroundImage.clicks().subscribe { presenter.onBannerClick() }
  }

  override fun showLoading() {
    (activity as MainActivity).showLoading()
  }

  override fun hideLoading() {
    (activity as MainActivity).hideLoading()
  }

  override fun loadBanner(url: String) {
    // The cover image is made visible before loading begins, so it takes up space even while the
    // image is still loading.
    viewBinding.coverImage.visibility = View.VISIBLE

    imageLoader.loadInto(
        url,
        viewBinding.coverImage,
        -1,
        viewBinding.coverImage.resources.displayMetrics.widthPixels
    )
    viewBinding.coverImage.clicks()
        .throttleFirst(100, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { presenter.onBannerClick() }
  }

  override fun openSection(section: Section) {
    when (section) {
      // NONE has no tab of its own, so the current page is left as it is.
      Section.NONE -> return
      Section.DOWNLOADS -> viewBinding.viewPager.currentItem = 0
      Section.PLAYLISTS -> viewBinding.viewPager.currentItem = 1
      Section.MOVIES -> viewBinding.viewPager.currentItem = 2
    }
  }

  override fun goToExternal(url: String) {
    activity?.openExternal(url)
  }

  /**
   * System back and the toolbar home button both leave the screen through the presenter's router.
   */
  override fun onBackPressed() {
    presenter.router.exit()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Only the home/up item is handled here and reported as consumed. Every other item falls
    // through to the default handling and its result.
    if (item.itemId == android.R.id.home) {
      presenter.router.exit()

      return true
    }

    return super.onOptionsItemSelected(item)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    App.instance.appComponent.inject(this)

    setHasOptionsMenu(true)
  }

  companion object {
    /**
     * Stores the section under the key "section". The presenter binder reads it back from
     * requireArguments when it creates MyPresenter.
     */
    fun newInstance(section: Section) = MyFragment().apply {
      arguments = Bundle().apply { putSerializable("section", section) }
    }
  }
}
