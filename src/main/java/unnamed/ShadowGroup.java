/*
 * Groups shadow operations so they draw as one, passing each child the group's stored matrix
 * together with the painter, the int argument and the canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.Iterator;

public final class ShadowGroup extends ShadowOperation {
    public final ArrayList children;
    public final Matrix childMatrix;

    public ShadowGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.childMatrix = matrix;
    }

    // Children are drawn with this group's own matrix, not the one passed in.
    @Override
    public final void draw(Matrix matrix, ShadowPainter shadowRenderer, int i, Canvas canvas) {
        // Children draw in list order, and each element must be a ShadowOperation or the cast
        // fails.
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            ((ShadowOperation) it.next()).draw(this.childMatrix, shadowRenderer, i, canvas);
        }
    }
}
