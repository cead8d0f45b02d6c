/*
 * Annotation kept at run time, so it can be read by reflection; it carries one flag that defaults
 * to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface JsonUnsafeNonAscii {
    boolean allowUnsafeNonAsciiValues() default false;
}
