/*
 * Drives the FAQ screen. On first attach it prepares the view, keeps the title in step with the
 * current language, loads the FAQ entries into the inner list presenter and turns row clicks into
 * navigation to the answer screen. The list presenter's items are the shared state: the adapter
 * binds rows from them by position, and the click handler reads the same positions. Both therefore
 * rely on items having been replaced before updateList is called. Every subscription goes into one
 * CompositeDisposable, which onDestroy disposes.
 */
package ru.quavotia.mult.mobile.presenter.profile

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.quavotia.mult.mobile.view.profile.FaqView
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.repo.AboutRepo
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import ru.quavotia.mult.mobile.navigation.Screens
import ru.quavotia.mult.mobile.presenter.list.IFaqListPresenter
import ru.quavotia.mult.mobile.view.item.FaqItemView
import ru.quavotia.mult.model.entity.Faq
import timber.log.Timber
import io.reactivex.rxjava3.core.Scheduler
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.kotlin.addTo

@InjectViewState
class FaqPresenter(private val scheduler: Scheduler) : MvpPresenter<FaqView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization

    lateinit var aboutRepo: AboutRepo
    lateinit var analytics: AnalyticsTracker

    private val disposables = CompositeDisposable()

    /** Rows of the FAQ list: each shows its question, and a click opens the answer. */
    inner class FaqListPresenter : IFaqListPresenter {
        val items = mutableListOf<Faq>()

        override val itemClickSubject: PublishSubject<FaqItemView> = PublishSubject.create()

        // A null question shows as an empty title.
        override fun bindView(view: FaqItemView) = view.setTitle(items[view.pos].question ?: "")

        override fun getCount() = items.size
    }

    val listPresenter = FaqListPresenter()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        viewState.init()

        localization.getLangObservable()
            .observeOn(scheduler)
            .subscribe { viewState.setTitle(it.faq_title) }
            .addTo(disposables)

        // A click maps the clicked row's position back to items, so it must refer to a row in the
        // list last handed to the view.
        listPresenter.itemClickSubject
            .subscribe { router.navigateTo(Screens.FaqAnswerScreen(listPresenter.items[it.pos])) }
            .addTo(disposables)

        viewState.showLoading()
        aboutRepo.getFaq()
            .observeOn(scheduler)
            .subscribe({ list ->
                viewState.hideLoading()
                // Clearing before adding replaces the list as a whole, so a reload never leaves
                // entries from an earlier load.
                listPresenter.items.clear()
                listPresenter.items.addAll(list)
                viewState.updateList()
            }, {
                // On failure the list keeps its earlier contents; only the loading indicator is
                // hidden and the error logged.
                viewState.hideLoading()
                Timber.e(it)
            })
            .addTo(disposables)
    }

}
