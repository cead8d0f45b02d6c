/*
 * Handles values for MyDownloadsPresenter, with the path chosen by kind. Kind 0 takes a Pair of
 * downloaded episodes and tracks. It regroups each list by movie or album title into its adapter's
 * insertion-ordered group map and shows or hides the matching view sections. Any other kind treats
 * the value as a ListItemEvent on the tracks list. It looks up the album title at that position
 * among the track groups and sends it through the router.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

import ru.quavotia.mult.mobile.presenter.MyDownloadsPresenter;
import ru.quavotia.mult.model.entity.Episode;
import ru.quavotia.mult.model.entity.Track;

public final class DownloadsConsumer implements ValueConsumer {
    public final int kind;
    public final MyDownloadsPresenter presenter;

    public DownloadsConsumer(MyDownloadsPresenter myDownloadsPresenter, int kind) {
        this.kind = kind;
        this.presenter = myDownloadsPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        MyDownloadsPresenter myDownloadsPresenter = this.presenter;
        switch (i) {
            case 0:
                Pair pair = (Pair) obj;
                GroupedListAdapter tracksAdapter = myDownloadsPresenter.tracksListener;
                GroupedListAdapter episodesAdapter = myDownloadsPresenter.episodesListener;
                List<Episode> list = (List) ListUtils.firstOf(pair);
                List<Track> list2 = (List) pair.component2();
                // When both lists are empty, both group maps are cleared and only the empty
                // caption is shown. Otherwise the caption is hidden and each section is handled on
                // its own.
                if (list.isEmpty() && list2.isEmpty()) {
                    episodesAdapter.groups.clear();
                    tracksAdapter.groups.clear();
                    myDownloadsPresenter.getViewState().hideEpisodes();
                    myDownloadsPresenter.getViewState().hideTracks();
                    myDownloadsPresenter.getViewState().showEmptyCaption();
                    return;
                }
                myDownloadsPresenter.getViewState().hideEmptyCaption();
                if (list.isEmpty()) {
                    episodesAdapter.groups.clear();
                    myDownloadsPresenter.getViewState().hideEpisodes();
                } else {
                    myDownloadsPresenter.getViewState().showEpisodes();
                    LinkedHashMap linkedHashMap = episodesAdapter.groups;
                    // Whether the map was empty before this refresh is captured before clearing
                    // and passed to updateEpisodesList.
                    boolean isEmpty = linkedHashMap.isEmpty();
                    linkedHashMap.clear();
                    // The map keeps insertion order, so groups follow the order in which titles
                    // first appear in the ordered list. For example, episodes titled A, B, A give
                    // group A with the first and third episodes, then group B with the second.
                    for (Episode episode : (List<Episode>) CollectionOps.toOrderedList((Iterable) list)) {
                        if (!linkedHashMap.containsKey(episode.getMovieTitle())) {
                            String movieTitle = episode.getMovieTitle();
                            // getClass() works as a null check here: a null title throws
                            // NullPointerException before anything is put into the map.
                            movieTitle.getClass();
                            linkedHashMap.put(movieTitle, new ArrayList());
                        }
                        String movieTitle2 = episode.getMovieTitle();
                        movieTitle2.getClass();
                        Object obj2 = linkedHashMap.get(movieTitle2);
                        obj2.getClass();
                        ((List) obj2).add(episode);
                    }
                    myDownloadsPresenter.getViewState().updateEpisodesList(isEmpty);
                }
                // Tracks follow the same steps as episodes, but are grouped by album title and
                // update the tracks section.
                if (list2.isEmpty()) {
                    tracksAdapter.groups.clear();
                    myDownloadsPresenter.getViewState().hideTracks();
                    return;
                }
                myDownloadsPresenter.getViewState().showTracks();
                LinkedHashMap linkedHashMap2 = tracksAdapter.groups;
                // As with episodes, the earlier emptiness of the map is captured before clearing
                // and passed to updateTracksList.
                boolean isEmpty2 = linkedHashMap2.isEmpty();
                linkedHashMap2.clear();
                for (Track track : (List<Track>) CollectionOps.toOrderedList((Iterable) list2)) {
                    if (!linkedHashMap2.containsKey(track.getAlbumTitle())) {
                        String albumTitle = track.getAlbumTitle();
                        albumTitle.getClass();
                        linkedHashMap2.put(albumTitle, new ArrayList());
                    }
                    String albumTitle2 = track.getAlbumTitle();
                    albumTitle2.getClass();
                    Object obj3 = linkedHashMap2.get(albumTitle2);
                    obj3.getClass();
                    ((List) obj3).add(track);
                }
                myDownloadsPresenter.getViewState().updateTracksList(isEmpty2);
                return;
            default:
                // The event's position indexes the group keys in insertion order, which are the
                // album titles in display order. For example, position 1 picks the second album
                // group. A position outside the keys makes get throw.
                Set keys = myDownloadsPresenter.tracksListener.groups.keySet();
                keys.getClass();
                Object obj4 = CollectionOps.toList(keys).get(((ListItemEvent) obj).position);
                obj4.getClass();
                EventDispatcher eventDispatcher = myDownloadsPresenter.router;
                if (eventDispatcher != null) {
                    eventDispatcher.sendSingle(new AlbumTitleEvent((String) obj4));
                    return;
                } else {
                    // Without a router, throwUninitialized is called with the property name and no
                    // event is sent.
                    NullChecks.throwUninitialized("router");
                    throw null;
                }
        }
    }
}
