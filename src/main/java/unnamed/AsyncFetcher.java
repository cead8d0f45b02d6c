/*
 * Declares fetch, which turns one parameter into a Task2.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface AsyncFetcher {
    Task2 fetch(Object parameter) throws InterruptedException, ExecutionException, JSONException;
}
