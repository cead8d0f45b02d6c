/*
 * Runs a custom session command for a connected controller on the legacy session. It sends the
 * result to a ResultReceiver only when one was given.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;

public final class CommandResultCallback implements CommandCallback {
    public final LegacyStubHolder service;
    public final SessionCommandInfo command;
    public final Bundle extras;
    public final ResultReceiver receiver;

    /**
     * Captures the command, its extras and the optional receiver so run can use them later against
     * whichever controller it is given.
     */
    public CommandResultCallback(LegacyStubHolder serviceArgument, SessionCommandInfo command, Bundle bundle, ResultReceiver resultReceiver) {
        this.service = serviceArgument;
        this.command = command;
        this.extras = bundle;
        this.receiver = resultReceiver;
    }

    @Override
    public final void run(ConnectedController controller) {
        LegacySession legacySession = this.service.legacySession;
        Bundle bundle = this.extras;
        if (bundle == null) {
            // Null extras become Bundle.EMPTY, so handleCommand never sees null.
            bundle = Bundle.EMPTY;
        }
        ResultFuture result = legacySession.handleCommand(controller, command, bundle);
        ResultReceiver resultReceiver = this.receiver;
        if (resultReceiver != null) {
            // Without a receiver the future's result is dropped; with one, the listener runs on
            // the thread that completes the future.
            result.addListener(new TaskRunnable2(result, 13, resultReceiver), ImmediateExecutor.INSTANCE);
        }
    }
}
