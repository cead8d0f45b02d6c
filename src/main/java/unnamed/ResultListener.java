/*
 * Callback for result lists, each tagged with a topic, and for completion.
 */
package unnamed;

import java.util.ArrayList;

public interface ResultListener {
    void onPayload(String topic, ArrayList results);

    void onFinished();
}
