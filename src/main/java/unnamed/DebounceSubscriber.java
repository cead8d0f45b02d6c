/*
 * Debounces a stream. Each item cancels the pending emission of the item before it and schedules
 * its own delivery timeoutMillis later on the scheduler worker, so only an item followed by a
 * quiet period reaches downstream. Completion flushes the pending item at once, before downstream
 * is told the stream is complete, while an error drops it. The done flag keeps later items and a
 * second terminal signal away from downstream.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Доставляет элемент, только если за {@code timeoutMillis} миллисекунд после него
 * источник не испустил новый; иначе доставляется более новый элемент.
 */
public final class DebounceSubscriber implements gk3, vy0 {

    public final long timeoutMillis;

    public final DownstreamObserver downstream;

    public final SchedulerWorker scheduler;

    public vy0 upstream;

    /**
     * Incremented once per onNext; for example, after three items the newest emission carries 3.
     */
    public volatile long sequenceNumber;

    public DebounceEmission pendingEmission;

    public boolean done;

    public DebounceSubscriber(DownstreamObserver downstream,
                              long timeoutMillis, SchedulerWorker scheduler) {
        this.downstream = downstream;
        this.timeoutMillis = timeoutMillis;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(vy0 d) {
        // d is stored, and this subscriber handed downstream as its handle, only when validate
        // accepts d.
        if (DisposableUtils.validate(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        long seq = ++sequenceNumber;
        DebounceEmission prev = pendingEmission;
        if (prev != null) {
            DisposableUtils.dispose(prev);
        }

        DebounceEmission emission = new DebounceEmission(t, seq, this);
        pendingEmission = emission;

        // Ties the scheduled task to the emission, so disposing the emission later also reaches
        // its timer.
        DisposableUtils.replace(emission, scheduler.schedule(emission, timeoutMillis, TimeUnit.MILLISECONDS));
    }

    @Override
    public void onError(Throwable e) {

        // A terminal signal that arrives after done goes to ErrorReporter and never downstream.
        if (done) {
            ErrorReporter.report(e);
            return;
        }
        DebounceEmission prev = pendingEmission;
        if (prev != null) {
            DisposableUtils.dispose(prev);
        }
        done = true;
        downstream.onError(e);
        scheduler.a();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        // Отменяем таймер и сразу доставляем ожидающий элемент, если он есть
        DebounceEmission prev = pendingEmission;
        if (prev != null) {
            DisposableUtils.dispose(prev);
        }
        DebounceEmission r = pendingEmission;
        if (r != null) {
            r.run();
        }
        downstream.onComplete();
        scheduler.a();
    }

    @Override
    public void a() {
        upstream.a();
        scheduler.a();
    }

    @Override
    public boolean d() {
        return scheduler.d();
    }
}
