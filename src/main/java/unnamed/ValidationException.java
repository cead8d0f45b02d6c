/*
 * Checked exception that keeps only its message; the reasons list is not stored in a field.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class ValidationException extends Exception {

    public ValidationException(String message, List reasons) {
        super(message);
        ImmutableList.z(reasons);
    }
}
