/*
 * Binds an Android client to a remote service identified by a fixed descriptor string and
 * start-service action. It supplies the base client with the feature list, a fixed minimum version
 * constant and flags saying account permission and telemetry apply. It also turns a raw binder
 * into a callable proxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class AppSetServiceClient extends BaseClient {

    public AppSetServiceClient(Context context, Looper looper, int i, ClientOptions clientOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, clientOptions, connectionCallbacks, connectionFailedListener);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return AppSetFeatures.FEATURES;
    }

    @Override
    public final int getMinApkVersion() {
        return 212800000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.appset.service.START";
    }

    @Override
    public final boolean requiresAccountPermission() {
        return true;
    }

    @Override
    public final boolean supportsTelemetry() {
        return true;
    }

    @Override
    public final IInterface toServiceInterface(IBinder iBinder) {
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // If the binder is in the same process, queryLocalInterface can return an existing proxy,
        // which is reused. Otherwise a new proxy wraps the remote binder.
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.appset.internal.IAppSetService");
        return queryLocalInterface instanceof AppSetServiceProxy ? (AppSetServiceProxy) queryLocalInterface : new AppSetServiceProxy(iBinder);
    }
}
