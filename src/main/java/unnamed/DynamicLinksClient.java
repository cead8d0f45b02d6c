/*
 * Supplies ClientBase with a remote service's descriptor, start action, minimum version and
 * telemetry flag, and turns the service's IBinder into a callable interface: the local object when
 * client and service share a process, otherwise a proxy around the binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class DynamicLinksClient extends ClientBase
{
    public DynamicLinksClient(final Context context, final Looper looper, final int n, final ClientOptions clientOptions, final ConnectionCallback connectionCallback, final ConnectionFailureListener connectionFailureListener) {
        super(context, looper, n, clientOptions, connectionCallback, connectionFailureListener);
    }
    
    @Override
    public final IInterface createServiceInterface(final IBinder binder) {
        final int stubId = DynamicLinksStub.stubId;
        // A null binder yields no interface at all rather than a proxy around nothing.
        if (binder == null) {
            return null;
        }
        // The lookup finds an object only when the binder lives in this process and was registered
        // under this exact descriptor, which must match getServiceDescriptor.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
        if (queryLocalInterface != null && queryLocalInterface instanceof DynamicLinksService) {
            return (DynamicLinksService)queryLocalInterface;
        }
        // Cross-process case: the proxy keeps the raw binder and forwards calls through it.
        final DynamicLinksServiceProxy proxy = new DynamicLinksServiceProxy();
        proxy.remote = binder;
        return proxy;
    }
    
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.firebase.dynamiclinks.service.START";
    }
    
    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
