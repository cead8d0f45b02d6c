/*
 * One object serves as several kinds of deferred callback. Each interface method casts first and
 * second to the types its role needs and uses index as an item position or step count. Callers
 * must invoke only the method that matches the objects they stored, because any other method fails
 * with ClassCastException. Only sendResult looks at kind. The PlayerPosition constructor fixes
 * kind at 0, and the other two constructors differ only in parameter order.
 */
package unnamed;

import android.os.RemoteException;

import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class DeferredCall implements ValueTask, ControllerTask, SessionTask, ResultConsumer, ListenerEvent {
    public final int kind;
    public final int index;
    public final Object first;
    public final Object second;

    public DeferredCall(int index, PlayerPosition first, PlayerPosition second) {
        this.kind = 0;
        this.index = index;
        this.first = first;
        this.second = second;
    }

    /**
     * Forwards the controller and sequence number to the holder, together with the stored index
     * and operation.
     */
    @Override
    public void onResult(ControllerInfo controllerInfo, int seq) {
        BinderHolder holder = (BinderHolder) this.first;
        SessionOperation operation = (SessionOperation) this.second;
        holder.dispatch(controllerInfo, seq, this.index, operation);
    }

    /**
     * Blocks on the future for the session result. A successful result must be non-null.
     * Cancellation becomes ClientCallback(1). An execution failure or interrupt becomes -6 when
     * the cause is an UnsupportedOperationException, and -1 otherwise; for example, an
     * ExecutionException wrapping UnsupportedOperationException yields -6. Every path then sends
     * the result for the stored index.
     */
    @Override
    public void accept(Object input) {
        LegacySession session = (LegacySession) this.first;
        ControllerInfo controllerInfo = (ControllerInfo) this.second;
        Future future = (FutureExecutor) input;
        ClientCallback result;
        try {
            result = (ClientCallback) future.get();
            Validation.checkNotNull(result, "SessionResult must not be null");
        } catch (CancellationException e) {
            Logger2.warn("MediaSessionStub", "Session operation cancelled", e);
            result = new ClientCallback(1);
        } catch (ExecutionException | InterruptedException e) {
            Throwable e2 = e;
            Logger2.warn("MediaSessionStub", "Session operation failed", e2);
            result = new ClientCallback(e2.getCause() instanceof UnsupportedOperationException
                    ? -6
                    : -1);
        }

        BinderHolder.sendSessionResult(session, controllerInfo, this.index, result);
    }

    /**
     * Kind 1 sends a whole list of entries inserted at index. Every other kind sends a single
     * entry that replaces the one at index.
     */
    @Override
    public void sendResult(SessionBinder binder, int seq) throws RemoteException {
        int type = this.kind;
        Object value = this.second;
        int index = this.index;
        PlayerHolder holder = (PlayerHolder) this.first;
        switch (type) {
            case 1:
                List mediaItems = (List) value;
                ControllerStub sessionIdentity = holder.controllerStub;
                ImmutableList.Builder builder = ImmutableList.builder();
                // Entries are converted in list order using the session's interface version, so
                // the bundle list keeps the input order.
                for (int a = 0; a < mediaItems.size(); a++) {
                    builder.add(((MediaEntry) mediaItems.get(a)).toBundle(holder.getSessionInterfaceVersion(), true));
                }
                ImmutableList bundles = builder.build();
                binder.addMediaItemsWithIndex(sessionIdentity, seq, index, new BundleListBinder(bundles));
                break;
            default:
                MediaEntry mediaItem = (MediaEntry) value;
                int playerVersion = holder.getSessionInterfaceVersion();
                ControllerStub sessionIdentity2 = holder.controllerStub;
                // Older sessions cannot replace in place, so add after the index and remove the old item
                if (playerVersion >= 2) {
                    binder.replaceMediaItem(sessionIdentity2,
                            seq,
                            index,
                            mediaItem.toBundle(holder.getSessionInterfaceVersion(), true));
                } else {
                    // For index 3, the new item is added at 4 and the old item is then removed
                    // from 3, so the new item ends up at 3.
                    binder.addMediaItemWithIndex(sessionIdentity2,
                            seq,
                            index + 1,
                            mediaItem.toBundle(holder.getSessionInterfaceVersion(), true));
                    binder.removeMediaItem(sessionIdentity2, seq, index);
                }
                break;
        }
    }

    /**
     * Schedules the events again on the task's target, one step further on. A stored index of 2
     * schedules with 3, and the flag is always false. The null return only satisfies the
     * interface.
     */
    @Override
    public Object execute() {
        RetryTask task = (RetryTask) this.first;
        EventFilter events = (EventFilter) this.second;
        ((Holder) task.target).schedule(events, this.index + 1, false);
        return null;
    }

    /**
     * The listener is told about the discontinuity first and then the position change, both with
     * the stored index.
     */
    @Override
    public void invoke(Object input) {
        PlayerPosition prev = (PlayerPosition) this.first;
        PlayerPosition cur = (PlayerPosition) this.second;
        ConsumerTarget target = (ConsumerTarget) input;
        int index = this.index;
        target.onDiscontinuity(index);
        target.onPositionChanged(index, prev, cur);
    }

    /**
     * Takes the same values as the constructor below in a different order, so either can build any
     * kind.
     */
    public DeferredCall(
            Object first,
            int index,
            Object second,
            int kind) {
        this.kind = kind;
        this.first = first;
        this.index = index;
        this.second = second;
    }

    public DeferredCall(Object first, Object second, int index, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.index = index;
    }
}
