/*
 * Runs one of three actions for a MovieFragment, chosen by variant. Variant 0 builds a
 * MoviePresenter for the Movie stored in the fragment's arguments under "movie", using the
 * main-thread scheduler, and fills its dependencies from the session component. Variants 1 and 2
 * act on the fragment's existing presenter: 1 marks it ready and starts playback, and 2 sets
 * autoPlay and stops playback. Both of these return Unit.
 */
package unnamed;

import android.os.BaseBundle;

import ru.quavotia.mult.App;
import ru.quavotia.mult.mobile.presenter.MoviePresenter;
import ru.quavotia.mult.mobile.ui.fragment.MovieFragment;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.download.DownloadsManager;
import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MoviesRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.settings.SettingsProvider;

public final class MovieFragmentAction implements Function0 {
    public final int variant;
    public final MovieFragment fragment;

    public MovieFragmentAction(MovieFragment movieFragment, int i) {
        this.variant = i;
        this.fragment = movieFragment;
    }

    @Override
    public final Object invoke() {
        MoviePresenter moviePresenter;
        switch (this.variant) {
            case 0:
                RegistrationTag registrationTag = MovieFragment.Companion;
                BaseBundle arguments = this.fragment.getArguments();
                Object obj;
                if (arguments != null) {
                    // The argument must be present and be a Movie: a missing bundle or key leaves
                    // obj null, so the getClass call below throws NullPointerException, and any
                    // other type fails the cast.
                    obj = arguments.get("movie");
                } else {
                    obj = null;
                }
                obj.getClass();
                Movie movie = (Movie) obj;
                MoviePresenter presenter = new MoviePresenter(AndroidSchedulers.mainThread(), movie);
                App app = App.instance;
                // Dependencies are set by field assignment after construction, not through the
                // constructor, each read from the matching provider on the current session
                // component.
                SessionComponent component = AppComponentHolder.get().getSession();
                presenter.router = (ScreenRouter) component.routerProvider.get();
                presenter.errorHandler = component.errorHandler();
                presenter.localization = (ILocalization) component.localizationProvider.get();
                presenter.analytics = (AnalyticsTracker) component.analyticsProvider.get();
                presenter.moviesRepo = (MoviesRepo) component.moviesRepoProvider.get();
                presenter.episodesRepo = (EpisodesRepo) component.episodesRepoProvider.get();
                presenter.downloadsManager = (DownloadsManager) component.downloadsManagerProvider.get();
                presenter.subscriptionsManager = (SubscriptionsManager) component.subscriptionsManagerProvider.get();
                presenter.userSession = (UserSession) component.userSessionProvider.get();
                presenter.playlistsManager = (PlaylistsManager) component.playlistsManagerProvider.get();
                presenter.settingsProvider = (SettingsProvider) component.settingsProviderProvider.get();
                presenter.promoRepo = (PromoRepo) component.promoRepoProvider.get();
                App application = component.appModule.application;
                return presenter;
            case 1:
                RegistrationTag registrationTag2 = MovieFragment.Companion;
                moviePresenter = this.fragment.getPresenter();
                // readyToPlay is set before startPlayback is called, so that call already sees the
                // flag as true.
                moviePresenter.readyToPlay = true;
                moviePresenter.startPlayback();
                return Unit.INSTANCE;
            default:
                RegistrationTag registrationTag3 = MovieFragment.Companion;
                moviePresenter = this.fragment.getPresenter();
                // autoPlay is set before stopPlayback is called, so that call already sees the
                // flag as true.
                moviePresenter.autoPlay = true;
                moviePresenter.stopPlayback();
                return Unit.INSTANCE;
        }
    }
}
