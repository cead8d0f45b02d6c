/*
 * Command callback that does one of two jobs chosen by its type. Type 0 hands the session's player
 * wrapper to a result callback; any other type removes from the player the first queue item whose
 * media id matches, logging a warning when the id is empty or the timeline command is unavailable.
 */
package unnamed;

import android.text.TextUtils;

public final class SessionCallbackTask implements CommandCallback {

    public final int type;
    public final LegacyStubHolder session;
    public final Object argument;

    public SessionCallbackTask(LegacyStubHolder sessionImplLegacyStub, Object obj, int i) {
        this.type = i;
        this.session = sessionImplLegacyStub;
        this.argument = obj;
    }

    @Override
    public final void execute(ControllerInfo controller) {
        switch (this.type) {
            case 0:
                ResultCallback resultFuture = (ResultCallback) this.argument;
                LegacySession legacy = this.session.sessionImpl;
                // Initialization is ensured before playerWrapper is read.
                legacy.ensureInitialized();
                resultFuture.onResult(legacy.playerWrapper);
                break;
            default:
                String mediaId = ((MediaItemData) this.argument).mediaId;
                if (TextUtils.isEmpty(mediaId)) {
                    Logger2.warn("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
                } else {
                    LegacySession legacy2 = this.session.sessionImpl;
                    legacy2.ensureInitialized();
                    SelectorContext playerWrapper = legacy2.playerWrapper;
                    // Command 17 is the one the warning below names as COMMAND_GET_TIMELINE;
                    // without it the timeline is not read.
                    if (playerWrapper.isCommandAvailable(17)) {
                        Timeline timeline = playerWrapper.getCurrentTimeline();
                        // One window object is reused and refilled for each index.
                        TimelineWindow window = new TimelineWindow();
                        for (int i = 0; i < timeline.getWindowCount(); i++) {
                            if (TextUtils.equals(timeline.getWindow(i, window, 0L).mediaItem.mediaId, mediaId)) {
                                // Only the first match is removed; with no match nothing is
                                // removed and nothing is logged.
                                playerWrapper.removeMediaItem(i);
                                break;
                            }
                        }

                    } else {
                        Logger2.warn("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                    }
                }
                break;
        }

    }
}
