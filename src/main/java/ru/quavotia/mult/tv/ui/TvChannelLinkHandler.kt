/*
 * Opens a screen from a channel link given an action string and a target id. The action picks a
 * repository lookup that runs on the io scheduler. Its result is delivered on the caller's
 * uiScheduler, where the router pushes the movie or theme screen.
 */
package ru.quavotia.mult.tv.ui

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers
import ru.quavotia.mult.model.repo.MoviesRepo
import ru.quavotia.mult.model.repo.ThemesRepo
import ru.quavotia.mult.tv.navigation.Screens
import ru.terrakok.cicerone.Router

class TvChannelLinkHandler(
    val router: Router,
    val moviesRepo: MoviesRepo,
    val themesRepo: ThemesRepo,
) {
    companion object {
        val HOST: String = "deeplink.example"
    }

    enum class Action(val id: String) {
        UNKNOWN("unknown"),
        MOVIE("movie"),
        THEME("theme"),;

        companion object {
            /**
             * Linear scan over the constants comparing id exactly. Any miss, including "Movie" or
             * an empty string, yields UNKNOWN.
             */
            fun byId(id: String): Action {
                values().forEach {
                    if (it.id == id) {
                        return it
                    }
                }
                return UNKNOWN
            }
        }
    }

    @SuppressLint("CheckResult")
    fun handle(uiScheduler: Scheduler, action: String, target: String) {
        // UNKNOWN does nothing, so an unrecognised action leaves navigation untouched.
        when (Action.byId(action)) {
            Action.UNKNOWN -> {}
            // The Disposable is not kept, hence the suppressed lint check. The lookup cannot be
            // cancelled, and a failed lookup ends without navigating.
            Action.MOVIE -> {
                moviesRepo.getMovie(target)
                    .subscribeOn(Schedulers.io())
                    .observeOn(uiScheduler)
                    .subscribe({ movie ->
                        router.navigateTo(Screens.MovieScreen(movie))
                    }, { })
            }
            Action.THEME -> {
                themesRepo.getTheme(target)
                    .subscribeOn(Schedulers.io())
                    .observeOn(uiScheduler)
                    .subscribe({ theme ->
                        router.navigateTo(Screens.ThemeScreen(theme))
                    }, { })
            }
        }
    }
}
