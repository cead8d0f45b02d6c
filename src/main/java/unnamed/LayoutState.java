/*
 * Mutable holder for the position, direction, available space and line bounds of one layout pass.
 */
package unnamed;

public final class LayoutState {
    public int available;
    public boolean recycleEnabled;
    public int currentPosition;
    public int itemDirection;
    public int layoutDirection;
    public int startLine;
    public int endLine;
    public boolean valid;
    public boolean hasMore;
    /**
     * Prints every field except recycleEnabled, valid and hasMore; Presenters.appendValueAndClose
     * adds endLine and the closing brace.
     */
    @Override
    public final String toString() {
        return Presenters.appendValueAndClose(new StringBuilder("LayoutState{mAvailable=").append(available).append(", mCurrentPosition=").append(currentPosition)
                .append(", mItemDirection=").append(itemDirection).append(", mLayoutDirection=").append(layoutDirection).append(", mStartLine=")
                .append(startLine).append(", mEndLine="), endLine, '}');
    }
}
