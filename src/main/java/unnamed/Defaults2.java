/*
 * Exposes DefaultsHolder.INSTANCE as the constant DEFAULTS, which, as an interface field, is
 * implicitly public, static and final.
 */
package unnamed;

public interface Defaults2 {
    DefaultsHolder DEFAULTS = DefaultsHolder.INSTANCE;
}
