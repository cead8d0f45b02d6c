/*
 * Callback interface that receives one Bundle through its single method.
 */
package unnamed;

import android.os.Bundle;

public interface BundleCallback {
    void onBundleReceived(Bundle bundle);
}
