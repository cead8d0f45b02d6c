/*
 * Yields field a first, then each entry of a's listFiles() in order, and null after the last one.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends ud1 {
    /**
     * Stays null until the first listing; listFiles() gives null when a is not a directory or on
     * an I/O error, and in that case children stays null and the next call lists again.
     */
    public File[] children;
    public int index;
    public boolean started;

    public FileTreeIterator(File file) {
        super(file);
    }

    @Override
    public final File a() {
        if (!this.started) {
            this.started = true;
            return this.a;
        }
        File[] files = this.children;
        if (files != null && this.index >= files.length) {
            return null;
        }
        if (files == null) {
            File[] listed = this.a.listFiles();
            this.children = listed;
            if (listed == null || listed.length == 0) {
                return null;
            }
        }
        File[] current = this.children;
        current.getClass();
        int position = this.index;
        this.index = position + 1;
        return current[position];
    }
}
