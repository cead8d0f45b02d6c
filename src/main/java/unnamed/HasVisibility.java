/*
 * A named element that also reports its declared visibility.
 */
package unnamed;

public interface HasVisibility extends NamedElement {

    DeclarationVisibility getVisibility();
}
