/*
 * Lets callers read and replace an Android Context held by the implementer.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder {
    Context getContext();

    void setContext(Context context);
}
