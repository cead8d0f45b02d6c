/*
 * Runtime-visible annotation carrying a key and alternate keys, which default to none.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LocalizedKey {

    String[] alternate() default {};

    String value();
}
