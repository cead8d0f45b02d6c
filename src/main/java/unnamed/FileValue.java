/*
 * Pairs a file name with its raw bytes, so equality, hashing and toString go by the name and the
 * byte contents, not by array identity.
 */
package unnamed;

import java.util.Arrays;

public final class FileValue extends FileEntry {
    public final String filename;
    public final byte[] contents;

    public FileValue(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }

    /**
     * Equal when the filenames match and Arrays.equals finds the same length and bytes, so two
     * instances holding separate but identical arrays compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FileEntry) {
            FileEntry entry = (FileEntry) obj;
            FileValue other = (FileValue) entry;
            if (this.filename.equals(other.filename)) {
                if (Arrays.equals(this.contents, entry instanceof FileValue ? ((FileValue) entry).contents : other.contents)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Xors the content hash with the filename hash (xored with 1000003, then multiplied by
        // 1000003), so values that are equal under equals hash alike.
        return Arrays.hashCode(this.contents) ^ ((this.filename.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public final String toString() {
        String str = this.filename;
        return "File{filename=" + str + ", contents=" + Arrays.toString(this.contents) + "}";
    }
}
