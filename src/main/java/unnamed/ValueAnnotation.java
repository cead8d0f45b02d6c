/*
 * Runtime-visible annotation holding a string value, plus a flag for non-ASCII values that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAnnotation {
  String value();

  boolean allowUnsafeNonAsciiValues() default false;
}
