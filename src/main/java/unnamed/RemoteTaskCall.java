/*
 * Runs one listener call against an ApiClientContext. It either registers a listener (mode 0, call
 * type 3, target is a ListenerRegistration) or unregisters one by key (mode 1, call type 4, target
 * is a ListenerKey). The feature, auto-resolve and method-key queries read the registration
 * directly in mode 0. In mode 1 they look it up in context.listeners. run routes failures to the
 * callback, registration adds to context.listeners and unregistration removes from it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteTaskCall extends BaseApiCall {
    public final TaskBridge callback;
    public int mode;
    public Object target;

    /**
     * Only sets the call type and callback. mode keeps its default of 0 and target stays null
     * unless a keyed constructor fills them.
     */
    public RemoteTaskCall(int callType, TaskBridge callback) {
        super(callType);
        this.callback = callback;
    }

    public RemoteTaskCall(ListenerKey key, TaskBridge callback) {
        this(4, callback);
        this.mode = 1;
        this.target = key;
    }

    public RemoteTaskCall(ListenerRegistration registration, TaskBridge callback) {
        this(3, callback);
        this.mode = 0;
        this.target = registration;
    }

    private final void onResultDelivered(ResultCache cache, boolean flag) {
    }

    private final void onResultPending(ResultCache cache, boolean flag) {
    }

    /**
     * In unregister mode the answer depends on whether the key is still registered, and it is null
     * once the key is gone.
     */
    @Override
    public final Feature[] getFeatures(ApiClientContext contexts) {
        switch (this.mode) {
            case 0:
                ListenerRegistration registration = (ListenerRegistration) this.target;
                return (Feature[]) registration.register.features;
            default:
                ListenerRegistration entry = (ListenerRegistration) contexts.listeners.get((ListenerKey) this.target);
                if (entry == null) {
                    return null;
                }
                return (Feature[]) entry.register.features;
        }
    }

    @Override
    public final boolean shouldAutoResolve(ApiClientContext context) {
        switch (this.mode) {
            case 0:
                ListenerRegistration reg = (ListenerRegistration) this.target;
                return reg.register.autoResolve;
            default:
                ListenerRegistration entry = (ListenerRegistration) context.listeners.get((ListenerKey) this.target);
                // A key with no registration reports false.
                return entry != null && entry.register.autoResolve;
        }
    }

    @Override
    public final int getMethodKey(ApiClientContext context) {
        switch (this.mode) {
            case 0:
                ListenerRegistration reg = (ListenerRegistration) this.target;
                return reg.register.methodKey;
            default:
                ListenerRegistration entry = (ListenerRegistration) context.listeners.get((ListenerKey) this.target);
                // Returns -1 when the key has no registration.
                return entry != null ? entry.register.methodKey : -1;
        }
    }

    @Override
    public final void onStatusFailure(Status status) {
        // Wraps the status in StatusException so the callback always fails with an Exception.
        StatusException apiexception = new StatusException(status);
        this.callback.trySetException(apiexception);
    }

    @Override
    public final void onException(Exception exception) {
        this.callback.trySetException(exception);
    }

    @Override
    public final void attachResultCache(ResultCache cache, boolean flag) {
        switch (this.mode) {
        }
    }

    @Override
    public final void run(ApiClientContext context) throws DeadObjectException {
        try {
            this.dispatch(context);
        } catch (DeadObjectException err) {
            this.onStatusFailure(BaseApiCall.statusFromException(err));
            throw err;
        } catch (RemoteException err2) {
            this.onStatusFailure(BaseApiCall.statusFromException(err2));
        } catch (RuntimeException err3) {
            this.onException(err3);
        }

    }

    public final void dispatch(ApiClientContext context) throws RemoteException {
        switch (this.mode) {
            case 0:
                ListenerRegistration registration = (ListenerRegistration) this.target;
                ListenerRegisterMethod reg = registration.register;
                RemoteClient client = context.client;
                TaskBridge task = this.callback;
                ((RemoteCall) ((ListenerCalls) reg.calls).registerCall).accept(client, task);
                ListenerKey key = (ListenerKey) ((ListenerSlot) reg.holder).key;
                // The registration is stored only when its holder carries a key. Without a key, a
                // later unregister cannot find it.
                if (key != null) {
                    context.listeners.put(key, registration);
                }
                break;
            default:
                // Removing the entry before unregistering means a second unregister with the same
                // key finds nothing and completes with FALSE.
                ListenerRegistration entry = (ListenerRegistration) context.listeners.remove((ListenerKey) this.target);
                if (entry != null) {
                    RemoteClient client2 = context.client;
                    TaskBridge task2 = this.callback;
                    ((RemoteCall) ((ListenerCalls) entry.unregister.calls).unregisterCall).accept(client2, task2);
                    ((ListenerSlot) entry.register.holder).key = null;
                } else {
                    // An unknown key completes the callback with FALSE rather than an error.
                    this.callback.forceResult(Boolean.FALSE);
                }
        }

    }
}
