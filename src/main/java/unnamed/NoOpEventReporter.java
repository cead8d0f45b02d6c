/*
 * Implements ResultListener with empty methods, so payloads and finish calls are ignored.
 */
package unnamed;

import java.util.ArrayList;

public final class NoOpEventReporter implements ResultListener {
    @Override
    public final void onPayload(String key, ArrayList value) {
    }

    @Override
    public final void onFinished() {
    }
}
