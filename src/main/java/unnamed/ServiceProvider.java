/*
 * Supplies one of five context-based objects depending on the index given at construction. Indices
 * 0 to 3 each make a call or construction on every get. Any other index returns the shared mo0
 * instance, created lazily under a lock on mo0.class and stored in mo0.v.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableList;

import java.util.HashMap;

public final class ServiceProvider implements u55 {
    public final int index;
    public final Context context;

    public ServiceProvider(Context context, int i) {
        this.index = i;
        this.context = context;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Context context = this.context;
        switch (i) {
            case 0:
                return nh.f(context);
            case 1:
                return new si0(context, 3);
            case 2:
            {
                kp0 kp = new kp0();
                ho0 ho = new ho0(context);
                return new rq0(ho, kp);
            }
            case 3:
            {
                js6 js = new js6();
                return new fs0(context, js);
            }
            default:
            {
                ImmutableList immutableList = mo0.p;
                mo0 instance;
                // The lock makes the null check and the store into mo0.v one step for callers on
                // this path, so concurrent callers here share one instance.
                synchronized (mo0.class) {
                    instance = mo0.v;
                    if (instance == null) {
                        // marker for an unset time value
                        Long unset = -9223372036854775807L;
                        // Only the application context is kept, and a null context is passed on as
                        // null.
                        Context appContext = context == null ? null : context.getApplicationContext();
                        HashMap map = new HashMap<>(8);
                        // Key 0 gets 1000000L, while keys 2, 3, 4, 5, 7, 9 and 10 all get the
                        // unset marker.
                        map.put(0, 1000000L);
                        map.put(2, unset);
                        map.put(3, unset);
                        map.put(4, unset);
                        map.put(5, unset);
                        map.put(10, unset);
                        map.put(9, unset);
                        map.put(7, unset);
                        instance = new mo0(appContext, map);
                        mo0.v = instance;
                    }
                }
                return instance;
            }
        }
    }
}
