/*
 * Marks a text input layout as important for autofill by passing 1, the value for "yes".
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public abstract class AutofillHelper {
    public static void enableAutofill(TextInputLayout input) {
        input.setImportantForAutofill(1);
    }
}
