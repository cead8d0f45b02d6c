/*
 * Builds a MediaStoreUriLoaderFactory for one data class by asking the given factory for two
 * loaders that produce that class, one from File and one from Uri, and passing both along with the
 * stored context.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class UriFileLoaderFactory implements CursorFactory {
    public final Context context;
    public final Class dataClass;

    public UriFileLoaderFactory(Context context, Class dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public ModelLoader build(CommandGate multiFactory) {
        Class fileClass = File.class;
        Class dataClass = this.dataClass;
        ModelLoader uriLoader = multiFactory.loaderFor(fileClass, dataClass);
        ModelLoader mediaUriLoader = multiFactory.loaderFor(Uri.class, dataClass);
        return new MediaStoreUriLoaderFactory(context, uriLoader, mediaUriLoader, dataClass);
    }
}
