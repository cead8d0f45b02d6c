/*
 * Four projection kinds, each carrying a fixed number from 0 to 3 that getValue returns.
 */
package unnamed;

public enum ProjectionKind implements NumberedEnum {
    IN(0),
    OUT(1),
    INV(2),
    STAR(3);

    public final int value;

    ProjectionKind(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
