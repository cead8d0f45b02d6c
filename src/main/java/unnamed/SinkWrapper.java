/*
 * Subscribes each incoming observer by wrapping it in fi1 and passing the wrapper to the held
 * sink.
 */
package unnamed;

public final class SinkWrapper extends ju4 {
    public final e0 sink;

    public SinkWrapper(e0 sink) {
        this.sink = sink;
    }

    @Override
    public final void m(zu4 observer) {
        fi1 observerWrapper = new fi1(observer);
        this.sink.b(observerWrapper);
    }
}
