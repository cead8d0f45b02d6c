/*
 * Abstract Android service base whose DEFAULT_FLAGS constant is zero.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {
    public static final int DEFAULT_FLAGS;

    public BaseService() {
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
