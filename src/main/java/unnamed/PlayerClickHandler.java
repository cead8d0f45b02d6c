/*
 * Reacts to values pushed to a player fragment, choosing its reaction by action. Action 0 plays
 * the next item, 1 seeks forward by 10000 from the presenter's stored position, and 2 forwards a
 * timer click. Any other action treats the value as a Long tick that syncs the presenter's state
 * and progress with the player while it plays.
 */
package unnamed;

import ru.quavotia.mult.mobile.presenter.PlayerPresenter;
import ru.quavotia.mult.mobile.ui.fragment.PlayerFragment;

public final class PlayerClickHandler implements ValueConsumer {
    public final int action;
    public final PlayerFragment fragment;

    public PlayerClickHandler(PlayerFragment playerFragment, int i) {
        this.action = i;
        this.fragment = playerFragment;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        PlayerFragment playerFragment = this.fragment;
        switch (i) {
            // Calling getClass on the cast event throws if the event is null, so a null value
            // stops here.
            case 0:
                ((ClickEvent) obj).getClass();
                playerFragment.getPresenter6().playNext();
                return;
            case 1:
                ((ClickEvent) obj).getClass();
                PlayerPresenter presenter6 = playerFragment.getPresenter6();
                // Adds 10000 to the stored position, so 25000 becomes 35000; the view is told to
                // seek before the new value is stored.
                long j = presenter6.position + 10000;
                presenter6.getViewState().seekTo(j);
                presenter6.position = j;
                return;
            case 2:
                ((ClickEvent) obj).getClass();
                playerFragment.getPresenter6().onTimerClick();
                return;
            default:
                ((Long) obj).getClass();
                VideoPlayer player = playerFragment.player;
                // Nothing happens unless a player exists and is playing.
                if (player != null) {
                    boolean playing = player.isPlaying();
                    if (playing) {
                        PlayerPresenter presenter62 = playerFragment.getPresenter6();
                        VideoPlayer player2 = playerFragment.player;
                        long currentPosition;
                        if (player2 != null) {
                            currentPosition = player2.getCurrentPosition();
                        } else {
                            currentPosition = 0L;
                        }
                        // Ordinals 1 and 3 switch the presenter to PLAYING and notify the view,
                        // ordinal 2 updates progress, and any other ordinal does nothing.
                        int iOrdinal = presenter62.playerState.ordinal();
                        if (iOrdinal == 1) {
                            presenter62.playerState = PlayerState.PLAYING;
                            presenter62.getViewState().onPlay();
                            return;
                        } else if (iOrdinal != 2) {
                            if (iOrdinal == 3) {
                                presenter62.playerState = PlayerState.PLAYING;
                                presenter62.getViewState().onPlay();
                                return;
                            }
                            return;
                        } else {
                            // Only a positive position is pushed, so a position read as 0 leaves
                            // progress unchanged; 65000 would be stored, sent with the duration
                            // and formatted as text.
                            if (currentPosition > 0) {
                                presenter62.position = currentPosition;
                                presenter62.getViewState().updateProgress(currentPosition, presenter62.duration);
                                String strFormatTime = PlayerPresenter.formatTime(currentPosition);
                                presenter62.getViewState().setCurrentPositionText(strFormatTime);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
