/*
 * Holds a ContentResolver and an async flag and, for any registry, creates a ResolverCursor bound
 * to this factory.
 */
package unnamed;

import android.content.ContentResolver;

public final class ResolverCursorFactory implements CursorFactory {
    public final int variant;
    public final ContentResolver resolver;
    public final boolean async;

    public ResolverCursorFactory(ContentResolver contentResolver, boolean async, int variant) {
        this.variant = variant;
        this.resolver = contentResolver;
        this.async = async;
    }

    @Override
    public final ResourceLoader create(LoaderRegistry registry) {
        // Every variant value, including 0, 1 and any other, builds the same ResolverCursor from
        // this factory, which carries the resolver and the async flag.
        switch (this.variant) {
            case 0:
                return new ResolverCursor(this);
            case 1:
                return new ResolverCursor(this);
            default:
                return new ResolverCursor(this);
        }
    }
}
