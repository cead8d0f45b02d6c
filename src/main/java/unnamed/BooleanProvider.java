/*
 * Exposes a single boxed Boolean flag through getEnabled.
 */
package unnamed;

public interface BooleanProvider {
    Boolean getEnabled();
}
