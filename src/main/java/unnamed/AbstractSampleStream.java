/*
 * Declares the base contract for a sample stream. Subclasses supply its track, its duration and a
 * way to hand its data to a sink, and they are non-live unless they say otherwise.
 */
package unnamed;

public abstract class AbstractSampleStream {

    public static final int DEFAULT_FLAGS = 0;

    static {
        // 触发 StreamDefaults 的类初始化
        StreamDefaults.DEFAULT.getClass();
    }

    public abstract Header2 getTrack();

    public abstract long getDuration();

    public abstract void consume(DataSink i);

    /**
     * Returns false by default, so a subclass must override this to report itself as live.
     */
    public boolean isLive() {
        return false;
    }
}
