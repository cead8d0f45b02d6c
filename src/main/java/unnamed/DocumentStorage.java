/*
 * Declares document operations keyed by Uri: open a handle, open an output stream, delete, copy,
 * and report a storage name; stream, delete and copy may throw IOException.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.OutputStream;

public interface DocumentStorage {
    DocumentHandle openDocument(Uri uri);

    String getName();

    OutputStream openOutputStream(Uri uri) throws IOException;

    void deleteDocument(Uri uri) throws IOException;

    void copyDocument(Uri src, Uri dest) throws IOException;
}
