/*
 * Reports every touch as handled by returning true, so the view's own touch handling never sees
 * it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
	    return true;
    }
}
