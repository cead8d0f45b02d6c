/*
 * Abstract DirectoryNode whose constructor only passes the directory to its superclass.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedStore extends DirectoryNode {
    public FileBackedStore(File directory) {
        super(directory);
    }
}
