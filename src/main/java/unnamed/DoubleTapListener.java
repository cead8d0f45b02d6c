/*
 * Marks quick repeat taps on a view. On each touch-up it clears the owner's quickTap flag if the
 * gap since the last recorded up is negative or over 300 ms, then calls onTap, then sets quickTap
 * and stores the new up time.
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class DoubleTapListener implements View.OnTouchListener {

    public final PopupState owner;

    public DoubleTapListener(PopupState owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {

        // Action 1 is ACTION_UP, so only finger releases count as taps.
        if (event.getAction() == 1) {
            long uptimeMillis = SystemClock.uptimeMillis();
            PopupState popupState = this.owner;
            long elapsed = uptimeMillis - popupState.lastUpTime;
            // taps further apart than 300 ms are not treated as a quick repeat
            if (elapsed < 0L || elapsed > 300L) {
                popupState.quickTap = false;
            }
            // onTap runs before quickTap is set again. After an earlier tap it therefore reads
            // true only when this release came within 300 ms of that one.
            popupState.onTap();
            popupState.quickTap = true;
            popupState.lastUpTime = SystemClock.uptimeMillis();
        }

        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
