/*
 * Draws one circle on a Canvas at centerX and centerY for the item at position, using settings
 * read from the z02 payload in painter.b. The payload's type and selected index decide radius
 * scaling, colour and which Paint is used.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class IndicatorDrawer {

    public os painter;
    public q80 selectedShape;
    public q80 unselectedShape;
    public os strokePainter;
    public q80 strokeShape;
    public os fillPainter;
    public aa5 animationValue;
    public q80 scaleShape;
    public q80 wormShape;
    public q80 dropShape;

    public int position;
    public int centerX;
    public int centerY;

    public final void draw(Canvas canvas, boolean drawStroke) {
        // Nothing is drawn until selectedShape has been set.
        if (selectedShape == null) {
            return;
        }

        os painter = this.painter;
        int position = this.position;
        int x = centerX;
        int y = centerY;

        z02 payload = (z02) painter.b;

        float radius = payload.a;
        int strokeWidth = payload.g;
        float scaleFactor = payload.h;

        int color = payload.j;
        int otherColor = payload.i;

        int selectedPosition = payload.r;
        w9 type = payload.a();

        // SCALE enlarges or shrinks on the fill pass and SCALE_DOWN on the stroke pass. For
        // example, radius 6 with factor 0.5 becomes 3.
        if ((type == w9.SCALE && !drawStroke) || (type == w9.SCALE_DOWN && drawStroke)) {
            radius *= scaleFactor;
        }

        // Only the item at payload.r keeps colour j; all others take colour i.
        if (position != selectedPosition) {
            color = otherColor;
        }

        Paint paint;

        // Unselected FILL dots use painter.c with the stroke width applied, and every other case
        // uses painter.a.
        if (type == w9.FILL && position != selectedPosition) {
            paint = (Paint) painter.c;
            paint.setStrokeWidth(strokeWidth);
        }
        else {
            paint = (Paint) painter.a;
        }

        paint.setColor(color);
        canvas.drawCircle(x, y, radius, paint);
    }

}
