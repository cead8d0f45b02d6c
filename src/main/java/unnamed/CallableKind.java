/*
 * Enum of four callable kinds, each with a fixed integer code that a() returns for q22.
 */
package unnamed;

public enum CallableKind implements q22 {
    DECLARATION(0),
    FAKE_OVERRIDE(1),
    DELEGATION(2),
    SYNTHESIZED(3);

    public final int code;

    private CallableKind(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return this.code;
    }
}
