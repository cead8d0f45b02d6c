/*
 * Shared constants for splitting on LF and CRLF line endings, plus an LF task state.
 */
package unnamed;

public abstract class Delimiters {
    public static final LineSplitter LF_SPLITTER = LineSplitter.on("\n");
    public static final LineSplitter CRLF_SPLITTER = LineSplitter.on("\r\n");
    public static final TaskState LF_DELIMITER = new TaskState("\n");
}
