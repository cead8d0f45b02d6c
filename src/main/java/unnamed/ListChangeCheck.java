/*
 * Contract for a single check that receives an old and a new raw ArrayList and returns a boolean.
 */
package unnamed;

import java.util.ArrayList;

public interface ListChangeCheck {
    boolean a(
            ArrayList oldList,
            ArrayList newList);
}
