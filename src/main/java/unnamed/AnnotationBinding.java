/*
 * Pairs a qe3 name, handed to the c94 parent, with one fixed Java annotation instance.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class AnnotationBinding extends c94{
    public final Annotation annotation;

    public AnnotationBinding(qe3 name, Annotation annotation){
        super(name);
        this.annotation = annotation;
    }
}
