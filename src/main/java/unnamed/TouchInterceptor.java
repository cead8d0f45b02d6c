package unnamed;

import ru.quavotia.mult.model.UserSession;

/**
 * HTTP interceptor that holds other requests until a device touch call has succeeded. Requests to
 * /device/touch register a pending listener and record success or failure. Other requests call
 * ensureTouched, which either returns at once, rethrows a recent failure, waits on a touch already
 * in flight, or starts a touch through the session. pendingTouch, lastError and lastErrorTime are
 * shared state and change only under lock. touched is volatile so it can be read without the lock.
 */
public final class TouchInterceptor implements Interceptor {

    public final Object lock;
    public TrackChooseListener pendingTouch;
    /**
     * Once set to true, touched is never reset, so later requests skip the touch check for good.
     */
    public volatile boolean touched;
    public Exception lastError;
    public long lastErrorTime;
    public final Function0 clock;
    public UserSession session;

    public TouchInterceptor() {
        ElapsedClock clock = ElapsedClock.INSTANCE;
        this.clock = clock;
        this.lock = new Object();
    }

    @Override
    public final ExchangeResponse intercept(InterceptorChain chain) {
        Request request = chain.request;

        // Requests to the touch path itself must never wait on the touch they perform, so they
        // bypass ensureTouched.
        if (StringUtils.matchesPath(request.url.path(), "/device/touch", false)) {
            // Мы сами вызываем touch
            TrackChooseListener listener;
            // Регистрируем событие
            synchronized (lock) {
                TrackChooseListener completable = new TrackChooseListener();
                // A newer touch replaces any earlier pendingTouch, so waiters that read it
                // afterwards wait on this request.
                pendingTouch = completable;
                listener = completable;
            }
            ExchangeResponse response;
            try {
                response = chain.proceed(request);

                if (response.isSuccessful) {
                    synchronized (lock) {
                        touched = true;
                        lastError = null;
                    }
                } else if (!chain.call.isCanceled) {
                    int code = response.code;
                    ErrorBody body = ErrorBody.of(code, TimeSource.now());
                    HttpException error = new HttpException(body);
                    setRecentError(error);
                }
            } catch (Exception e) {
                if (!chain.call.isCanceled){
                    setRecentError(e);
                }
                // The exception is rethrown after recording, and the finally block still releases
                // waiters.
                throw e;
            } finally {
                // Завершаем событие
                completeTouch(listener);
            }
            return response;
        } else {
            // Если нет, то проверяем, что touch сделан
            if (!touched && !request.url.query.contains("i18n")){
                try {
                    ensureTouched();
                } catch (Exception e2){
                    throw new TouchException("Touch initialization failed", e2);
                }
            }
        }

        return chain.proceed(request);
    }

    public final void ensureTouched() {
        // Without a session no touch can be sent, so the request goes ahead without one.
        UserSession sessionLocal = this.session;
        if (sessionLocal == null){
            AppLog.log.info("UserSession has not been initialized. Can not call touch");
            return;
        }

        TouchState state;
        // The state is chosen under the lock in this priority: done, recent failure, in flight,
        // then start a new touch. Only the caller that creates the listener sends the touch.
        synchronized (lock){
            Exception recentError = getRecentError();
            TrackChooseListener pendingTouchLocal = pendingTouch;

            if (touched){
                state = IdleState.INSTANCE;
            } else if (recentError != null){
                state = new FailedState(recentError);
            } else if (pendingTouchLocal != null){
                state = new InProgressState(pendingTouchLocal);
            } else {
                TrackChooseListener completable = new TrackChooseListener();
                pendingTouch = completable;
                state = new StartState(completable);
            }
        }

        if (state.equals(IdleState.INSTANCE)){
            return;
        }

        if (state instanceof FailedState){
            AppLog.log.info("Touch failed less than 5000 ms ago, failing without a new attempt");
            throw sneakyThrow(((FailedState) state).exception);
        }

        if (state instanceof InProgressState){
            AppLog.log.info("Touch is in progress. Waiting..");
            // A false result from await means the touch has not finished. The request then goes
            // ahead instead of failing.
            boolean completed = ((InProgressState) state).listener.await();
            if (!completed){
                AppLog.log.warn("Touch is still in progress after 15 s, proceeding");
                return;
            }
            // After the touch finishes, an error recorded within the window means that touch
            // failed, and it is rethrown.
            Exception recoveredError = getRecentError();
            if (recoveredError != null){
                throw sneakyThrow(recoveredError);
            }
            return;
        }

        if (state instanceof StartState){
            try {
                // Вызываем touch
                AppLog.log.info("Calling touch...");
                boolean completed = sessionLocal.interceptorSendTouch().await();
                if (!completed){
                    AppLog.log.warn("Touch did not finish in 15 s, proceeding");
                    return;
                }
                Exception recoveredError = getRecentError();
                if (recoveredError != null){
                    throw sneakyThrow(recoveredError);
                }
                // Reached only when the touch finished, so touched is set when no recent error
                // was recorded.
                synchronized (lock) {
                    touched = true;
                    lastError = null;
                }
                AppLog.log.info("Touch called. Proceeding...");
            } catch (Exception e){
                AppLog.log.error(e, "Touch failed");
                // A failure here is recorded too, so other callers see it through getRecentError
                // for the next 5000 clock units.
                setRecentError(e);
                throw e;
            } finally {
                // Waiters on this listener are always released, whether the touch succeeded,
                // failed or timed out.
                completeTouch(((StartState) state).listener);
            }
            return;
        }

        ThrowingHelper.throwUnsupported();
    }

    public final Exception getRecentError(){
        synchronized (this.lock){
            Exception localError = this.lastError;
            // An error counts as recent only while fewer than 5000 clock units have passed. For
            // example, an error stored at 10000 is returned at 14999 (4999 < 5000) but gives null
            // at 15000.
            if (localError != null && ((Number)this.clock.invoke()).longValue() - this.lastErrorTime < 5000){
                return localError;
            } else {
                return null;
            }
        }
    }

    public final void setRecentError(Exception e){
        synchronized (this.lock){
            this.lastError = e;
            this.lastErrorTime = ((Number)this.clock.invoke()).longValue();
        }
    }

    public final void completeTouch(TrackChooseListener listener){
        synchronized (lock){
            // The field is cleared only if it still holds this listener, so a newer touch's
            // listener is left in place. onComplete runs outside the lock either way.
            if (pendingTouch == listener){
                pendingTouch = null;
            }
        }
        listener.onComplete();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
