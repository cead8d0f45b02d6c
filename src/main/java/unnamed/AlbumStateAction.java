/*
 * Runs one of several album-screen reactions each time a string holder is passed to invoke, chosen
 * by the integer kind fixed at construction. Each branch works through the presenter's view state,
 * router, album and repositories. A branch either updates labels or messages, navigates, or sets
 * up the screen and starts loading tracks. Every branch returns the shared unit value. Kind 2
 * subscribes to a combined stream of album tracks, downloads and playlists and delivers the result
 * on the UI scheduler.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.AlbumPresenter;
import ru.quavotia.mult.mobile.view.AlbumView;
import ru.quavotia.mult.model.PlaylistsManager;
import ru.quavotia.mult.model.entity.Album;
import ru.quavotia.mult.model.i18n.StringHolder;
import ru.quavotia.mult.model.repo.MusicRepo;

public final class AlbumStateAction implements Transformer {
    /**
     * Selects the branch in invoke. Values 0 to 7 have their own cases, and any other value
     * refreshes the bookmark label from the album's bookmarked flag.
     */
    public final int kind;
    public final AlbumPresenter presenter;

    public AlbumStateAction(AlbumPresenter albumPresenter, int kind) {
        this.kind = kind;
        this.presenter = albumPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        AlbumPresenter presenter = this.presenter;
        // The argument must be a StringHolder, or the cast fails with ClassCastException before
        // any branch runs.
        StringHolder stringHolder = (StringHolder) obj;
        switch (kind) {
            case 0: {
                // Subscribed users get the download-all confirmation and an analytics event, while
                // everyone else is sent through the router instead.
                if (presenter.getUserManager().isSubscribed()) {
                    presenter.getViewState().showDownloadAllConfirmation(stringHolder);
                    Analytics analytics = presenter.analytics;
                    String title = presenter.album.getTitle();
                    // A null album title is logged as an empty string, so the event always carries
                    // a non-null label.
                    String label = title == null ? "" : title;
                    analytics.logEvent(new AnalyticsEvent("other", new String[]{"download", label, "all"}));
                } else {
                    RouterHelper.navigate(presenter.getRouter());
                }
                return unit;
            }
            case 1: {
                RouterHelper.navigate(presenter.getRouter());
                return unit;
            }
            case 2: {
                presenter.getViewState().init();
                presenter.getViewState().setAddToBookmarksLabel(stringHolder.getAlbum_add_to_bookmarks());
                presenter.getViewState().setDownloadAllLabel(stringHolder.getAlbum_download_all());
                AlbumView viewState = presenter.getViewState();
                Album album = presenter.album;
                viewState.loadImage(album.getSquarePosterUrl());
                album.setPageSize(0);
                // The second call leaves the page size at 999 before the album's tracks are
                // requested below.
                album.setPageSize(999);
                MusicRepo musicRepo = presenter.musicRepo;
                // The album's tracks are combined with the downloads stream and mapped through
                // TaskDispatcher.KIND_1, and that result is then combined with the playlist tracks
                // on the next line.
                DataStream f = BaseKey.combine(musicRepo.getTracks(album), presenter.getDownloadsManager().getDownloadsT()).map(TaskDispatcher.KIND_1);
                PlaylistsManager playlistsManager = presenter.playlistsManager;
                // Results are observed on the UI scheduler so the consumer can update the view.
                // The doFinally action runs once the stream ends or is disposed, and errors go to
                // the default error consumer.
                BaseKey.combine(f, playlistsManager.getTracksPlaylists()).map(ThemeErrorHandler.INSTANCE).observeOn(presenter.getUiScheduler()).doFinally(new LoadingAction(presenter, 1)).subscribe(new AlbumPresenterConsumer(presenter, 0), ErrorConsumers.DEFAULT);
                return unit;
            }
            case 3: {
                // Cases 3 and 4 mirror each other: after a removal the button offers adding again,
                // and after an addition it offers removal.
                presenter.getViewState().setAddToBookmarksLabel(stringHolder.getAdd_to_bookmarks());
                presenter.getViewState().showMessage(stringHolder.getMovie_deleted_from_bookmarks());
                return unit;
            }
            case 4: {
                presenter.getViewState().setAddToBookmarksLabel(stringHolder.getDelete_from_bookmarks());
                presenter.getViewState().showMessage(stringHolder.getMovie_added_to_bookmarks());
                return unit;
            }
            case 5: {
                RouterHelper.navigate(presenter.getRouter());
                return unit;
            }
            case 6: {
                RouterHelper.navigate(presenter.getRouter());
                return unit;
            }
            case 7: {
                RouterHelper.navigate(presenter.getRouter());
                return unit;
            }
            default: {
                presenter.getViewState()
                        .setAddToBookmarksLabel(presenter.album.isBookmarked() ? stringHolder.getDelete_from_bookmarks()
                        : stringHolder.getAdd_to_bookmarks());
                return unit;
            }
        }
    }
}
