/*
 * A mutable holder for a view and one x and y pair.
 */
package unnamed;

import android.view.View;

public final class ViewDragState {
    public View view;
    public float x;
    public float y;
}
