/*
 * Transformer that returns the decoded resource unchanged for any context and size, and writes
 * nothing into the digest; INSTANCE is a shared instance.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransformation implements ResourceTransformer {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation();

    @Override
    public final DecodedResource transform(Context context, DecodedResource decodedResource, int width, int height) {
        return decodedResource;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
