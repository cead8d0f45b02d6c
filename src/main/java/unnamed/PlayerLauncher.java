/*
 * Builds the Intent that opens PlayerActivity. A non-empty episodes list is preferred over a
 * non-empty streams list, and startIndex is added as an extra with either one. If both lists are
 * missing or empty, the failure is reported through CoroutineErrors.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import ru.quavotia.mult.mobile.ui.activity.PlayerActivity;

public final class PlayerLauncher implements IntentScreen {
    public List episodes;
    public ArrayList streams;
    public int startIndex;

    @Override
    public final String getName() {
        return PlayerLauncher.class.getName();
    }

    @Override
    public final Intent createIntent(LauncherContext context) {
        Collection episodeItems = (Collection) this.episodes;
        if (episodeItems != null && !episodeItems.isEmpty()) {
            Intent intent = new Intent(context, PlayerActivity.class);
            // The list is put as a Serializable extra, so it must actually be Serializable or the
            // cast throws ClassCastException.
            intent.putExtra("episodes", (Serializable) this.episodes);
            intent.putExtra("startIndex", this.startIndex);
            return intent;
        }

        // Streams are used only when episodes is null or empty, even if both lists are set.
        Collection streamItems = this.streams;
        if (streamItems != null && !streamItems.isEmpty()) {
            Intent intent = new Intent(context, PlayerActivity.class);
            intent.putExtra("streams", this.streams);
            intent.putExtra("startIndex", this.startIndex);
            return intent;
        }

        // Reached only when both lists are null or empty. The null return follows the reported
        // failure.
        CoroutineErrors.requireFailed("Please provide streams or episodes");
        return null;
    }
}
