/*
 * Adapts a FeatureRequest into a BaseApiCall. The request supplies the required features, the
 * auto-resolve flag and the feature version, and doExecute runs it against the client together
 * with the TaskBridge it completes. Failures from statuses, remote errors and runtime exceptions
 * all end up as exceptions set on that same task source.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Map;

public final class ApiCallImpl extends BaseApiCall {

    //////Component_Fields//////
    public final TaskBridge taskSource;
    public final FeatureRequest request;
    public final ResultHandler resultHandler;

    //////Methods//////
    public ApiCallImpl(int errorCode, FeatureRequest request, TaskBridge source, ResultHandler handler) {
        super(errorCode);
        this.taskSource = source;
        this.request = request;
        this.resultHandler = handler;

        // Code 2 cannot be combined with an auto-resolving request, so construction fails here
        // before the call can be used.
        if (errorCode == 2 && request.autoResolve) {
            JobCancelling.fail("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }
    @Override
    public final mc1[] getRequiredFeatures(ApiClientContext context) {
        return this.request.features;
    }
    @Override
    public final boolean isAutoResolve(ApiClientContext context) {
        return this.request.autoResolve;
    }

    @Override
    public final int getFeatureVersion(ApiClientContext context) {
        return this.request.featureVersion;
    }

    @Override
    public final void setFailure(Status status) {
        cb e;
        this.resultHandler.getClass();
        // A status with a non-null c field becomes a ResolvableException; any other status becomes
        // a plain cb.
        if (status.c != null) {
            e = new ResolvableException(status);
        } else {
            e = new cb(status);
        }
        this.taskSource.trySetException(e);
    }

    @Override
    public final void setException(Exception e) {
        this.taskSource.trySetException(e);
    }

    @Override
    public final void cacheResult(ResultCache cache, boolean complete) {
        ((Map)cache.taskStates).put(this.taskSource, complete);
        this.taskSource.task.addCompletionListener(new ValueHolder(cache, this.taskSource));
    }

    @Override
    public final void doExecute(ApiClientContext context) throws DeadObjectException {
        try {
            this.request.execute(context.client, this.taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            this.setFailure(toStatus(e));
        } catch (RuntimeException e) {
            this.taskSource.trySetException(e);
        }
    }
}
