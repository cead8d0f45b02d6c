/*
 * Passes the given j2 session unchanged to the qv6 constructor and adds nothing.
 */
package unnamed;

public final class CastSessionAdapter extends qv6 {
    public CastSessionAdapter(com.google.android.gms.internal.cast.j2 session) {
        super(session);
    }
}
