/*
 * Sink that writes to a socket's output stream; connection.key holds the Socket and
 * connection.value holds an AtomicInteger close state that is shared with other users of the
 * socket. write, flush and close each wrap their blocking stream call in timeout.enter() and
 * timeout.exit(). A true exit means the deadline passed, and an IOException is then wrapped by
 * newTimeoutException. Checked exceptions leave these methods through rethrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements WritableSink {
    public final CacheIndex connection;
    public final SocketTimeout timeout;
    public final OutputStream out;

    public SocketSink(CacheIndex socket) throws IOException {
        this.connection = socket;
        Socket rawSocket = (Socket) socket.key;
        this.out = rawSocket.getOutputStream();
        this.timeout = new SocketTimeout(rawSocket);
    }

    @Override
    public final void close() {
        try {
            OutputStream out = this.out;
            CacheIndex connection = this.connection;
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            // True only when close actually closed or shut down something; only then is a passed
            // deadline reported.
            boolean throwOnTimeout;

            try {
                try {
                    AtomicInteger state = (AtomicInteger) connection.value;
                    Socket socket = (Socket) connection.key;
                    state.getClass();

                    // Bit 1 marks this sink as closed; once the state reaches 3 the whole socket is closed
                    int newState;
                    // The compareAndSet loop retries when another thread changed the state between
                    // get and compareAndSet. newState stays 0 when bit 1 was already set, so a
                    // second close does nothing. For example, state 2 becomes 3 and closes the
                    // socket, while state 0 becomes 1 and only shuts down output.
                    while (true) {
                        int current = state.get();
                        boolean alreadyClosed = (current & 1) != 0;
                        newState = 0;
                        if (!alreadyClosed) {
                            newState = current | 1;
                            if (!state.compareAndSet(current, newState)) {
                                continue;
                            }
                        }
                        break;
                    }

                    if (newState == 0) {
                        throwOnTimeout = false;
                    } else if (newState == 3) {
                        socket.close();
                        throwOnTimeout = true;
                    } else if (!socket.isClosed() && !socket.isOutputShutdown()) {
                        out.flush();

                        try {
                            socket.shutdownOutput();
                        } catch (UnsupportedOperationException e) {
                            out.close();
                        }
                        throwOnTimeout = true;
                    } else {
                        // The socket is already closed or its output already shut down, so nothing
                        // is left to do.
                        throwOnTimeout = false;
                    }
                } catch (IOException e) {
                    // After an IOException, a passed deadline turns it into a timeout exception;
                    // otherwise the IOException is rethrown as is.
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                // Makes sure exit runs even when a failure other than IOException escapes.
                timeout.exit();
                throw e;
            }

            if (timeout.exit() && throwOnTimeout) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();

            try {
                try {
                    this.out.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }

            // A passed deadline is reported even when the flush itself succeeded.
            if (timeout.exit()) {
                throw timeout.newTimeoutException(null);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final void write(Buffer2 source, long byteCount) {
        try {
            // Checks byteCount against source.size before any byte is written.
            Util.checkOffsetAndCount(source.size, 0L, byteCount);

            while (byteCount > 0L) {
                SocketTimeout timeout = this.timeout;
                // The deadline is checked before each segment, so a long write can stop between
                // chunks.
                timeout.throwIfReached();
                Segment head = source.head;
                head.getClass();
                // Copies at most one segment per pass: byteCount 10 with 6 bytes in the head
                // writes 6, pops and recycles that segment, then writes 4 from the next one.
                int toCopy = (int) Math.min(byteCount, (long) (head.limit - head.pos));
                timeout.enter();

                try {
                    try {
                        this.out.write(head.data, head.pos, toCopy);
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }

                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null);
                }

                // Source bookkeeping is updated only after a successful write, so a failed write
                // leaves head.pos and source.size unchanged.
                head.pos += toCopy;
                long copied = (long) toCopy;
                byteCount -= copied;
                source.size -= copied;
                if (head.pos == head.limit) {
                    // A drained segment is unlinked from the buffer before it is recycled.
                    source.head = head.pop();
                    SegmentPool.recycle(head);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public final String toString() {
        return "sink(" + (Socket) this.connection.key + ")";
    }

    // Lets checked exceptions pass through methods that do not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
