/*
 * Presents the music catalogue screen. On first attach it subscribes to the language stream. Each
 * emission sets up the view with strings and a menu, hides the loader and reloads the music page.
 * The page's five sections are paired with localized labels, and empty sections are dropped.
 * Clicks go to the menu handler or open the album screen.
 */
package ru.quavotia.mult.tv.presenter

import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.MusicRepo
import ru.quavotia.mult.tv.view.AudioView

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import ru.quavotia.mult.tv.ui.MenuHandler
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.kotlin.addTo
import ru.terrakok.cicerone.Navigator
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler
import ru.quavotia.mult.model.entity.Album
import ru.quavotia.mult.model.i18n.StringHolder
import ru.quavotia.mult.tv.navigation.Screens
import ru.quavotia.mult.tv.ui.model.AudioSection
import ru.quavotia.mult.tv.ui.model.MainMenuItem

@InjectViewState
class AudioPresenter(
        val scope: Scheduler
) : MvpPresenter<AudioView>() {

    lateinit var musicRepo: MusicRepo
    lateinit var localization: ILocalization
    lateinit var menuHandler: MenuHandler

    lateinit var router: Router
    lateinit var navigator: Navigator

    private var langSubscription: Disposable? = null
    private val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        langSubscription?.dispose()
        disposables.clear()
    }

    override fun onFirstViewAttach() {
        with (viewState) {
            showLoading()
        }
        val langStream = localization.getLangObservable()
                .subscribeOn(scope)
        // Each emission calls loadSections, so a language change rebuilds the rows with the new
        // labels.
        langStream.subscribe({ holder ->
            viewState.init(holder, menuHandler.createItems(holder))
            viewState.hideLoading()
            loadSections(holder)
        }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /** Each non-empty section of the music page becomes one titled row. */
    fun loadSections(strings: StringHolder) {
        // Rows keep the order section1 to section5. For example, if section2 is null and section4
        // is empty, three rows result: 1, 3, 5. The !! relies on the filter having removed null
        // sections.
        musicRepo.getMusicPage()
            .observeOn(scope)
            .subscribe({ page ->
                viewState.updateSections(listOf(
                    strings.music_section1_label to page.section1,
                    strings.music_section2_label to page.section2,
                    strings.music_section3_label to page.section3,
                    strings.music_section4_label to page.section4,
                    strings.music_section5_label to page.section5
                ).filter { !it.second.isNullOrEmpty() }.map { AudioSection(it.first, it.second!!) })
            }, Functions.ON_ERROR_MISSING)
            .addTo(disposables)
    }

    /**
     * Clicks on anything other than a menu item or an album are ignored.
     */
    fun onItemClicked(item: Any?) {
        when (item) {
            is MainMenuItem -> menuHandler.handle(item.type)
            is Album -> router.navigateTo(Screens.AlbumScreen(item))
        }
    }
}
