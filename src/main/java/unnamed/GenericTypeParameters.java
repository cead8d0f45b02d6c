/*
 * Declaration element that can list its type parameters as a raw ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface GenericTypeParameters extends DeclarationElement {
    ArrayList getTypeParameters();
}
