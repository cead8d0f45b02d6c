/*
 * Keeps one current id among the ids allowed by the first primary track group and moves it on
 * request. scheduleSwitch works only after started is true and availableIds is set. It asks
 * selectNextTrack for the first eligible id, and on a change it adds the old id to excludedIds and
 * posts a delayed callback. notifyTracks then tells each source in the registry held by
 * playerHolder to reload or switch. release resets the data source holder and clears both
 * handlers.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class MediaPlaylistController {
    public final HashSet allowedIds;
    public final ActionDispatcher2Holder dataSource;
    public final HashSet excludedIds;
    public ImmutableList availableIds;
    public String currentId;
    public final PlaylistListener listener;
    public final MutableHolder playerHolder;
    public final PlaybackHandler playbackHandler;
    public final ImmutableList audioTracks;
    public final ImmutableList textTracks;
    public final ImmutableList imageTracks;
    public final ImmutableList primaryTracks;
    public boolean started;

    /**
     * The primary group list must not be empty or Checks.require fails; the first group supplies
     * both the allowed ids, copied into a mutable set, and the starting current id.
     */
    public MediaPlaylistController(TypedHolder server, TrackRegistry bindings, MutableHolder mutablePlayerHolder, PlaylistListener playerCallback) {
        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(2, server);
        this.dataSource = new ActionDispatcher2Holder(actionDispatcher2);
        this.playerHolder = mutablePlayerHolder;
        this.listener = playerCallback;
        ImmutableList primary = bindings.getTracks(0);
        primary.getClass();
        this.primaryTracks = primary;
        ImmutableList audio = bindings.getTracks(1);
        audio.getClass();
        this.audioTracks = audio;
        ImmutableList text = bindings.getTracks(2);
        text.getClass();
        this.textTracks = text;
        ImmutableList image = bindings.getTracks(3);
        image.getClass();
        this.imageTracks = image;
        Checks.require(!this.primaryTracks.isEmpty());
        TrackGroupEntry first = (TrackGroupEntry) this.primaryTracks.get(0);
        first.getClass();
        ImmutableSet ids = first.getAllowedIds();
        this.allowedIds = new HashSet<>(ids);
        this.excludedIds = new HashSet<>();
        Looper looper = ArrayUtils.getLooper();
        this.playbackHandler = new PlaybackHandler(new Handler(looper, null));
        this.currentId = ((TrackGroupEntry) this.primaryTracks.get(0)).id;
    }

    /**
     * Rebuilds the query sorted by name. The original parameters, one value per name, are merged
     * with the rewrite's, which win on a shared name. The authority is replaced only when the
     * rewrite names one. For ?b=1&a=2 with rewrite parameter b=3 the result is ?a=2&b=3.
     */
    public static Uri.Builder buildUriWithParams(Uri uri, UriRewrite rewrite) {
        Uri.Builder buildUpon = uri.buildUpon();
        buildUpon.clearQuery();
        String str = rewrite.authority;
        if (str != null) {
            buildUpon.authority(str);
        }
        TreeMap treeMap = new TreeMap();
        for (String str2 : uri.getQueryParameterNames()) {
            String queryParameter = uri.getQueryParameter(str2);
            queryParameter.getClass();
            treeMap.put(str2, queryParameter);
        }
        treeMap.putAll(rewrite.queryParameters);
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            buildUpon.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return buildUpon;
    }

    /**
     * Each entry must hold a URI under the request's key or getClass throws. An override listed
     * under the entry's info key replaces the rebuilt URI; the endpoint updater gets the new URI
     * and the data source updater the entry's unchanged one.
     */
    public static void applyUriUpdates(RewriteRequest id, List<TrackGroupEntry> trackIds, UriUpdater mainEndpointUriUpdater, UriUpdater mainDataSourceUriUpdater) {
        UriRewrite rewrite = id.rewrite;
        ImmutableMap<String, Uri> immutableMap = rewrite.uriOverrides;
        for (TrackGroupEntry entry : trackIds) {
            String str = id.key;
            Uri uri = (Uri) entry.urisByKey.get(str);
            String str2 = entry.info.key;
            uri.getClass();
            Uri build;
            if (immutableMap.containsKey(str2)) {
                build = immutableMap.get(str2);
                build.getClass();
            } else {
                build = buildUriWithParams(uri, rewrite).build();
            }
            if (build != null) {
                mainEndpointUriUpdater.update(build);
                mainDataSourceUriUpdater.update(uri);
            }
        }
    }

    public final boolean scheduleSwitch(long seekPositionMs) {
        if (this.started && this.availableIds != null) {
            String str = this.currentId;
            selectNextTrack(seekPositionMs);
            // A changed id means a switch happened: the old id is kept out of later picks, and
            // seekPositionMs also serves as the post delay in milliseconds.
            if (!this.currentId.equals(str)) {
                this.excludedIds.add(str);
                this.playbackHandler.handler.postDelayed(new ChainCallback(this, 27, str), seekPositionMs);
                return true;
            }
            return false;
        }
        return false;
    }

    public final void selectNextTrack(long seekPositionMs) {
        String str = this.currentId;
        ListIterator2 s = this.availableIds.listIterator(0);
        while (s.hasNext()) {
            String str2 = (String) s.next();
            // Picks the first id in list order that is allowed and not excluded; only with the
            // -9223372036854775807 value may the current id itself win, leaving nothing changed.
            // With ids a, b, c, current a and b excluded, any other value skips a and b and picks
            // c.
            if ((seekPositionMs == -9223372036854775807L || !str2.equals(str)) && this.allowedIds.contains(str2) && !this.excludedIds.contains(str2)) {
                this.currentId = str2;
                break;
            }
        }
        if (!this.currentId.equals(str)) {
            notifyTracks(seekPositionMs);
        }
    }

    public final void notifyTracks(long seekTo) {
        String str = this.currentId;
        TrackRegistry b = (TrackRegistry) this.playerHolder.value;
        // i is the sign of seekTo against that value, 0 only when they are equal; only then can z
        // be true, and only if the registry has no pending selection.
        int i = (seekTo > -9223372036854775807L ? 1 : (seekTo == -9223372036854775807L ? 0 : -1));
        boolean z = i == 0 && b.pendingSelection == null;
        for (SourceEntry sourceEntry : (Collection<SourceEntry>) b.sources.values()) {
            Uri uri = null;
            // With that value each source reloads with the new id; otherwise a source with a
            // current URI switches to it at seekTo, and one without reloads with z false.
            if (i != 0) {
                uri = sourceEntry.source.getCurrentUri();
            }
            if (uri == null) {
                sourceEntry.reload(str, z);
            } else {
                sourceEntry.switchTo(uri, seekTo, str);
            }
        }
    }

    public final void release() {
        ActionDispatcher2Holder actionDispatcher2Holder = this.dataSource;
        CancellableJob job = actionDispatcher2Holder.job;
        // The job is cancelled before its reference is dropped; after release started is false, so
        // scheduleSwitch returns false until it is set again.
        if (job != null) {
            job.cancel(null);
            actionDispatcher2Holder.job = null;
        }
        PlaybackHandler playbackHandler = actionDispatcher2Holder.playbackHandler;
        if (playbackHandler != null) {
            playbackHandler.clear();
            actionDispatcher2Holder.playbackHandler = null;
        }
        actionDispatcher2Holder.resolvedUri = null;
        actionDispatcher2Holder.callback = null;
        actionDispatcher2Holder.request = null;
        actionDispatcher2Holder.active = false;
        this.playbackHandler.clear();
        this.started = false;
    }
}
