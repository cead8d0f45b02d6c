/*
 * Remote callback that delivers a session-scoped value to a RemoteInterface. notifyRemote reads
 * the value from the provider only at call time, and mode picks between the two delivery calls.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class ParcelCallback implements RemoteCall {
	public final ValueProvider provider;
	
	public final int mode;
	
	public final PlayerHolder request;
	
	public final Bundle extras;
	
	public ParcelCallback(PlayerHolder request, ValueProvider provider, Bundle extras, int mode) {
		this.mode = mode;
		this.request = request;
		this.provider = provider;
		this.extras = extras;
	}
	
	@Override
	public final void notifyRemote(RemoteInterface remote, int callbackId) throws RemoteException {
		final int mode = this.mode;
		final ValueProvider provider = this.provider;
		final PlayerHolder request = this.request;
		// Mode 0 uses deliver; any other mode uses deliverWithFlag with the flag false. Both send
		// the request's sessionId, the callback id and the extras.
		if (mode == 0) {
			remote.deliver(request.sessionId, callbackId, provider.get(), extras);
		} else {
			remote.deliverWithFlag(request.sessionId, callbackId, provider.get(), extras, false);
		}
	}
}
