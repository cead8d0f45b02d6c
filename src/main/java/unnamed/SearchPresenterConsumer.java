/*
 * Receives search results and clicks for a SearchPresenter, with kind choosing the handler: kind 0
 * replaces the recommended items, kind 1 handles a click on an episode, and any other kind
 * replaces the found episodes. The list handlers refill the presenter's list and then show or hide
 * the matching section according to whether it ended up empty. The click handler checks
 * subscription and connectivity before asking the dispatcher to start playback.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;

import ru.quavotia.mult.mobile.presenter.SearchPresenter;
import ru.quavotia.mult.model.UserSession;
import ru.quavotia.mult.model.entity.Episode;

public final class SearchPresenterConsumer implements Consumer2 {

    public final int kind;

    public final SearchPresenter presenter;

    public SearchPresenterConsumer(SearchPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        switch (this.kind) {
            case 0:
                {
                    List list = (List) o;
                    list.getClass();
                    SearchPresenter presenter = this.presenter;
                    ItemsHolder holder = presenter.itemsHolder;
                    // Clearing before adding replaces the content instead of appending; an empty
                    // result hides the recommended section, and loading is hidden either way.
                    holder.items.clear();
                    holder.items.addAll((Collection) list);
                    if (holder.items.isEmpty()) {
                        presenter.getViewState().hideRecommended();
                    } else {
                        presenter.getViewState().showRecommended();
                    }
                    presenter.getViewState().hideLoading();
                    return;
                }
            case 1:
                {
                    ClickEvent event = (ClickEvent) o;
                    // The click position indexes the episode list as it currently stands; an
                    // out-of-range position throws IndexOutOfBoundsException.
                    Episode episode = (Episode) ((ArrayList) this.presenter.episodeList.items).get(event.position);
                    UserSession userSession = this.presenter.userSession;
                    if (userSession == null) {
                        // An unset session, or below an unset network status, fails here via
                        // throwUninitialized before anything is shown.
                        RuntimeChecks.throwUninitialized("userSession");
                        throw null;
                    }
                    // A non-free episode for a user without a subscription goes to
                    // ListUtils.showSubscription; otherwise playback needs a connection unless the
                    // episode is downloaded.
                    if (!userSession.isSubscribed() && !episode.isFree()) {
                        ListUtils.showSubscription(this.presenter.getDispatcher());
                    } else {
                        NetworkStatus networkStatus = this.presenter.networkStatus;
                        if (networkStatus == null) {
                            RuntimeChecks.throwUninitialized("networkStatus");
                            throw null;
                        }
                        if (!((ConnectedStatus) networkStatus).connected && !episode.isDownloaded()) {
                            this.presenter.getViewState().showNoNetworkMessage();
                        } else {
                            EventDispatcher dispatcher = this.presenter.getDispatcher();
                            List episodes = kotlin.collections.b.e(episode);
                            // The launcher gets the episodes list built from the clicked episode
                            // and starts at index 0.
                            PlayerLauncher launcher = new PlayerLauncher();
                            launcher.episodes = episodes;
                            launcher.startIndex = 0;
                            dispatcher.sendSingle(launcher);
                        }
                    }
                    return;
                }
            default:
                {
                    List list = (List) o;
                    list.getClass();
                    SearchPresenter presenter = this.presenter;
                    // Loading is hidden before the comparison, so it also goes away when the
                    // result is ignored as unchanged.
                    presenter.getViewState().hideLoading();
                    int size = list.size();
                    EpisodeListHolder episodeList = presenter.episodeList;
                    ArrayList items = (ArrayList) episodeList.items;
                    ArrayList episodes = (ArrayList) episodeList.items;
                    // The unchanged check runs only for equal sizes, so a result of a different
                    // length always replaces the list; items and episodes refer to the same list.
                    if (size == items.size()) {
                        // Drop trailing episodes that are already shown; if none remain, nothing changed.
                        List newEpisodes;
                        search: {
                            if (!list.isEmpty()) {
                                ListIterator iterator = list.listIterator(list.size());
                                while (iterator.hasPrevious()) {
                                    Episode episode = (Episode) iterator.previous();
                                    Iterator existing = episodes.iterator();
                                    Object match;
                                    do {
                                        if (!existing.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = existing.next();
                                    } while (!RuntimeChecks.areEqual(((Episode) match).getId(), episode.getId()));
                                    if (match == null) {
                                        // After previous(), nextIndex() is the index of the
                                        // episode just read, so take keeps the result up to and
                                        // including the last episode not already shown.
                                        newEpisodes = CollectionHelpers.take((Iterable) list, iterator.nextIndex() + 1);
                                        break search;
                                    }
                                }
                            }
                            newEpisodes = EmptyList.INSTANCE;
                        }
                        // Example: shown [A, B, C] and result [A, B, D] give a non-empty prefix
                        // and the list is replaced; result [C, B, A] matches every id, so the
                        // method returns without touching the view.
                        if (newEpisodes.isEmpty()) {
                            return;
                        }
                    }
                    episodes.clear();
                    episodes.addAll((Collection) list);
                    if (episodes.isEmpty()) {
                        presenter.getViewState().hideEpisodes();
                    } else {
                        presenter.getViewState().showEpisodes();
                    }
                    return;
                }
        }
    }
}
