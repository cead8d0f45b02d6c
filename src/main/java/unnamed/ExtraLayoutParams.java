/*
 * Margin layout params with an extra priority and span size. The copy constructor keeps the
 * source's priority, while the other constructors leave it at zero. spanSize is never copied and
 * starts at zero in every constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends ViewGroup.MarginLayoutParams {
    public int priority;
    public int spanSize;

    public ExtraLayoutParams(ExtraLayoutParams source) {
        super(source);
        this.priority = 0;
        this.priority = source.priority;
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.priority = 0;
    }

    public ExtraLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtraLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }
}
