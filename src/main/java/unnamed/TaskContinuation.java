/*
 * Continuation called with a completed Task. When i() is false, both modes hand the task's
 * exception to op1.n instead of continuing. Mode 0 reads an id token and refresh token pair and
 * builds a request from the app context's info and its app instance id. It runs that request
 * through the owner's RemoteClient and chains an ArgContinuation holding the id token on the
 * executor. Any other mode takes the token from a TokenResult, loads the owner's preferences and
 * chains an ArgContinuation with the owner and that token.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.ExecutorService;

public final class TaskContinuation implements cf0 {
    public final int mode;
    public final EpisodeHolder owner;
    public final ExecutorService executor;

    public TaskContinuation(EpisodeHolder owner, ExecutorService executor, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.executor = executor;
    }

    @Override
    public Object p(Task task) {
        var mode = this.mode;
        var executor = this.executor;
        var owner = this.owner;
        switch (mode) {
            case 0:
                Task2 t = null;
                if (!task.i()) {
                    var e = EpisodeHolder.extractException(task);
                    t = op1.n(e);
                } else {
                    var idToken = (String) ((Pair) task.g()).first;
                    var refreshToken = (String) ((Pair) task.g()).second;
                    AppContext rac = (AppContext) owner.context;
                    // The context is initialised before its info field is read.
                    rac.ensureInit();
                    var info = rac.info;
                    var projectId = info.name;
                    rac.ensureInit();
                    var applicationId = info.version;
                    var appInstanceId = PlayServices.getAppInstanceId(rac);
                    // The argument order differs from the read order: instance id, version and
                    // name come first, then both tokens.
                    var params = new TextRecord(appInstanceId, applicationId, projectId, idToken, refreshToken);
                    var rc = (RemoteClient) owner.client;
                    ExecuteRequestBuilder fr = FeatureRequest.create();
                    mc1 feature = ImageButtonView.feature;
                    fr.steps = new mc1[]{feature};
                    fr.handler = new ValueHolder(29, rc, params, false);
                    fr.flags = 39001;
                    var feature1 = fr.build();
                    var t3 = rc.execute(0, feature1);
                    // ArgContinuation runs on the supplied executor, not on the thread that
                    // completed the request.
                    var taskContinuationt = t3.l(executor, new ArgContinuation(idToken, 1));
                    t = (Task2) taskContinuationt;
                }
                return t;

            default: {
                Task2 c = null;
                if (!task.i()) {
                    var e = EpisodeHolder.extractException(task);
                    c = op1.n(e);
                } else {
                    var taskResult = (TokenResult) task.g();
                    var idToken = ((TokenResult) taskResult).token;
                    var got = owner.preferences.load();
                    c = got.e(executor, new ArgContinuation(owner, idToken));
                }
                return c;
            }
        }
    }
}
