/*
 * Parcelable holder of a Bundle, an mc1 array, an int and two nested parcelables. writeToParcel
 * writes them as numbered fields 1 to 5 inside a block that mp1.T opens and mp1.X closes using the
 * start position mp1.T returned.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class nj6 extends t1 {
    public int c;
    public Bundle a;
    public zc0 d;
    public ad0 e;
    public mc1[] b;

    @Override
    public final void writeToParcel(
            Parcel dest,
            int flags
    ) {
        int start = mp1.T(dest, 20293);
        mp1.C(dest, 1, a);
        mp1.R(dest, 2, b, flags);
        mp1.I(dest, 3, c);
        mp1.O(dest, 4, d, flags);
        mp1.O(dest, 5, e, flags);
        mp1.X(dest, start);
    }

    public static final Parcelable.Creator<nj6> CREATOR =
            new cd6(22);
}
