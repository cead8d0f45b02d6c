/*
 * Stand-in for PaperParcel's @PaperParcel (nz.bradcampbell:paperparcel), which this Maven mirror
 * does not serve, written for this project. It only marks a class whose PaperParcel<Name> class
 * holds its CREATOR and writeToParcel, which the project keeps as source.
 */
package paperparcel;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface PaperParcel {
}
