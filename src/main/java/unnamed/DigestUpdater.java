/*
 * A contract for updating a MessageDigest from key bytes together with an associated value.
 */
package unnamed;

import java.security.MessageDigest;

public interface DigestUpdater {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}
