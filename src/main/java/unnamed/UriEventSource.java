/*
 * Exposes a UriEventRepository through methods that return FutureExecutor. Each working method
 * starts a coroutine object on a new scope over the default dispatcher, passing it this source and
 * the call's arguments. The running coroutine is then wrapped as a future.
 */
package unnamed;

import android.net.Uri;
import android.view.InputEvent;

public final class UriEventSource {
    public final UriEventRepository repository;

    public UriEventSource(UriEventRepository repository) {
        super();
        this.repository = repository;
    }

    public FutureExecutor createRequest(EventRequest request) {
        throw null;
    }

    public FutureExecutor fetchSettings(SettingsFetchRequest settings) {
        throw null;
    }

    public FutureExecutor handleInputEvent(Uri uri, InputEvent inputEvent) {
        // A null uri fails here with NullPointerException before any coroutine starts, rather than
        // inside the future.
        uri.getClass();

        return FutureAdapters.asFuture(ThemeUtils.startCoroutine(ScopeFactory.create(DispatcherProvider.defaultDispatcher), new UriEventCoroutine(this, uri, inputEvent, null, 4)));
    }

    public FutureExecutor loadDefaults() {
        return FutureAdapters.asFuture(ThemeUtils.startCoroutine(ScopeFactory.create(DispatcherProvider.defaultDispatcher), new LoadCoroutine(this, null, 1)));
    }

    public FutureExecutor loadSource(SourceRequest source) {
        throw null;
    }

    public FutureExecutor processUri(Uri uri) {
        uri.getClass();

        // Follows the same pattern as handleInputEvent, with a different coroutine object and no
        // input event.
        return FutureAdapters.asFuture(ThemeUtils.startCoroutine(ScopeFactory.create(DispatcherProvider.defaultDispatcher), new ResultSource(this, uri, null, 9)));
    }

    public FutureExecutor updateSettings(SettingsUpdateRequest settings) {
        throw null;
    }
}
