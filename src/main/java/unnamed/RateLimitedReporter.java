/*
 * Sends reports through a transport and tracks a level from 0 to 100 showing how backed up its
 * single-thread queue is. getLevel raises the level by one per elapsed interval while the queue is
 * full, and lowers it by one per interval otherwise. sendReport logs the session id and schedules
 * the report at the highest priority. Its callback is told whether the reporter was created less
 * than two seconds earlier.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class RateLimitedReporter {
    public final double maxRate;
    public final double timeUnitScale;
    public final long intervalMillis;

    public final EpisodeHolder transport;
    public final Dispatcher storage;
    public final long startTime;
    public final int queueCapacity;
    public final ArrayBlockingQueue queue;
    public final ThreadPoolExecutor executor;

    public int level;
    public long lastUpdate;

    public RateLimitedReporter(EpisodeHolder transport, ReportSettings settings, Dispatcher storage) {
        double maxRate = settings.maxRate;
        this.maxRate = maxRate;
        double timeUnitScale = settings.timeUnitScale;
        this.timeUnitScale = timeUnitScale;
        this.intervalMillis = (long) settings.intervalSeconds * 1000;
        this.transport = transport;
        this.storage = storage;
        this.startTime = SystemClock.elapsedRealtime();
        // maxRate is truncated to give the queue capacity, so 10.9 gives 10. A value below 1 gives
        // capacity 0, which makes ArrayBlockingQueue throw IllegalArgumentException.
        int capacity = (int) maxRate;
        this.queueCapacity = capacity;
        ArrayBlockingQueue arrayBlockingQueue = new ArrayBlockingQueue(capacity);
        this.queue = arrayBlockingQueue;
        this.executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, arrayBlockingQueue);
        this.level = 0;
        this.lastUpdate = 0;
    }

    public final int getLevel() {
        if (lastUpdate == 0) {
            lastUpdate = System.currentTimeMillis();
        }
        // t counts whole intervals since lastUpdate; for example, 2500 ms with a 1000 ms interval
        // gives 2. lastUpdate moves only when the level changes, so partial intervals keep
        // accumulating.
        int t = (int) ((System.currentTimeMillis() - lastUpdate) / intervalMillis);
        int current = this.level;
        int min;
        int size = queue.size();
        if (size == queueCapacity) {
            min = Math.min(100, current + t);
        } else {
            min = Math.max(0, current - t);
        }
        if (level != min) {
            level = min;
            lastUpdate = System.currentTimeMillis();
        }
        return min;
    }

    public final void sendReport(final ReportWithSession report, final TaskBridge bridge) {
        StringBuilder sb = new StringBuilder();
        sb.append("Sending report through Google DataTransport: ");
        sb.append(report.sessionId);
        String str = "FirebaseCrashlytics";
        if (Log.isLoggable(str, 3)) {
            Log.d(str, sb.toString(), null);
        }
        // True when the report is sent within two seconds of construction, measured on the
        // elapsed-realtime clock.
        boolean z = ((SystemClock.elapsedRealtime() - startTime) < 2000);
        final ReportSendCallback callback = new ReportSendCallback(z, this, bridge, report);
        final Request request = new Request(null, report.report, EventType.HIGHEST, null);
        transport.schedule(request, callback);
    }
}
