/*
 * Declares the operations of a player: preparing and releasing it, a playlist of media items that
 * can be set, added, moved, replaced and removed, seeking within and between items, play and
 * pause, and repeat and shuffle modes. It also covers track selection, video surfaces, player
 * volume and device volume, and listener registration. Getters report position, duration,
 * buffering, the current item and ad indices, and the timeline. isCommandAvailable and
 * getAvailableCommands let callers check a command before they use it.
 */
package unnamed;

import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.List;

public interface PlaybackController {
    void prepare();

    void release();

    AudioConfig getAudioConfig();

    boolean getPlayWhenReady();

    void setTrackTypeDisabled(int trackType, boolean disabled);

    TrackSelectionSettings getTrackSelectionSettings();

    CueSet getCurrentCues();

    long getBufferedPosition();

    void clearMediaItems();

    void setRepeatMode(int repeatMode);

    /**
     * Removes the items in the range given by the two indices.
     */
    void removeMediaItems(int fromIndex, int toIndex);

    void seekToDefaultPosition();

    void removeMediaItem(int index);

    void seekBack();

    int getPlaybackState();

    void setVideoTextureView(TextureView textureView);

    void setVideoSurfaceView(SurfaceView surfaceView);

    void seekForward();

    /**
     * Replaces the items in the given index range with the supplied list.
     */
    void replaceMediaItems(int fromIndex, int toIndex, List mediaItems);

    MediaInfo getMediaInfo();

    void setTrackSelectionSettings(TrackSelectionSettings settings);

    void setMediaItems(List mediaItems);

    void seekToItem(int index);

    long getTotalBufferedDuration();

    void moveMediaItem(int currentIndex, int newIndex);

    boolean isLoading();

    void setVideoSurfaceHolder(SurfaceHolder surfaceHolder);

    void seekToPrevious();

    /**
     * Overload that also sets the starting item index and a start position in milliseconds.
     */
    void setMediaItems(List mediaItems, int startIndex, long startPositionMs);

    PlaybackError getPlaybackError();

    void setPlayWhenReady(boolean playWhenReady);

    void setDeviceVolume(int volume);

    long getContentPosition();

    long getContentDuration();

    void addMediaItems(int index, List mediaItems);

    void seekToPreviousItem();

    long getContentBufferedPosition();

    boolean getShuffleModeEnabled();

    void seekToNext();

    void seekToNextItem();

    /**
     * Overload taking flags; a form without arguments is declared as well.
     */
    void increaseDeviceVolume(int flags);

    void setPlaybackParams(PlaybackParams params);

    TrackGroups getTrackGroups();

    void setPlaybackSpeed(float speed);

    MediaInfo getPlaylistInfo();

    boolean isPlayingAd();

    PlaybackDeviceInfo getDeviceInfo();

    PlaybackParams getPlaybackParams();

    void setAudioConfig(AudioConfig audioConfig, boolean handleAudioFocus);

    int getRepeatMode();

    void setPlaylistInfo(MediaInfo playlistInfo);

    boolean isCurrentItemDynamic();

    int getCurrentItemIndex();

    long getCurrentPosition();

    long getDuration();

    int getNextItemIndex();

    int getPreviousItemIndex();

    long getSeekBackIncrement();

    boolean isCommandAvailable(int command);

    boolean isPlaying();

    long getSeekForwardIncrement();

    /**
     * Overload taking flags; a form without arguments is declared as well.
     */
    void decreaseDeviceVolume(int flags);

    /**
     * Overload that also gives a target position in milliseconds within the item.
     */
    void seekToItem(int index, long positionMs);

    void setShuffleModeEnabled(boolean enabled);

    AvailableCommands getAvailableCommands();

    void addListener(PlayerListener listener);

    /**
     * Overload that also gives a start position in milliseconds.
     */
    void setMediaItem(MediaEntry mediaItem, long startPositionMs);

    void setMediaItem(MediaEntry mediaItem);

    boolean isCurrentItemLive();

    void clearVideoSurfaceView(SurfaceView surfaceView);

    void clearVideoSurface();

    /**
     * Sets the device volume together with flags, unlike setDeviceVolume, which takes only the
     * volume.
     */
    void setDeviceVolumeWithFlags(int volume, int flags);

    MediaEntry getCurrentMediaItem();

    /**
     * Moves the items in the range fromIndex to toIndex so that they start at newIndex.
     */
    void moveMediaItems(int fromIndex, int toIndex, int newIndex);

    void pause();

    void play();

    void setDeviceMuted(boolean muted);

    boolean isCurrentItemSeekable();

    int getCurrentPeriodIndex();

    int getCurrentAdGroupIndex();

    long getMaxSeekToPreviousPosition();

    void addMediaItems(List mediaItems);

    void seekTo(long positionMs);

    /**
     * Player volume as a float, separate from the integer device volume.
     */
    void setVolume(float volume);

    void stop();

    void removeListener(PlayerListener listener);

    int getCurrentAdIndexInAdGroup();

    long getCurrentLiveOffset();

    MediaTimeline getTimeline();

    int getDeviceVolume();

    boolean isDeviceMuted();

    void clearVideoTextureView(TextureView textureView);

    void addMediaItem(int index, MediaEntry mediaItem);

    VideoDimensions getVideoDimensions();

    Looper getApplicationLooper();

    void increaseDeviceVolume();

    void decreaseDeviceVolume();

    float getVolume();

    void addMediaItem(MediaEntry mediaItem);
}
