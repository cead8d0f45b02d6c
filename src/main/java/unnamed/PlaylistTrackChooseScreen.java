/*
 * Screen factory that builds a PlaylistTrackChooseFragment for a given track and listener. The
 * track travels in the fragment's argument bundle under the key "track". The listener is set
 * directly on the new fragment instance.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackChooseFragment;
import ru.quavotia.mult.model.entity.Track;

public final class PlaylistTrackChooseScreen implements FragmentFactory {

    public final Track track;
    public final TrackChooseListener listener;

    public PlaylistTrackChooseScreen(Track track, TrackChooseListener listener) {
        // Both arguments must be non-null, because getClass throws otherwise.
        track.getClass();
        listener.getClass();

        this.track = track;
        this.listener = listener;
    }

    @Override
    public final Fragment createFragment(FragmentRequest request) {
        PlaylistTrackChooseFragment.Companion.getClass();

        Track track = this.track;
        track.getClass();
        TrackChooseListener listener = this.listener;
        listener.getClass();

        PlaylistTrackChooseFragment playlistTrackChooseFragment = new PlaylistTrackChooseFragment();
        Bundle bundle = new Bundle();

        // The track goes into the arguments bundle, while the listener lives only in the fragment
        // field and is not part of the bundle.
        bundle.putParcelable("track", track);

        playlistTrackChooseFragment.setArguments(bundle);
        playlistTrackChooseFragment.listener = listener;
        return playlistTrackChooseFragment;
    }

    @Override
    public final String getFragmentKey() {
        // The key is this class's name, so it is the same for every track.
        return PlaylistTrackChooseScreen.class.getName();
    }

}
