/*
 * Describes a class's name, nullability, inlining and annotations, plus its indexed elements with
 * their names and metadata.
 */
package unnamed;

import java.util.List;

public interface ClassMetadata {
   String getName();

   boolean isNullable();

   int indexOf(String name);

   int getCount();

   String getElementName(int index);

   List getElementAnnotations(int index);

   List getAnnotations();

   ClassMetadata getElement(int index);

   boolean isInline();

   TextFieldHelper getHelper();
}
