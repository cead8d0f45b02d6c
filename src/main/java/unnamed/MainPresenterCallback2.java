/*
 * Callback bound to a MainPresenter that acts as both a mapping function and a consumer. apply
 * ignores action and requests episodes for a Movie with fixed arguments 0 and 999. accept switches
 * on action: the default branch starts the main screen and subscribes further callbacks to the
 * repo streams, 1 shows the history list, 2 logs an error and hides loading, and 3 hides loading
 * and shows promoblocks. Each repo or handler is checked before use and throws if still unset.
 */
package unnamed;

import java.util.List;

import ru.quavotia.mult.model.entity.Movie;
import ru.quavotia.mult.model.entity.Promoblock;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.EpisodesRepo;
import ru.quavotia.mult.model.repo.MainPageRepo;
import ru.quavotia.mult.model.repo.PromoRepo;
import ru.quavotia.mult.model.repo.ThemesRepo;
import ru.quavotia.mult.tv.channel.ChannelManager;
import ru.quavotia.mult.tv.presenter.MainPresenter;
import ru.quavotia.mult.tv.view.MainView;

public final class MainPresenterCallback2 implements Consumer2, ValueConsumer {
    /**
     * Selects the branch in accept; 1 to 3 have their own branches, and any other value, including
     * 0, runs the startup branch.
     */
    public final int action;
    public final MainPresenter presenter;

    public MainPresenterCallback2(MainPresenter mainPresenter, int i) {
        this.action = i;
        this.presenter = mainPresenter;
    }

    @Override
    public Object apply(Object movie) {
        EpisodesRepo episodesRepo = this.presenter.episodesRepo;
        if (episodesRepo != null) {
            return episodesRepo.getEpisodes((Movie) movie, 0, 999);
        }
        Intrinsics.throwUninitializedPropertyAccessException("episodesRepo");
        throw null;
    }

    @Override
    public void accept(Object any) {
        final MainPresenter mainPresenter = presenter;
        switch (action) {
            default:
            {
                StringHolder user = (StringHolder) any;
                ChannelManager manager = mainPresenter.getChannelManager();
                MainThreadScheduler scheduler = mainPresenter.scheduler;
                // Channel initialization is subscribed with no handlers, so its result is not
                // awaited before the view is set up.
                manager.initialize().subscribe();
                MainView viewState = mainPresenter.getViewState();
                MenuBuilder hander = mainPresenter.menuHandler;
                if (hander == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menuHandler");
                    throw null;
                }
                // The menu is built from the same user value that is passed to init.
                viewState.init(user, hander.build(user));
                PromoRepo promoRepo = mainPresenter.promoRepo;
                if (promoRepo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("promoblocksRepo");
                    throw null;
                }
                Single<List<Promoblock>> promoblocks = promoRepo.getPromoblocks();
                Scheduler io = Schedulers.io;
                // Promoblocks load on the io scheduler and arrive on the presenter's scheduler;
                // success goes to action 3 of this class.
                promoblocks.subscribeOn(io).observeOn(scheduler).subscribe(new MainPresenterCallback2(mainPresenter, 3), new MainPresenterCallback1(mainPresenter, 3));
                ThemesRepo themesRepo = mainPresenter.themesRepo;
                if (themesRepo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("themesRepo");
                    throw null;
                }
                themesRepo.getThemes(0, 10).subscribeOn(io).observeOn(scheduler).subscribe(new MainPresenterCallback1(mainPresenter, 4), new MainPresenterCallback3(mainPresenter, 1));
                MainPageRepo mainPageRepo = mainPresenter.mainPageRepo;
                if (mainPageRepo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainPageRepo");
                    throw null;
                }
                // The main page is only observed on the scheduler and is not moved to io here; its
                // errors go to action 2 of this class, which hides loading.
                mainPageRepo.getMainPage().observeOn(scheduler).subscribe(new MainPresenterCallback1(mainPresenter, 2), new MainPresenterCallback2(mainPresenter, 2));
                return;
            }
            case 1:
            {
                List<Movie> movies = (List<Movie>) any;
                // An empty history list leaves the view's current list unchanged.
                if (!movies.isEmpty()) {
                    mainPresenter.getViewState().updateHistoryList(movies);
                }
                return;
            }
            case 2:
            {
                Throwable err = (Throwable) any;
                AppLog appLog = AppLog.log;
                appLog.d(err);
                mainPresenter.getViewState().hideLoading();
                return;
            }
            case 3:
            {
                List<Promoblock> promoblocks = (List<Promoblock>) any;
                mainPresenter.getViewState().hideLoading();
                mainPresenter.getViewState().updatePromoList(promoblocks);
                return;
            }
        }
    }
}
