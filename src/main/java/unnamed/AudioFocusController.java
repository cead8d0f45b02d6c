/*
 * Manages audio focus for a player. requestFocus decides from the playback state and the focus
 * gain whether to request, keep or give up focus, and it records the outcome in focusMode through
 * setFocusMode. The focus parameters are built on the first request and reused by both
 * requestFocus and abandonFocus. On API 26 and above both methods use the AudioFocusRequest
 * object, and below that they use the listener-based legacy calls. A change of mode can change the
 * volume multiplier, and the player is then notified through its message handler.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {
    /**
     * Handler on the looper given to the constructor; it is passed into the focus parameters, so
     * focus-change callbacks are delivered on that looper's thread.
     */
    public final Handler handler;
    public PlayerController playerListener;
    /**
     * Supplier of the AudioManager, wrapped by SupplierUtils.memoize; the result is cast to
     * AudioManager at each use.
     */
    public final ValueSupplier audioManagerLazy;
    /**
     * Focus state, starting at 0. In this class it is written only by setFocusMode: requestFocus
     * sets 1 after a failed request, 2 after a granted one and 0 when dropping focus, and mode 4
     * lowers the volume multiplier.
     */
    public int focusMode;
    public Target attributes;
    /**
     * Built by requestFocus on the first request and kept afterwards; while it is null,
     * abandonFocus does nothing.
     */
    public FocusParams focusParams;
    /**
     * requestFocus only requests focus when this is 1; any other value makes it abandon focus.
     */
    public int focusGain;
    /**
     * Scale for the player's volume: 0.2 in mode 4 and 1.0 in every other mode.
     */
    public float volumeMultiplier;
    public final void abandonFocus() {
        int focusMode = this.focusMode;
        // Nothing is released in modes 0 and 1, which requestFocus sets after dropping focus and
        // after a failed request, or before any parameters exist.
        if(focusMode != 1 && focusMode != 0 && focusParams != null) {
            AudioManager audioManager = (AudioManager)audioManagerLazy.get();
            FocusParams params = focusParams;
            // On API 26 and above, focus is abandoned with the same AudioFocusRequest object that
            // requested it; older releases identify the request by its listener.
            if(Build.VERSION.SDK_INT >= 26) {
                Object request = params.request;
                request.getClass();
                audioManager.abandonAudioFocusRequest((AudioFocusRequest)request);
                return;
            }
            audioManager.abandonAudioFocus(params.listener);
        }
    }
    /**
     * The player is messaged only when the multiplier actually changes. For example, going from
     * mode 2 to mode 4 drops it from 1.0 to 0.2 and sends a message, while going from mode 2 to
     * mode 1 keeps 1.0 and sends nothing.
     */
    public final void setFocusMode(int mode) {
        if(focusMode != mode) {
            focusMode = mode;
            float newVolumeMultiplier = (mode == 4) ? 0.2f : 1.0f;
            if(volumeMultiplier != newVolumeMultiplier) {
                volumeMultiplier = newVolumeMultiplier;
                PlayerController playerListener = this.playerListener;
                if(playerListener != null) {
                    // Queues message 34 on the player's handler; the new multiplier is not passed
                    // along, so the player has to read it from this controller.
                    playerListener.messageHandler.sendEmptyMessage(34);
                }
            }
        }
    }
    /**
     * Returns 1 when playback may continue, 0 when the mode is 3 and no interaction is allowed,
     * and -1 when the mode is 1 or a request is refused.
     */
    public final int requestFocus(int playbackState, boolean playInteractionsAllowed) {
        int streamType = 0;
        // A playback state of 1, or a focus gain other than 1, falls through to the end of the
        // method, which abandons focus, resets to mode 0 and returns 1.
        if(playbackState != 1) {
            int focusGain = this.focusGain;
            if(focusGain == 1) {
                int focusMode = this.focusMode;
                if(playInteractionsAllowed) {
                    // Mode 2 means focus is already held, so no new request is made and the method
                    // returns 1.
                    if(focusMode != 2) {
                        FocusParams focusParams = this.focusParams;
                        // The parameters are created once, so later abandon calls pass the same
                        // request or listener that was used to gain focus.
                        if(focusParams == null) {
                            FocusParamsBuilder builder;
                            if(focusParams == null) {
                                builder = new FocusParamsBuilder();
                                Target defaultAttributes = Target.DEFAULT;
                                builder.focusGain = focusGain;
                            } else {
                                builder = new FocusParamsBuilder();
                                builder.focusGain = focusParams.focusGain;
                            }
                            Target attributes = this.attributes;
                            // True only when attributes are present and their content type is 1;
                            // the value is stored in the new FocusParams.
                            boolean isLegacyStreamType = attributes != null && attributes.contentType == 1;
                            attributes.getClass();
                            // The listener keeps a reference to this controller, so focus changes
                            // posted on the handler can reach it.
                            FocusChangeListener listener = new FocusChangeListener(this);
                            this.focusParams = new FocusParams(builder.focusGain, listener, handler, attributes, isLegacyStreamType, true);
                        }
                        AudioManager audioManager = (AudioManager)audioManagerLazy.get();
                        FocusParams params = this.focusParams;
                        int sdkInt = Build.VERSION.SDK_INT;
                        int result;
                        // On API 26 and above the prebuilt request already carries the attributes
                        // and gain; older releases need an explicit stream type together with the
                        // listener.
                        if(sdkInt >= 26) {
                            Object request = params.request;
                            request.getClass();
                            result = audioManager.requestAudioFocus((AudioFocusRequest)request);
                        } else {
                            AudioManager.OnAudioFocusChangeListener listener = params.listener;
                            Target attributes = params.attributes;
                            attributes.getClass();
                            // Legacy stream type derived from the attributes' flags and usage
                            if(sdkInt < 26) {
                                // When flag bit 1 is set, the stream type is 1 whatever the usage
                                // is. Otherwise the usage chooses it: usage 4 gives 4, usage 7
                                // gives 5, usage 2 keeps the initial 0, and an unlisted usage such
                                // as 1 gives 3.
                                if((attributes.flags & 1) != 1) {
                                    switch(attributes.usage) {
                                        case 2:
                                            break;
                                        case 3:
                                            streamType = 8;
                                            break;
                                        case 4:
                                            streamType = 4;
                                            break;
                                        case 5:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                            streamType = 5;
                                            break;
                                        case 6:
                                            streamType = 2;
                                            break;
                                        case 11:
                                            streamType = 10;
                                            break;
                                        case 13:
                                            streamType = 1;
                                            break;
                                        default:
                                            streamType = 3;
                                            break;
                                    }
                                } else {
                                    streamType = 1;
                                }
                            } else {
                                try {
                                    streamType = attributes.getPlatformAttributes().getVolumeControlStream();
                                    if(streamType == Integer.MIN_VALUE) {
                                        streamType = 3;
                                    }
                                } catch(RuntimeException e) {
                                    streamType = 3;
                                }
                            }
                            result = audioManager.requestAudioFocus(listener, streamType, params.focusGain);
                        }
                        // Results 1 and 2 both count as success; any other result sets mode 1 and
                        // returns -1.
                        if(result != 1 && result != 2) {
                            setFocusMode(1);
                            return -1;
                        }
                        setFocusMode(2);
                        return 1;
                    }
                } else {
                    // Without play interactions no request is made: mode 1 gives -1, mode 3 gives
                    // 0, and any other mode gives 1.
                    if(focusMode == 1) {
                        return -1;
                    }
                    if(focusMode == 3) {
                        return 0;
                    }
                }
                return 1;
            }
        }
        // Focus is abandoned before the mode is reset, because abandonFocus reads the current mode
        // and does nothing once it is 0.
        abandonFocus();
        setFocusMode(0);
        return 1;
    }
    /**
     * Starts in mode 0 with a multiplier of 1.0, so the player is first notified when a mode
     * change moves the multiplier to 0.2.
     */
    public AudioFocusController(Context context, Looper looper, PlayerController playerListener) {
        super();
        this.audioManagerLazy = SupplierUtils.memoize(new AudioManagerProvider(context, 0));
        this.playerListener = playerListener;
        this.handler = new Handler(looper);
        this.volumeMultiplier = 1.0f;
        this.focusMode = 0;
    }
}
