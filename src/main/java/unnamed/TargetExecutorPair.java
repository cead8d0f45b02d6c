/*
 * Pairs an image request with the executor it runs on. Equality uses only the request, compared by
 * identity, and hashing uses only the request too.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TargetExecutorPair {
    public final Executor executor;
    public final ImageRequest target;

    public TargetExecutorPair(ImageRequest imageRequest, Executor executor) {
        this.target = imageRequest;
        this.executor = executor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TargetExecutorPair) {
            return this.target == ((TargetExecutorPair) obj).target;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null target throws NullPointerException here, although equals handles a null target.
        return this.target.hashCode();
    }
}
