/*
 * Serves two separate roles through the same loosely typed fields. Built from a thread or looper,
 * it is a thread-confined listener set with an event queue: register wraps listeners, queueEvent
 * snapshots the set into a pending event, and flushPending runs pending events in order. release
 * and unregister finish wrappers and report them to the iteration callback. Built from a Context
 * and GlobalRouter, updateProviders scans installed provider services and keeps the provider list
 * and the router's records in step with them.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MediaRouteProviderWatcher {
    /**
     * Each Object field holds a different type depending on the constructor, and every method
     * casts to its own role's types. Methods of one role must not be called on an instance built
     * for the other.
     */
    public final Object callback;
    public final Object handler;
    public final Object listeners;
    public final Object lock;
    public final Object owner;
    public final Object pending;
    public final AbstractCollection queue;
    public boolean checkThread;
    public boolean restricted;

    public MediaRouteProviderWatcher(CopyOnWriteArraySet listenerSet, Looper looper, Thread thread, HandlerFactory handlerFactory, IterationCallback iterationCallback, boolean checkThread) {
        this.owner = thread;
        this.listeners = listenerSet;
        this.callback = iterationCallback;
        this.lock = new Object();
        this.queue = new ArrayDeque();
        this.pending = new ArrayDeque();
        // A handler wrapper is made only when a looper, a factory and an iteration callback are
        // all given; otherwise handler is null.
        if (looper != null && handlerFactory != null && iterationCallback != null) {
            this.handler = handlerFactory.createWrapper(looper, new HandlerCallback(0, this));
        } else {
            this.handler = null;
        }
        this.checkThread = checkThread;
    }

    public MediaRouteProviderWatcher(Context context, GlobalRouter router) {
        this.queue = new ArrayList();
        // Provider role: owner is the Context, handler the router, listeners the PackageManager
        // and queue the ordered provider list. checkThread and restricted start false.
        this.pending = new WatcherTask(7, this);
        this.lock = new DispatchRunnable4(16, this);
        this.owner = context;
        this.handler = router;
        this.callback = new Handler();
        this.listeners = context.getPackageManager();
    }

    public MediaRouteProviderWatcher(Thread thread) {
        // With no looper there is no handler or callback, yet calls are still checked against the
        // given thread.
        this(new CopyOnWriteArraySet(), null, thread, null, null, true);
    }

    public MediaRouteProviderWatcher(Looper looper, IterationCallback iterationCallback) {
        this(new CopyOnWriteArraySet(), looper, looper.getThread(), HandlerFactory.INSTANCE, iterationCallback, true);
    }

    public final void register(Object obj) {
        // getClass acts as a null check. The lock pairs with release, so once restricted is set,
        // registrations are dropped silently.
        obj.getClass();
        synchronized (this.lock) {
            if (this.restricted) {
                return;
            }
            ((CopyOnWriteArraySet) this.listeners).add(new KeyWrapper(obj));
        }
    }

    public final void flushPending() {
        PlaybackHandler handlerWrapper = (PlaybackHandler) this.handler;
        ArrayDeque deque = (ArrayDeque) this.queue;
        if (this.checkThread) {
            Preconditions.checkState(Thread.currentThread() == ((Thread) this.owner));
        }
        ArrayDeque deque2 = (ArrayDeque) this.pending;
        if (deque2.isEmpty()) {
            return;
        }
        IterationCallback iterationCallback = (IterationCallback) this.callback;
        // Only when a callback exists, message 1 is put at the front of the handler queue unless
        // one is already waiting, so at most one is queued.
        if (iterationCallback != null && !handlerWrapper.handler.hasMessages(1)) {
            PendingMessage pendingMessage = handlerWrapper.obtainMessage(1);
            Message message = pendingMessage.message;
            message.getClass();
            handlerWrapper.handler.sendMessageAtFrontOfQueue(message);
            pendingMessage.recycle();
        }
        boolean wasEmpty = deque.isEmpty();
        deque.addAll(deque2);
        deque2.clear();
        // Only the outermost call drains the queue, so nested events run in order.
        if (wasEmpty) {
            loop1: while (true) {
                while (true) {
                    ArrayDeque arrayDeque = deque;
                    if (arrayDeque.isEmpty()) {
                        break loop1;
                    }
                    ((Runnable) arrayDeque.peekFirst()).run();
                    deque.removeFirst();
                }
            }
        }
    }

    /**
     * The event keeps a copy of the listener set as it was when queued, so later register or
     * unregister calls do not change it.
     */
    public final void queueEvent(int i, ListenerEvent listenerEvent) {
        if (this.checkThread) {
            Preconditions.checkState(Thread.currentThread() == ((Thread) this.owner));
        }
        ((ArrayDeque) this.pending).add(new QueuedEvent(new CopyOnWriteArraySet((CopyOnWriteArraySet) this.listeners), i, listenerEvent, 2));
    }

    public final void release() {
        if (this.checkThread) {
            Preconditions.checkState(Thread.currentThread() == ((Thread) this.owner));
        }
        // Setting restricted under the lock stops register from adding while the set is finished
        // and cleared.
        synchronized (this.lock) {
            this.restricted = true;
        }
        Iterator it = ((CopyOnWriteArraySet) this.listeners).iterator();
        while (it.hasNext()) {
            KeyWrapper keyWrapper = (KeyWrapper) it.next();
            IterationCallback iterationCallback = (IterationCallback) this.callback;
            // Every wrapper is marked finished. Only when a callback exists and the wrapper's
            // cancelled flag is set is the flag cleared and its key reported with a queue
            // snapshot.
            keyWrapper.finished = true;
            if (iterationCallback != null && keyWrapper.cancelled) {
                keyWrapper.cancelled = false;
                iterationCallback.onIterationFinished(keyWrapper.key, keyWrapper.queue.snapshot());
            }
        }
        ((CopyOnWriteArraySet) this.listeners).clear();
    }

    public final void unregister(Object obj) {
        if (this.checkThread) {
            Preconditions.checkState(Thread.currentThread() == ((Thread) this.owner));
        }
        CopyOnWriteArraySet listenerSet = (CopyOnWriteArraySet) this.listeners;
        Iterator it = listenerSet.iterator();
        while (it.hasNext()) {
            KeyWrapper keyWrapper = (KeyWrapper) it.next();
            // Matches by the key's equals, so every wrapper with an equal key is removed; removing
            // mid-loop works because a CopyOnWriteArraySet iterator reads a snapshot.
            if (keyWrapper.key.equals(obj)) {
                IterationCallback iterationCallback = (IterationCallback) this.callback;
                keyWrapper.finished = true;
                if (iterationCallback != null && keyWrapper.cancelled) {
                    keyWrapper.cancelled = false;
                    iterationCallback.onIterationFinished(keyWrapper.key, keyWrapper.queue.snapshot());
                }
                listenerSet.remove(keyWrapper);
            }
        }
    }

    /**
     * When called from inside a running event, the new event is only appended and runs after the
     * current one finishes.
     */
    public final void queueAndFlush(int i, ListenerEvent listenerEvent) {
        queueEvent(i, listenerEvent);
        flushPending();
    }

    public final void updateProviders() {
        GlobalRouter router = (GlobalRouter) this.handler;
        Context context = (Context) this.owner;
        PackageManager packageManager = (PackageManager) this.listeners;
        ArrayList providers = (ArrayList) this.queue;
        // All work is gated on checkThread, which the Context constructor leaves false.
        if (this.checkThread) {
            List route2Services = new ArrayList();
            // On API 30 and later the MediaRoute2 services are collected; when restricted is set,
            // only those in this app's own package are kept.
            if (Build.VERSION.SDK_INT >= 30) {
                Intent intent = new Intent("android.media.MediaRoute2ProviderService");
                ArrayList services = new ArrayList();
                for (ResolveInfo resolveInfo : packageManager.queryIntentServices(intent, 0)) {
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (!this.restricted || TextUtils.equals(context.getPackageName(), serviceInfo.packageName)) {
                        services.add(serviceInfo);
                    }
                }
                route2Services = services;
            }
            // i counts the providers confirmed in this pass, which sit at positions 0 to i - 1 in
            // the order their services are found.
            int i = 0;
            nextService:
            for (ResolveInfo resolveInfo : packageManager.queryIntentServices(new Intent("android.media.MediaRouteProviderService"), 0)) {
                ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                if (serviceInfo == null) {
                    continue;
                }
                // Providers already exposed as MediaRoute2 services are skipped.
                if ((RouterGlobals.instance == null ? false : RouterGlobals.getInstance().isMediaTransferEnabled()) && !route2Services.isEmpty()) {
                    // The skip needs RouterGlobals to have an instance that reports media transfer
                    // enabled; a match needs both package and class name.
                    for (Object route2Service : route2Services) {
                        ServiceInfo otherInfo = (ServiceInfo) route2Service;
                        if (serviceInfo.packageName.equals(otherInfo.packageName) && serviceInfo.name.equals(otherInfo.name)) {
                            continue nextService;
                        }
                    }
                }
                String packageName = serviceInfo.packageName;
                String name = serviceInfo.name;
                // Linear search by package and class name; index becomes -1 when nothing matches.
                int size = providers.size();
                int index = 0;
                while (true) {
                    if (index >= size) {
                        index = -1;
                        break;
                    }
                    ComponentName componentName = ((RegisteredProvider) providers.get(index)).componentName;
                    if (componentName.getPackageName().equals(packageName) && componentName.getClassName().equals(name)) {
                        break;
                    } else {
                        index++;
                    }
                }
                // A new service gets a provider that is started, inserted at position i and added
                // to the router.
                if (index < 0) {
                    RegisteredProvider provider = new RegisteredProvider(context, new ComponentName(serviceInfo.packageName, serviceInfo.name));
                    provider.controllerCallback = new ActionDispatcher2(this, provider);
                    if (!provider.started) {
                        provider.started = true;
                        provider.updateBinding();
                    }
                    providers.add(i, provider);
                    router.addProvider(provider, false);
                    i++;
                } else if (index >= i) {
                    RegisteredProvider provider = (RegisteredProvider) providers.get(index);
                    if (!provider.started) {
                        provider.started = true;
                        provider.updateBinding();
                    }
                    if (provider.activeConnection == null && provider.started && (provider.discoveryRequest != null || !provider.controllerConnections.isEmpty())) {
                        provider.unbind();
                        provider.bind();
                    }
                    Collections.swap(providers, index, i);
                    i++;
                }
            }
            // Providers from i onward were not found. Example: list A, B, C with services C, D
            // gives C swapped to 0 and D inserted at 1. A and B are then removed from the end
            // down.
            if (i < providers.size()) {
                for (int index = providers.size() - 1; index >= i; index--) {
                    RegisteredProvider provider = (RegisteredProvider) providers.get(index);
                    ProviderRecord record = router.findProviderRecord(provider);
                    // A provider with a router record has its callback and discovery request
                    // cleared, its contents set to null, event 514 posted and the record dropped.
                    // It is then removed from the list and stopped.
                    if (record != null) {
                        RouterGlobals.checkCallingThread();
                        provider.providerCallback = null;
                        provider.setDiscoveryRequest(null);
                        router.updateProviderContents(record, null);
                        router.callbackHandler.post(514, record);
                        router.providerRecords.remove(record);
                    }
                    providers.remove(provider);
                    provider.controllerCallback = null;
                    if (provider.started) {
                        provider.started = false;
                        provider.updateBinding();
                    }
                }
            }
        }
    }
}
