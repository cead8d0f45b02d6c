package unnamed;

import android.os.Build;

/**
 * The flag is evaluated once, when the class loads.
 */
public abstract class SdkChecks {
    // API level 28 or newer
    public static final boolean supportsP = Build.VERSION.SDK_INT >= 28;
}
