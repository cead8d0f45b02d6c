/*
 * Fills a theme's screen from the Theme passed in: title, description and one thumbnail URL used
 * for both image and background. The episodes label follows the current language through a
 * subscription that onDestroy disposes.
 */
package ru.quavotia.mult.mobile.presenter

import ru.quavotia.mult.analytics.AnalyticsTracker
import moxy.InjectViewState
import moxy.MvpPresenter

import ru.quavotia.mult.mobile.view.ThemeView
import ru.quavotia.mult.model.entity.Theme
import ru.quavotia.mult.model.i18n.ILocalization
import ru.quavotia.mult.model.i18n.StringHolder

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import io.reactivex.rxjava3.internal.functions.Functions
import ru.terrakok.cicerone.Router
import io.reactivex.rxjava3.core.Scheduler

@InjectViewState
class ThemePresenter(val scheduler: Scheduler, val theme: Theme) : MvpPresenter<ThemeView>() {
    lateinit var router: Router

    lateinit var localization: ILocalization
    lateinit var analytics: AnalyticsTracker

    val disposables = CompositeDisposable()

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    override fun onFirstViewAttach() {
        // init runs before any field is set, so the view is ready for the setters below.
        viewState.init()

        // Each emission of the language stream resets the label, so a language change updates it
        // in place.
        val langObserver = LambdaObserver<StringHolder>({
            viewState.setEpisodesLabel(it.episodes)
        }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
        localization.getLangObservable().observeOn(scheduler).subscribe(langObserver)
        disposables.add(langObserver)

        // A null title, description or thumbnail skips its setter, leaving that part of the view
        // unset.
        theme.title?.let { title ->
            viewState.setTitle(title)
        }

        theme.description?.let { description ->
            viewState.setDescription(description)
        }

        theme.thumbnailUrl?.let { thumbnail ->
            viewState.loadImage(thumbnail)
            viewState.loadBackground(thumbnail)
        }
    }
}
