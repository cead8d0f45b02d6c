/*
 * Builds a PlaylistTrackCreateFragment for one track. The track goes into the fragment's argument
 * Bundle as a Parcelable under "track". The listener is assigned straight to the fragment's field
 * and is not part of the Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.quavotia.mult.mobile.ui.fragment.PlaylistTrackCreateFragment;
import ru.quavotia.mult.model.entity.Track;

public final class PlaylistTrackFragmentFactory implements FragmentFactory {
    public final Track track;
    public final TrackChooseListener listener;

    public PlaylistTrackFragmentFactory(Track track, TrackChooseListener trackChooseListener) {
        // The getClass calls act as null checks, so a null track or listener fails at construction
        // rather than in createFragment.
        track.getClass();
        trackChooseListener.getClass();
        this.track = track;
        this.listener = trackChooseListener;
    }

    @Override
    public final Fragment createFragment(FragmentRequest fragmentRequest) {
        Track track = this.track;
        TrackChooseListener trackChooseListener = this.listener;
        PlaylistTrackCreateFragment.Companion.getClass();
        track.getClass();
        trackChooseListener.getClass();
        PlaylistTrackCreateFragment playlistTrackCreateFragment = new PlaylistTrackCreateFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("track", track);
        playlistTrackCreateFragment.setArguments(bundle);
        playlistTrackCreateFragment.trackChooseListener = trackChooseListener;
        return playlistTrackCreateFragment;
    }

    @Override
    public final String getScreenKey() {
        // The key is the class name, so every instance shares one screen key whatever its track.
        return PlaylistTrackFragmentFactory.class.getName();
    }
}
