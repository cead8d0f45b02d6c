/*
 * Runs a media command for a controller only when the command gate allows it, and handles a denied
 * command with code 1 separately.
 */
package unnamed;

import android.os.RemoteException;

public final class CommandForwarder implements CommandCallback {
    public final LegacyStubHolder holder;
    public final CommandCallback callback;
    public final int commandCode;
    public final boolean requiresNotify;

    public CommandForwarder(LegacyStubHolder holder, int commandCode, CommandCallback callback, boolean requiresNotify) {
        this.holder = holder;
        this.commandCode = commandCode;
        this.callback = callback;
        this.requiresNotify = requiresNotify;
    }

    @Override
    public final void dispatch(ControllerInfo controller) {
        // Both the session and the gate come from the shared holder, so every forwarder built on
        // the same holder checks against the same gate.
        LegacySession session = holder.legacySession;
        CommandGate commandGate = holder.commandGate;
        int code = commandCode;
        if (commandGate.isCommandEnabled(controller, code)) {
            // The session records the controller before the callback runs.
            session.updateController(controller);
            try {
                callback.dispatch(controller);
            } catch (RemoteException e) {
                Logger2.warn("MediaSessionLegacyStub", "Exception in " + controller, e);
            }
            // Only forwarders built with requiresNotify send a command carrying the same code and
            // then notify the controller.
            if (requiresNotify) {
                CommandBuilder commandBuilder = new CommandBuilder();
                commandBuilder.bundle.setCommandCode(code);
                commandBuilder.send();
                session.notifyController(controller);
                return;
            }
            return;
        }
        // A denied command with any code other than 1 is dropped without a log.
        if (code != 1) {
            return;
        }
        session.prepareForPlay();
        // After preparing, a warning is logged only when the player state reports play as
        // unavailable.
        if (session.playerState.isPlayCommandAvailable()) {
            return;
        }
        Logger2.warn("MediaSessionLegacyStub", "Calling play() omitted due to COMMAND_PLAY_PAUSE not being available. If this play command has started the service for instance for playback resumption, this may prevent the service from being started into the foreground.");
    }
}
