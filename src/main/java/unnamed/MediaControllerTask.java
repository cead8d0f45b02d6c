/*
 * Runs one of two steps for a connection request against the service's controller map, which is
 * keyed by request. Kind 0 builds a session controller for the request's token if none exists yet
 * and then installs a service callback. Any other kind removes the request's record, releases a
 * controller that finished building, and clears that callback. Controllers are created on the main
 * looper.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.session.MediaSessionService;

import java.util.HashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class MediaControllerTask implements Runnable
{
    public final MediaSessionService service;
    public final ConnectionRequest2 holder;
    public final int kind;
    
    public MediaControllerTask(final MediaSessionService service, final ConnectionRequest2 holder, final int kind) {
        this.kind = kind;
        this.service = service;
        this.holder = holder;
    }
    
    @Override
    public final void run() {
        final int kind = this.kind;
        final MediaSessionService service = this.service;
        switch (kind) {
            default: {
                final int i = MediaSessionService.i;
                final HashMap controllers = service.c().controllers;
                final ConnectionRequest2 connectionRequest2 = this.holder;
                // Removing the record first means a later kind 0 run for the same request builds a
                // fresh controller.
                final ControllerRecord record = (ControllerRecord)controllers.remove(connectionRequest2);
                if (record != null) {
                    final FutureBase future = record.future;
                    // cancel(false) returns false once the future is done or already cancelled; a
                    // successful cancel means no controller was produced, so there is nothing to
                    // release.
                    if (!future.cancel(false)) {
                        SessionController sessionController;
                        try {
                            if (false) {
                                throw (ExecutionException)null;
                            }
                            sessionController = (SessionController)FutureUtils.getDone(future);
                        }
                        catch (final CancellationException | ExecutionException e) {
                            // A failed or cancelled future leaves no controller to release, so the
                            // code logs a warning and still clears the callback before returning.
                            Logs.warn("MediaController", "MediaController future failed (so we couldn't release it)", e);
                            connectionRequest2.impl.serviceCallback = null;
                            return;
                        }
                        sessionController.release();
                    }
                }
                // Cleared on every path, including when no record was found.
                connectionRequest2.impl.serviceCallback = null;
                return;
            }
            case 0: {
                final ConnectionRequest2 connectionRequest2 = this.holder;
                final LegacySession impl = connectionRequest2.impl;
                final int i = MediaSessionService.i;
                final ServiceController controller = service.c();
                final MediaSessionService owner = controller.service;
                final HashMap controllers = controller.controllers;
                // A repeat connect for the same request skips creation and only resets the service
                // callback below.
                if (!controllers.containsKey(connectionRequest2)) {
                    final ControllerListener callback = new ControllerListener(controller, owner, connectionRequest2);
                    final Bundle bundle = new Bundle();
                    // This flag travels to the controller inside the hints, which get copied into
                    // a fresh Bundle first.
                    bundle.putBoolean("androidx.media3.session.MediaNotificationManager", true);
                    final SessionTokenData token = impl.token;
                    token.getClass();
                    final Bundle empty = Bundle.EMPTY;
                    TimeUtils.ensureInitialized();
                    final Bundle hints = new Bundle(bundle);
                    final Looper mainLooper = Looper.getMainLooper();
                    mainLooper.getClass();
                    final ControllerHolder controllerHolder = new ControllerHolder(mainLooper);
                    final SessionController sessionController = new SessionController(owner, token, hints, callback, mainLooper, controllerHolder);
                    // The holder task goes to TimeUtils.postOrRun together with a Handler on the
                    // main looper.
                    TimeUtils.postOrRun(new Handler(mainLooper), new HolderTask(controllerHolder, sessionController, 0));
                    // Stored under the request so that the other kind can find the record, then
                    // cancel or release it.
                    controllers.put(connectionRequest2, new ControllerRecord(controllerHolder));
                    // The DeliveryTask listener is registered to run on controller.mainExecutor.
                    controllerHolder.addListener(new DeliveryTask(controller, controllerHolder, callback, connectionRequest2, 3), controller.mainExecutor);
                }
                impl.serviceCallback = new TaggedDispatcher(28, service);
                return;
            }
        }
    }
}
