/*
 * Gson-style factory that handles only java.sql.Timestamp. It reuses the adapter for Date, wraps
 * it in oz4, and returns null for other types.
 */
package unnamed;

import java.sql.Timestamp;
import java.util.Date;

public class TimestampTypeAdapterFactory implements og5 {
    @Override
    public final ng5 a(GsonRegistry gson, lj5 type) {
        if (type.a != Timestamp.class) {
            return null;
        }
        gson.getClass();
        ng5 delegate = gson.a(new lj5<>(Date.class));
        return new oz4(delegate);
    }
}
