/*
 * Subclass of ScrollerBase that adds no scrolling of its own: it reports zero offsets for making a
 * view visible and no scroll vector for any position.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

public final class EdgeDragCallback extends ScrollerBase {
    @Override
    public final int dxToMakeVisible(View v, int i) {
        return 0;
    }

    @Override
    public final int dyToMakeVisible(View v, int i) {
        return 0;
    }

    @Override
    public final PointF scrollVectorForPosition(int i) {
        // A null vector means no direction is given for the position.
        return null;
    }

    public EdgeDragCallback(Context context) {
        super(context);
    }
}
