/*
 * Packs a target, two arguments and an integer token into one Runnable whose kind code picks the
 * action when run. Kind 0 updates a service controller's notification, kinds 1 and 2 find a
 * controller by binder and hand the token onward, kind 3 loads an image and any other kind handles
 * an event upload. Constructors only store fields, and run casts them back to its branch's types,
 * so the kind must agree with the argument types passed.
 */
package unnamed

import android.app.ForegroundServiceStartNotAllowedException
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import androidx.collection.ArrayMap

public class TaskRunnable: Runnable {
    /**
     * Fixes kind to 0 so the typed arguments match the casts in that branch.
     */
    internal constructor(target: ServiceController, token: Int, firstArg: ConnectionRequest2, secondArg: DispatchingHandler) {
        this.kind = 0
        this.target = target
        this.token = token
        this.firstArg = firstArg
        this.secondArg = secondArg
    }

    /**
     * The two generic constructors differ only in argument order; a kind that does not match the
     * arguments fails with a cast exception inside run.
     */
    constructor(target: Any, firstArg: Any, token: Int, secondArg: Any, kind: Int) {
        this.kind = kind
        this.target = target
        this.firstArg = firstArg
        this.token = token
        this.secondArg = secondArg
    }

    constructor(target: Any, firstArg: Any, secondArg: Any, token: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.token = token
    }

    private final val firstArg: Any
    private final val kind: Int
    private final val secondArg: Any
    private final val target: Any
    private final val token: Int

    public override fun run() {
        var token = this.token
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        val target = this.target
        when (kind) {
            0 -> {
                val controller = target as ServiceController
                val request = firstArg as ConnectionRequest2
                val handler = secondArg as DispatchingHandler
                // A token that differs from the controller's current one marks the request as
                // stale, so nothing is done.
                if (token == controller.currentToken) {
                    val startInForeground = controller.shouldStartInForeground(false)
                    try {
                        controller.updateNotification(request, handler, startInForeground)
                    } catch (e: IllegalStateException) {
                        // Only the refusal to start a foreground service is absorbed; the SDK
                        // check keeps that class, which exists from API 31, from being tested on
                        // older devices.
                        if (Build.VERSION.SDK_INT < 31 || e !is ForegroundServiceStartNotAllowedException) {
                            throw e
                        }
                        // On that refusal a ServiceStartTask is posted through service.c instead
                        // of failing.
                        val service = controller.service
                        service.c.post(ServiceStartTask(16, service))
                    }
                }
                return
            }
            1 -> {
                val holder = target as BinderHolder
                val binder = firstArg as IBinder
                val callback = secondArg as ClientCallback
                val manager = holder.controllerManager
                // A binder with no controller, record or binding leaves the callback uncalled.
                manager.checkState()
                val controller = manager.getController(binder)
                val record: ControllerRecord? = if (controller != null) {
                    @Suppress("UNCHECKED_CAST")
                    (manager.controllerRecords as ArrayMap<ControllerInfo, ControllerRecord>)[controller]
                } else {
                    null
                }
                val binding = record?.binding
                if (binding != null) {
                    binding.setResult(token, callback)
                }
                return
            }
            2 -> {
                val holder = target as BinderHolder
                val binder = firstArg as IBinder
                val callback = secondArg as ResultCallback
                // Unlike kind 1, this path skips checkState before the lookup.
                val controller = holder.controllerManager.getController(binder)
                if (controller != null) {
                    callback.onResult(controller, token)
                }
                return
            }
            3 -> {
                val holder = target as ImageLoaderHolder
                val pictureUrl = firstArg as String
                val request = secondArg as ImageRequest2
                // this.token equals the local token here, since the local copy changes only in the
                // default branch.
                holder.imageLoader.loadInto(pictureUrl, request.binding.image, 2131230846, this.token)
                return
            }
            else -> {
                val task = target as RetryTask
                val filter = firstArg as EventFilter
                val onComplete = secondArg as Runnable
                val guard = task.guard as EventStore
                // The guard runs each critical section, starting with an EventDatabaseTask on the
                // event store before connectivity is checked.
                try {
                    val eventStore = task.eventStore as EventStore
                    guard.runCriticalSection(EventDatabaseTask(eventStore, 1))
                    val activeNetworkInfo = ((task.context as Context)
                        .getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    // With a connected network the upload runs now; otherwise a DeferredCall with
                    // the same filter and token is queued through the guard.
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        task.upload(filter, token)
                    } else {
                        guard.runCriticalSection(DeferredCall(task, filter, token, 6))
                    }
                } catch (done: CancelledException) {
                    val scheduler = task.scheduler as Holder
                    token++
                    scheduler.schedule(filter, token, false)
                } finally {
                    // onComplete runs whether the work finished, was cancelled or threw.
                    onComplete.run()
                }
                return
            }
        }
    }
}
