/*
 * Contract for building an Intent from an input and turning a returned Intent and result code into
 * an output.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public abstract class IntentFactory<Input, Output> {
    public abstract Intent createIntent(Context context, Input input);

    public abstract Output extractResult(Intent intent, int resultCode);

    /**
     * The base version returns null; subclasses may override it.
     */
    public ImmediateResult createLaunchInfo(Context context, Input input) {
        return null;
    }
}
