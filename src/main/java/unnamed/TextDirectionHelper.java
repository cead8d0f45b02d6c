/*
 * Passes a TextView's own direction heuristic and horizontal-scroll setting into layout building.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextDirectionHelper extends TextLayoutHelper {
    @Override // unnamed.TextLayoutHelper
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        // The layout uses the view's heuristic, so the laid-out text matches the view's direction
        // setting.
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override // unnamed.TextLayoutHelper
    public boolean canScrollHorizontally(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
