/*
 * Shows a theme's header above a pager: a blurred background, a cover image that slides in, an
 * animated description and a toolbar title tied to collapsing. The pager holds a single page,
 * which is that theme's episode list. ThemePresenter drives everything through the view methods.
 * init must come first, since it sets up the toolbar and the pagerAdapter that setEpisodesLabel
 * uses. The theme reaches the episode page as its "theme" argument, and both the Back key and the
 * toolbar's up arrow go through the presenter's router.
 */
package ru.quavotia.mult.mobile.ui.fragment

import ru.quavotia.mult.model.entity.Theme
import androidx.core.os.bundleOf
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
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import jp.wasabeef.glide.transformations.BlurTransformation
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.ui.adapter.DynamicPagerAdapter as ThemePagerAdapter
import ru.quavotia.mult.ui.BackButtonListener
import unnamed.withSizeSuffix
import by.kirich1409.viewbindingdelegate.viewBinding

class ThemeFragment : BaseFragment(R.layout.fragment_theme), ThemeView, BackButtonListener {
    @InjectPresenter
    lateinit var presenter: ThemePresenter

    val viewBinding: FragmentThemeBinding by viewBinding(FragmentThemeBinding::bind)
    lateinit var pagerAdapter: ThemePagerAdapter
    lateinit var imageLoader: IImageLoader<ImageView>

    companion object {
        // The theme is stored under "theme", the key the presenter binder reads back.
        fun newInstance(theme: Theme) = ThemeFragment().apply {
            arguments = bundleOf("theme" to theme)
        }
    }

    override fun onBackPressed() {
        presenter.router.exit()
    }

    override fun exit() {
        activity?.supportFragmentManager?.let {
            // Pops the top back stack entry
            it.popBackStack()
        }
    }

    /**
     * Casts the host activity to MainActivity, so hosting this fragment in any other activity
     * throws ClassCastException.
     */
    override fun init() {
        (activity as MainActivity).setSupportActionBar(viewBinding.toolbar)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayShowTitleEnabled(false)

        pagerAdapter = ThemePagerAdapter(childFragmentManager!!)
        // Only one page is registered. Its empty title is replaced later by setEpisodesLabel, and
        // each page created receives the presenter's theme under "theme".
        pagerAdapter.addFragmentCreator("") { ThemeEpisodesFragment().apply { arguments = bundleOf("theme" to this@ThemeFragment.presenter.theme) } }
        viewBinding.viewPager.adapter = pagerAdapter
        // The toolbar title shows only when the header is fully collapsed.
        viewBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewBinding.titleText.visibility =
                if (appBarLayout.totalScrollRange + verticalOffset == 0) View.VISIBLE else View.INVISIBLE
        })
    }

    override fun loadBackground(url: String) {
        // The width is the screen width capped at 1080 px: a 1440 px screen loads 1080, while a
        // 720 px screen loads 720. The image is then requested square at that size.
        val width = 1080.coerceAtMost(viewBinding.firstImage.resources.displayMetrics.widthPixels)
        if (activity != null) {
            // The current drawable stays as the placeholder while the new image cross-fades in.
            // The image is blurred with radius 40 after downsampling by 6.
            Glide.with(requireActivity())
                .load(withSizeSuffix(width, url))
                .override(width, width)
                .transition(DrawableTransitionOptions.withCrossFade())
                .placeholder(viewBinding.firstImage.drawable)
                .transform(BlurTransformation(40, 6))
                .into(viewBinding.firstImage)
        }
    }

    override fun loadImage(url: String) {
        // The usable width is the header image size minus the horizontal padding, for example 200
        // - 16 - 16 = 168 px. coerceAtLeast(1) keeps it positive when the padding is larger.
        val width = viewBinding.secondImage.resources.getDimensionPixelSize(R.dimen.theme_header_image_size) -
                viewBinding.secondImage.paddingLeft - viewBinding.secondImage.paddingRight
        imageLoader.loadInto(url, viewBinding.secondImage, width = width.coerceAtLeast(1))
        // Moves the image from 500 px left of its place back to its own position.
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
            // The move takes 500 ms, pulling back first and overshooting before it settles.
            interpolator = AnticipateOvershootInterpolator(1.0f)
        }
        viewBinding.secondImage.animation = anim
        anim.startNow()
    }

    override fun setDescription(description: String) {
        // Starts with zero visible lines, then animates maxLines up to 30 over one second so the
        // text unfolds. Text longer than that ends with an ellipsis.
        viewBinding.descriptionText.maxLines = 0
        viewBinding.descriptionText.ellipsize = TextUtils.TruncateAt.END
        viewBinding.descriptionText.text = description
        ObjectAnimator.ofInt(viewBinding.descriptionText, "maxLines", 30).apply {
            duration = 1000
        }.start()
        viewBinding.descriptionText.visibility = View.VISIBLE
    }

    /**
     * The same title fills both the toolbar title, which is visible only when collapsed, and the
     * header subtitle.
     */
    override fun setTitle(title: String) {
        viewBinding.titleText.text = title
        viewBinding.subtitleText.text = title
    }

    override fun setEpisodesLabel(label: String) {
        // Tab 0 is the episodes page added in init. The check skips renaming while the adapter
        // holds no titles.
        if (pagerAdapter.titles.size > 0) {
            pagerAdapter.setTitle(0, label)
        }
    }

    override fun showLoading() {
        viewBinding.rootLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.rootLayout.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow acts like the Back key.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image loader is fetched here, so loadImage depends on onViewCreated having run
        // first.
        imageLoader = App.instance.appComponent.imageLoaderProvider.get()
        setHasOptionsMenu(true)
    }
}
