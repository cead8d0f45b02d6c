/*
 * Gives typed get and set access to the client held by CastWrapperBase; setSession calls
 * ensureAttached before handing the session to the client, but getSession does not.
 */
package unnamed;

public final class CastSessionWrapper extends CastWrapperBase {

    public final com.google.android.gms.internal.cast.p getSession() {
        return ((com.google.android.gms.internal.cast.u)this.client).l();
    }

    public final void setSession(com.google.android.gms.internal.cast.p session) {
        this.ensureAttached();
        Object client = this.client;
        ((com.google.android.gms.internal.cast.u)client).v(session);
    }

    public CastSessionWrapper(com.google.android.gms.internal.cast.j2 builder) {
        super(builder);
    }
}
