/*
 * Shows a three-page swipeable tutorial and passes every user action to the presenter. The
 * presenter then moves pages, shows the close button and language chooser, and sets texts back
 * through the view methods. Call order matters: imageLoader is set in onViewCreated, and init must
 * run before initText and the purchase methods because it creates the adapter they read. Both each
 * page's own button and the shared next button report the pager index to presenter.handleStep. A
 * configuration change replaces the whole screen, and onResume asks the presenter to refresh the
 * language.
 */
package ru.quavotia.mult.mobile.ui.fragment.tutorial

import com.jakewharton.rxbinding4.view.clicks
import android.content.res.Configuration
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import java.util.Locale

import moxy.presenter.InjectPresenter

import ru.quavotia.mult.R
import ru.quavotia.mult.databinding.FragmentTutorialBinding
import ru.quavotia.mult.mobile.presenter.TutorialPresenter
import ru.quavotia.mult.mobile.view.TutorialView
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.model.image.IImageLoader

import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import ru.quavotia.mult.App
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.ui.BackButtonListener
import ru.quavotia.mult.mobile.ui.fragment.BaseFragment
import ru.quavotia.mult.mobile.ui.adapter.DynamicPagerAdapter as TitledFragmentAdapter
import by.kirich1409.viewbindingdelegate.viewBinding as fragmentViewBinding

class TutorialFragment : BaseFragment(R.layout.fragment_tutorial), TutorialView, BackButtonListener {

    private val viewBinding by fragmentViewBinding(FragmentTutorialBinding::bind)

    @InjectPresenter
    lateinit var presenter: TutorialPresenter

    /**
     * Created in init, so any view method that reads it before init throws.
     */
    private lateinit var pagerAdapter: TitledFragmentAdapter
    /**
     * Holds the last dialog shown so hideLanguageSelect can dismiss it.
     */
    private var languageDialog: AlertDialog? = null
    /**
     * The dialog's current choice. It changes on each tap and is read only when the confirm button
     * is pressed.
     */
    private var selectedLanguageIndex = 0

    lateinit var imageLoader: IImageLoader<ImageView>

    companion object {
        fun newInstance() = TutorialFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here before the presenter can call init or initText, both of which load the icon
        // through it.
        imageLoader = App.instance.appComponent.imageLoaderProvider.get()
    }

