/*
 * Builds one data store per name at construction and offers updateData, which wraps a transform in
 * a ResultSource and hands it to mp.H.
 */
package unnamed;

import android.content.Context;

public final class DataStoreHolder {

    public final String name;
    public final ThreadLocal current;
    public final xk0 dataStore;
    public static final jc2[] properties;

    static {
        vz3 reference = new vz3(sz.NO_RECEIVER, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        properties = new jc2[]{oa4.a.h(reference)};
    }

    public DataStoreHolder(final Context context, final String name) {
        super();

        this.name = name;
        current = new ThreadLocal();
        nq2 cache = new nq2(new DataStoreCallbacks(this, 0));
        DataStoreCallbacks cached = new DataStoreCallbacks(this, 1);
        br0 cpuProfiling = ry0.a;
        zp0 dispatcher = zp0.c;
        s55 impl = new s55();
        Config2 value = JsonParser.create(z12.x(dispatcher, impl));
        // The store comes from a tv3 built with the name, both callback variants and the config,
        // resolved for this context against the single entry in properties.
        this.dataStore = (xk0) new tv3(name, cache, cached, value).t(context, DataStoreHolder.properties[0]);
    }

    public final void updateData(final Transformer transform) {
       mp.H(new ResultSource(this, transform, null, 7));
    }

}
