/*
 * Accepts Uri models only on SDK 29 and above, and only when MediaStoreUtils recognises them as
 * MediaStore Uris. For such a model it builds a LoaderData that pairs a UriFetcherKey for the Uri
 * with a MediaStoreUriFetcher. That fetcher is given the application context, both delegate
 * loaders, the two integers, the options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

/** Model loader for MediaStore Uris on API 29 and above. */
public final class MediaStoreUriLoaderFactory implements DataLoader {
    public final Context appContext;
    public final DataLoader fileLoader;

    public final DataLoader dataLoader;

    public final Class dataClass;

    public MediaStoreUriLoaderFactory(Context context, DataLoader fileLoader, DataLoader dataLoader, Class cls) {
        // Only the application context is kept, so a short-lived context passed in is not retained
        // by this loader.
        this.appContext = context.getApplicationContext();
        this.dataLoader = dataLoader;
        this.fileLoader = fileLoader;
        this.dataClass = cls;
    }

    @Override
    public boolean canHandle(Object model) {
        Uri uri = (Uri) model;
        return Build.VERSION.SDK_INT >= 29 && MediaStoreUtils.isMediaStoreUri(uri);
    }

    @Override
    public LoaderData buildLoadData(Object model, int i, int i2, LoadOptions options) {
        Uri uri = (Uri) model;
        UriFetcherKey uriFetcherKey = new UriFetcherKey(uri);
        MediaStoreUriFetcher obj = new MediaStoreUriFetcher(this.appContext, this.fileLoader, this.dataLoader, uri, i, i2, options, this.dataClass);
        return new LoaderData(uriFetcherKey, obj);
    }
}