    override fun init(holder: StringHolder) {
        imageLoader.loadInto(holder.icon_url, viewBinding.nextButton)
        pagerAdapter = TitledFragmentAdapter(childFragmentManager).apply {
            // Each page's listener carries its own fixed step index, and each creator returns the
            // same captured instance. As a result, initText can later fetch these objects by index
            // and change their text in place.
            val firstPage = TutorialPageFragment(holder.tutorial_one_description, holder.tutorial_one_title, holder.tutorial_one_button, R.drawable.tutorial_plane)
            firstPage.nextClickListener = {
                presenter.handleStep(0)
            }
            addFragmentCreator("") { firstPage }
            val secondPage = TutorialPageFragment(holder.tutorial_two_description, holder.tutorial_two_title, holder.tutorial_two_button, R.drawable.tutorial_car)
            secondPage.nextClickListener = {
                presenter.handleStep(1)
            }
            addFragmentCreator("") { secondPage }
            val thirdPage = TutorialPageFragment(holder.tutorial_three_description, holder.tutorial_three_title, holder.tutorial_three_button, R.drawable.tutorial_ship)
            thirdPage.nextClickListener = {
                presenter.handleStep(2)
            }
            addFragmentCreator("") { thirdPage }
        }
        viewBinding.pager.apply {
            adapter = pagerAdapter
            // Only the last page (index 2) hides the next button, so swiping from 1 to 2 hides it
            // and going back shows it. The indicator follows every selection, whether it comes
            // from a swipe or from nextPage/prevPage.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    if (position == 0 || position == 1) {
                        viewBinding.nextButton.visibility = View.VISIBLE
                    } else {
                        viewBinding.nextButton.visibility = View.GONE
                    }
                    viewBinding.pageIndicator.setSelection(position)
                }
            })
        }

        val previousButton = viewBinding.previousButton
        // The presenter decides whether to move, so this only reports the tap.
        previousButton.clicks().subscribe { presenter.prevPage() }

        val nextButton = viewBinding.nextButton
        // Sends the index shown at tap time, so on page 1 this and that page's own button both
        // call handleStep(1).
        nextButton.clicks().subscribe { presenter.handleStep(viewBinding.pager.currentItem) }

        // The listener is added after the adapter, so no callback fires for the first page and the
        // indicator is set here.
        viewBinding.pageIndicator.setSelection(0)
    }

    override fun initText(holder: StringHolder) {
        // Re-applies the strings to the page fragments that already exist instead of rebuilding
        // the adapter. Indexes 0 to 2 follow the order the pages were added in init.
        imageLoader.loadInto(holder.icon_url, viewBinding.nextButton)
        (pagerAdapter.getItem(0) as TutorialPageFragment).apply {
            text = holder.tutorial_one_description
            title = holder.tutorial_one_title
            buttonText = holder.tutorial_one_button
        }

        (pagerAdapter.getItem(1) as TutorialPageFragment).apply {
            text = holder.tutorial_two_description
            title = holder.tutorial_two_title
            buttonText = holder.tutorial_two_button
        }

        (pagerAdapter.getItem(2) as TutorialPageFragment).apply {
            text = holder.tutorial_three_description
            title = holder.tutorial_three_title
            buttonText = holder.tutorial_three_button
        }
    }

    override fun selectYear(subtitle: String) {
        (pagerAdapter.getItem(3) as TutorialPurchaseFragment).apply {
            selectYear()
            text = subtitle
        }

    }

    override fun selectMonth(subtitle: String) {
        (pagerAdapter.getItem(3) as TutorialPurchaseFragment).apply {
            selectMonth()
            text = subtitle
        }
    }

    /**
     * The yearly price goes both to the purchase button and to the yearly label, while the monthly
     * price only sets its own label.
     */
    override fun setYearPriceText(price: String) {
        (pagerAdapter.getItem(3) as TutorialPurchaseFragment).apply {
            buttonText = price
            yearPriceText = price
        }
    }

    override fun setMonthPriceText(price: String) {
        (pagerAdapter.getItem(3) as TutorialPurchaseFragment).apply {
            mothPriceText = price
        }
    }

    override fun showLanguageSelect(
        languages: List<String>,
        selected: String,
        confirmText: String
    ) {
        val languagesNames = mutableListOf<String>()
        languages.forEach {
            // Each code is shown in its own language with its first letter titlecased by that
            // locale, for example "ru" becomes "Русский".
            val l = Locale(it)
            languagesNames.add(l.getDisplayLanguage(l).replaceFirstChar { it.titlecase(l) })
        }
        // indexOf returns -1 when selected is not in the list, which leaves no item checked.
        selectedLanguageIndex = languages.indexOf(selected)
        val builder = AlertDialog.Builder(activity!!)
        builder.setSingleChoiceItems(languagesNames.toTypedArray(), selectedLanguageIndex) { _, position ->
            selectedLanguageIndex = position
        }
        builder.setPositiveButton(
            confirmText
        ) { _, _ ->
            presenter.setLanguage(languages[selectedLanguageIndex])
        }
        // This fires only on cancel, such as back or a tap outside the dialog. The confirm button
        // dismisses the dialog without reaching it.
        builder.setOnCancelListener {
            presenter.cancelSetLanguage()
        }
        languageDialog = builder.show()
    }

    override fun hideLanguageSelect() {
        languageDialog?.dismiss()
    }

    override fun prevPage() {
        // ViewPager clamps an out-of-range index, so -1 on the first page stays at 0.
        viewBinding.pager.currentItem = viewBinding.pager.currentItem - 1
    }

    override fun nextPage() {
        viewBinding.pager.currentItem = viewBinding.pager.currentItem + 1
    }

    override fun showCloseButton() {
        viewBinding.previousButton.visibility = View.VISIBLE
    }

    override fun hideCloseButton() {
        viewBinding.previousButton.visibility = View.GONE
    }

    override fun showLoading() {
        viewBinding.contentLayout.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.contentLayout.visibility = View.GONE
    }

    override fun onBackPressed() {
        // Steps back through the presenter while past the first page, and leaves the screen only
        // from page 0.
        if (presenter.page > 0) {
            presenter.prevPage()
        } else {
            presenter.router.exit()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Instead of re-laying out the current screen, this replaces it with a new tutorial
        // screen, which rebuilds the pages.
        presenter.router.replaceScreen(Screens.TutorialScreen())
    }

    override fun onResume() {
        super.onResume()
        presenter.updateLanguage()
    }
}
