/*
 * Single-method contract that maps a view and an int argument to a child view.
 */
package unnamed;

import android.view.View;

public interface ChildViewFinder {

  View findChildView(View view, int consumed);
}
