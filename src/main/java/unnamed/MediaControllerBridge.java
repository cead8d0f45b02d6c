/*
 * Connects to a media session through a MediaController built from the holder's token. When the
 * token has no session binder yet, the constructor asks the session for one with a
 * GET_EXTRA_BINDER command answered by ExtraBinderCallback. Callbacks wait in pendingCallbacks
 * until registerPendingCallbacks finds a binder. Each one is then wrapped in a CallbackStub,
 * recorded in callbackTokens under the original callback and registered with the binder.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class MediaControllerBridge {

  public final SessionTokenHolder sessionTokenHolder;

  public final Object lock;

  public final ArrayList pendingCallbacks;

  public final HashMap callbackTokens;

  public final MediaController controller;

  public MediaControllerBridge(Context context, SessionTokenHolder sessionTokenHolder) {

    this.lock = new Object();

    this.pendingCallbacks = new ArrayList();

    this.callbackTokens = new HashMap();

    this.sessionTokenHolder = sessionTokenHolder;

    this.controller = new MediaController(context, sessionTokenHolder.token);

    // Ask the session for its binder when the token doesn't carry one yet
    if (sessionTokenHolder.getSessionBinder() == null) {
      controller.sendCommand(
              "android.support.v4.media.session.command.GET_EXTRA_BINDER",
              null,
              new ExtraBinderCallback(
                      this
              )
      );
    }
  }

  /**
   * Returns early while no binder is available, so queued callbacks stay pending for a later call.
   */
  public final void registerPendingCallbacks() {

    MediaSessionBinder sessionBinder = sessionTokenHolder.getSessionBinder();

    if (sessionBinder == null) {
      return;
    }

    ArrayList callbacks = pendingCallbacks;

    Iterator iterator = callbacks.iterator();

    while (iterator.hasNext()) {
      MediaCallback callback = (MediaCallback) iterator.next();
      CallbackStub cbStub = new CallbackStub(callback);
      callbackTokens.put(callback, cbStub);

      try {
        // A registration that fails with SecurityException or RemoteException is logged and ends
        // the loop, so callbacks after it are not registered.
        sessionBinder.registerCallback(cbStub);
      } catch (SecurityException e) {
        Logger2.log(
                "MediaControllerCompat",
                "Dead object in registerCallback.",
                e
        );
        break;
      } catch (RemoteException e) {
        Logger2.log(
                "MediaControllerCompat",
                "Dead object in registerCallback.",
                e
        );
        break;
      }

      // Dispatch with code 13 runs only after this callback's registration succeeded.
      callback.dispatch(
              13,
              null
      );
    }

    // Runs whether the loop finished or broke, so the queue is empty afterwards in both cases.
    callbacks.clear();
  }
}
