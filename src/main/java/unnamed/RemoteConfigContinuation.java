/*
 * Suspend lambda that plays one of three roles chosen by kind, each built around one captured
 * value. Kind 0 checks a result state, kind 1 logs a remote-config fetch error message, and kind 2
 * returns a session event. invoke builds a new instance through create and runs its body once
 * through invokeSuspend. None of the three bodies suspends.
 */
package unnamed;

import android.util.Log;

public final class RemoteConfigContinuation extends CoroutineLambda implements TransformFunction {

    public final int kind;
    public Object value;

    @Override
    public final ResultContinuation create(ResultContinuation continuation, Object value) {
        switch (kind) {
            case 0:
                // Kinds 0 and 1 create a new instance of the same kind that holds the argument as
                // its value.
                RemoteConfigContinuation fetchRemoteConfig1 = new RemoteConfigContinuation(2, continuation, 0);
                fetchRemoteConfig1.value = value;
                return fetchRemoteConfig1;
            case 1:
                RemoteConfigContinuation fetchRemoteConfig = new RemoteConfigContinuation(2, continuation, 1);
                fetchRemoteConfig.value = value;
                return fetchRemoteConfig;
            default:
                // Kind 2 ignores the argument and carries over this instance's session event.
                RemoteConfigContinuation sessionGenerateEvent = new RemoteConfigContinuation((SessionEvent)this.value, continuation);
                return sessionGenerateEvent;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit instance = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ResultState state = (ResultState)p1;
                return ((RemoteConfigContinuation)create((ResultContinuation)p2, state)).invokeSuspend(instance);
            case 1:
                String p = (String)p1;
                RemoteConfigContinuation continuation = (RemoteConfigContinuation)create((ResultContinuation)p2, p);
                // For kind 1, the body's result is discarded and Unit is returned.
                continuation.invokeSuspend(instance);
                return instance;
            default:
                SessionEvent sessionGenerateEvent = (SessionEvent)p1;
                return ((RemoteConfigContinuation)create((ResultContinuation)p2, sessionGenerateEvent)).invokeSuspend(instance);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (kind) {
            case 0: {
                // Rethrows if the incoming result is a failure, before the captured value is read.
                DisposableUtils.throwOnFailure(result);
                ResultState state = (ResultState)this.value;
                // Returns true for any state other than an ErrorState, including a null state.
                return !(state instanceof ErrorState);
            }
            case 1:
                DisposableUtils.throwOnFailure(result);
                // The captured message is appended to a fixed prefix under the FirebaseSessions
                // tag.
                Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + (String)this.value);
                return Unit.INSTANCE;
            default: {
                DisposableUtils.throwOnFailure(result);
                SessionEvent sessionGenerateEvent = (SessionEvent)this.value;
                return sessionGenerateEvent;
            }
        }
    }

    /**
     * Fixes kind at 2 and stores the event.
     */
    public RemoteConfigContinuation(SessionEvent sessionGenerateEvent, ResultContinuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.value = sessionGenerateEvent;
    }

    /**
     * Leaves value unset, and create assigns it for kinds 0 and 1.
     */
    public RemoteConfigContinuation(int p1, ResultContinuation continuation, int kind) {
        super(p1, continuation);
        this.kind = kind;
    }

}
