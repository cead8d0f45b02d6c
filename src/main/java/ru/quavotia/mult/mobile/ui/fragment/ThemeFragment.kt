package ru.quavotia.mult.mobile.ui.fragment

import com.jakewharton.rxbinding4.view.clicks
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.TranslateAnimation
import moxy.presenter.InjectPresenter
import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentThemeBinding
import ru.quavotia.mult.mobile.presenter.ThemePresenter
import ru.quavotia.mult.mobile.ui.activity.MainActivity
import ru.quavotia.mult.mobile.view.ThemeView
import ru.quavotia.mult.model.image.IImageLoader
import unnamed.AppComponentHolder
import unnamed.Blur
import unnamed.GoBackListener
import unnamed.ImageRequests
import unnamed.ImageUrls
import unnamed.PopBackStackAction
import unnamed.ThemeFragmentBase
import unnamed.ThemeFragmentCallback
import unnamed.ThemePagerAdapter
import unnamed.TransformOptions
import by.kirich1409.viewbindingdelegate.viewBinding

class ThemeFragment : ThemeFragmentBase(R.layout.fragment_theme), ThemeView, ThemeFragmentCallback {
    @InjectPresenter
    lateinit var presenter: ThemePresenter

    val viewBinding: FragmentThemeBinding by viewBinding(FragmentThemeBinding::bind)
    lateinit var pagerAdapter: ThemePagerAdapter
    lateinit var imageLoader: IImageLoader

    companion object

    override fun goBack() {
        presenter.router.exit()
    }

    /**
     * Does nothing once detached, because activity is null then.
     */
    override fun exit() {
        activity?.supportFragmentManager?.let {
            // Pops the top back stack entry
            it.x(PopBackStackAction(it, null, -1, 0), false)
        }
    }

    /**
     * The host must be MainActivity, or these casts throw.
     */
    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.m(true)
        (activity as MainActivity).supportActionBar?.n()

        pagerAdapter = ThemePagerAdapter(childFragmentManager!!)
        // One page with an empty title; setEpisodesLabel fills the title in later.
        pagerAdapter.addPage("") { ThemeEpisodesFragment() }
        viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.appBar.a(GoBackListener(this, 2))
        val clickView: View = viewBinding.actionButton
        clickView.clicks().subscribe { presenter.poster() }
        // The listener is attached only when checkMainThread returns true. Failures other than
        // NullPointerException are rethrown wrapped as one.
    }

    override fun loadBackground(url: String) {
        // Caps the width at 1080 px: a 1440 px screen loads at 1080, a 720 px screen at 720. The
        // image is resized to a square of that side.
        val width = 1080.coerceAtMost(viewBinding.backgroundImage.resources.displayMetrics.widthPixels)
        if (activity != null) {
            ImageRequests.from(requireActivity())
                .load(ImageUrls.sized(width, url))
                .resize(width, width)
                .crossFade()
                .placeholder(viewBinding.backgroundImage.drawable)
                .transform(TransformOptions.of(Blur(40, 6)))
                .into(viewBinding.backgroundImage)
        }
    }

    override fun loadImage(url: String) {
        // Header size minus horizontal padding; coerceAtLeast(1) keeps the width positive when the
        // padding is larger.
        val width = viewBinding.themeImage.resources.getDimensionPixelSize(R.dimen.theme_header_image_size) -
                viewBinding.themeImage.paddingLeft - viewBinding.themeImage.paddingRight
        imageLoader.loadInto(url, viewBinding.themeImage, width = width.coerceAtLeast(1))
        // Slides in from 500 px left of its place over 500 ms, overshooting slightly.
        val anim: Animation = TranslateAnimation(
            Animation.ABSOLUTE,
            -500f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 500
            interpolator = AnticipateOvershootInterpolator(1.0f)
        }
        viewBinding.themeImage.animation = anim
        anim.startNow()
    }

    override fun setDescription(description: String) {
        // maxLines starts at 0 and animates to 30 over one second, so the text unrolls; longer
        // text ends in an ellipsis.
        viewBinding.description.maxLines = 0
        viewBinding.description.ellipsize = TextUtils.TruncateAt.END
        viewBinding.description.text = description
        ObjectAnimator.ofInt(viewBinding.description, "maxLines", 30).apply {
            duration = 1000
        }.start()
        viewBinding.description.visibility = View.VISIBLE
    }

    override fun setTitle(title: String) {
        viewBinding.title.text = title
        viewBinding.headerTitle.text = title
    }

    override fun setEpisodesLabel(label: String) {
        // Before init adds the page, titles is empty and the label is dropped.
        if (pagerAdapter.titles.size > 0) {
            pagerAdapter.titles[0] = label
            synchronized(pagerAdapter) {
                pagerAdapter.b?.onChanged()
            }
            pagerAdapter.a.notifyChanged()
        }
    }

    override fun showLoading() {
        viewBinding.progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.progress.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                goBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here, so loadImage must not run before onViewCreated.
        imageLoader = AppComponentHolder.get().appComponent().imageLoaderProvider.get()
        // Without this, onOptionsItemSelected never receives the toolbar's home button.
        setHasOptionsMenu(true)
    }
}
