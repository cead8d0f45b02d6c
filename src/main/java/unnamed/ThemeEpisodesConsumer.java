/*
 * Handles values delivered to a theme-episodes presenter, with the constructor's variant choosing
 * how the value is read. Variant 0 treats it as a failure: the loading view is hidden and the
 * error is reported through the presenter's localization along with an action bound to the
 * presenter. Any other variant treats it as an episode holder: subscribed users are routed to a
 * download screen for the chosen episode and an analytics event is logged, while other users are
 * routed to the subscription screen.
 */
package unnamed;

import java.util.ArrayList;

import ru.quavotia.mult.mobile.presenter.ThemeEpisodesPresenter;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Theme;
import ru.quavotia.mult.model.i18n.ILocalization;
import ru.quavotia.mult.model.i18n.RequestErrorsKt;

// Variant 0 handles episode loading errors; any other variant handles a selected episode.
public final class ThemeEpisodesConsumer implements ValueConsumer {

    public final int variant;
    public final ThemeEpisodesPresenter presenter;

    public ThemeEpisodesConsumer(ThemeEpisodesPresenter themeEpisodesPresenter, int i) {
        this.variant = i;
        this.presenter = themeEpisodesPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.variant;
        ThemeEpisodesPresenter themeEpisodesPresenter = this.presenter;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                // Dereferences the error, so a null value fails here with a NullPointerException
                // before the view is touched.
                th.getClass();
                themeEpisodesPresenter.getViewState().hideLoading();
                ILocalization iLocalization = themeEpisodesPresenter.localization;
                if (iLocalization != null) {
                    RequestErrorsKt.reportRequestError(iLocalization, th, "Failed to load theme episodes", new ThemeEpisodesErrorAction(themeEpisodesPresenter, 0));
                    return;
                } else {
                    LateinitChecks.throwUninitialized("localization");
                    throw null;
                }
            default:
                EpisodeHolder episodeHolder = (EpisodeHolder) obj;
                UserSession userSession = themeEpisodesPresenter.getUserSession();
                final Theme theme = themeEpisodesPresenter.theme;
                // Only subscribers reach the download path; everyone else falls through to the
                // subscription screen.
                if (userSession.isSubscribed()) {
                    // The holder's position indexes the presenter's episode list directly, so
                    // position 2 picks the third episode, and an out-of-range position throws
                    // IndexOutOfBoundsException.
                    Episode episode = (Episode) ((ArrayList) themeEpisodesPresenter.observers.items).get(episodeHolder.position);
                    EventDispatcher router = themeEpisodesPresenter.getRouter();
                    String themeTitle = theme.getTitle();
                    // The screen gets a one-element episode list, and a null theme title becomes
                    // an empty string.
                    router.navigateTo(new EpisodesDownloadScreen(kotlin.collections.b.e(episode), themeTitle == null ? "" : themeTitle));
                    Analytics analytics = themeEpisodesPresenter.analytics;
                    if (analytics == null) {
                        LateinitChecks.throwUninitialized("analytics");
                        throw null;
                    }
                    String title = theme.getTitle();
                    if (title == null) {
                        title = "";
                    }
                    Integer number = episode.getNumber();
                    // A missing episode number is logged as an empty string; number 7 logs the
                    // values download, the title and "7".
                    String valueOf = number != null ? String.valueOf(number.intValue()) : null;
                    if (valueOf == null) {
                        valueOf = "";
                    }
                    analytics.logEvent(new AnalyticsEvent("other", new String[]{"download", title, valueOf}));
                    return;
                }
                ThemeEpisodesKt.openSubscription(themeEpisodesPresenter.getRouter());
                return;
        }
    }
}
