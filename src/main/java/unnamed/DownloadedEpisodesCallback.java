/*
 * Reacts to values for the downloaded-episodes presenter, with step choosing the reaction. Step 0
 * receives the downloaded episodes and stores them in the presenter's holder, sorted when
 * sortOrder is "by_number". It then leaves the screen or refreshes the list. Any other step
 * handles a tapped item: non-subscribers are sent to the subscription screen and subscribers to a
 * track chooser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.quavotia.mult.mobile.presenter.DownloadedEpisodesPresenter;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;

public final class DownloadedEpisodesCallback implements ValueConsumer {
    public final int step;
    public final DownloadedEpisodesPresenter presenter;

    public DownloadedEpisodesCallback(DownloadedEpisodesPresenter presenter, int step) {
        this.step = step;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        int step = this.step;
        DownloadedEpisodesPresenter presenter = this.presenter;
        switch (step) {
            case 0:
                List dubs = (List) value;
                // Calling getClass() throws NullPointerException on a null list before the list is
                // used.
                dubs.getClass();
                EpisodeHolder episodeHolder = presenter.episodesHolder;
                // Read before the list is replaced, so this is true only when the previous list
                // was empty, as on the first load.
                boolean needScroll = ((ArrayList) episodeHolder.episodes).isEmpty();
                boolean sorted = Intrinsics.areEqual(presenter.sortOrder, "by_number");
                // With "by_number" the list is sorted by the ColorOrder(11) comparator. Any other
                // sortOrder keeps the incoming order. Either way the result is a new ArrayList.
                ArrayList downloadedEpisodes = Sequences.toArrayList((Collection) (sorted ? Sequences.sortedWith((Iterable) dubs, new ColorOrder(11)) : Sequences.toList((Iterable) dubs)));
                episodeHolder.getClass();
                episodeHolder.episodes = downloadedEpisodes;
                // An empty result leaves the screen through router exit instead of showing an
                // empty list.
                if (((ArrayList) episodeHolder.episodes).isEmpty()) {
                    presenter.getRouter().exit();
                } else {
                    presenter.getViewState().updateList(needScroll);
                }

                return;
            default:
                EpisodeItem item = (EpisodeItem) value;
                UserSession userSession = presenter.userSession;
                if (userSession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSession");
                    throw null;
                }
                if (!userSession.isSubscribed()) {
                    NavigationHelper.openSubscription(presenter.getRouter());
                    return;
                }

                // item.position indexes into the current holder list, so it must lie within that
                // list's range.
                Episode episode = (Episode) ((List) presenter.episodesHolder.episodes).get(item.position);
                TrackChooseListener trackChooseListener = new TrackChooseListener();
                trackChooseListener.setCallback(new EpisodeAction(episode, presenter, item, 4));
                presenter.getRouter().navigateTo(new TrackChooseScreen(episode, trackChooseListener));
        }
    }
}
