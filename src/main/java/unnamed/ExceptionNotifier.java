/*
 * Carries the details of one failed load and sends them to each listener passed to accept, as a
 * single onException call.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionNotifier implements ErrorConsumer {
    public final ProgressListener holder;
    public final Response2 response;
    public final boolean retry;
    public final LoadSource source;
    public final IOException exception;

    /**
     * Every value is fixed at construction, so each listener sees the same route, request, source,
     * response, exception and retry flag.
     */
    public ExceptionNotifier(ProgressListener holder, LoadSource source, Response2 response, IOException exception, boolean retry) {
        this.holder = holder;
        this.source = source;
        this.response = response;
        this.exception = exception;
        this.retry = retry;
    }

    @Override
    public final void accept(Object listener) {
        // Each object passed in must be a Listener, and the holder's request must be a RequestId,
        // or the cast fails.
        Listener listener2 = (Listener) listener;
        listener2.onException(this.holder.route, (RequestId) this.holder.request, this.source, this.response, this.exception,
                this.retry);
    }
}
