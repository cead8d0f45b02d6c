/*
 * Sets up a service client on top of ClientBase. The constructor null-checks and wraps both
 * connection callbacks and takes its scopes from the options. On first construction it also
 * creates one executor that every later instance shares. getAccount returns null, so no account is
 * supplied.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseClient extends ClientBase {
    /**
     * Volatile, so the unlocked null check in the constructor sees an executor fully published by
     * another thread.
     */
    public static volatile ExecutorHolder sharedExecutor;
    public final Set scopes;

    public BaseClient(Context context, Looper looper, int baseServiceId, ClientOptions options,
                      ConnectedCallback withConnectionCallbacks, ConnectionFailureCallback withOnConnectionFailedListener) {
        // The callbacks are checked in the super arguments, so a null fails before the base class is built.
        super(context, looper, ConnectionSupervisor.getInstance(context), ApiKeyRegistry.INSTANCE, baseServiceId,
                new ValueAdapter(26, checkedNotNull(withConnectionCallbacks)),
                new FailureWrapper(1, checkedNotNull(withOnConnectionFailedListener)),
                (String) options.clientName);

        final Set scopes = (Set) options.scopes;
        for (final Scope scope : (Set<Scope>) scopes) {
            if (!scopes.contains(scope)) {
                Log2.fail("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = scopes;

        // Lazily create the executor shared by all clients.
        if (sharedExecutor != null) {
            return;
        }
        synchronized (BaseClient.class) {
            // Checked again under the class lock, so two constructors racing each other create
            // only one executor.
            if (sharedExecutor == null) {
                context.getPackageName();
                sharedExecutor = ExecutorHolder.forContext(context);
            }
        }
    }

    /**
     * Returns its argument unchanged, so the null check can run inside the super call's argument
     * list.
     */
    private static <T> T checkedNotNull(T value) {
        Checks.checkNotNull(value);
        return value;
    }

    @Override
    public final Account getAccount() {
        return null;
    }

    @Override
    public final Executor getExecutor() {
        // Built from the context of the first instance constructed; later instances reuse it
        // whatever their own context is.
        return sharedExecutor;
    }

    @Override
    public final Set getScopes() {
        return scopes;
    }
}
