/*
 * A two-argument function that is true only when the first argument equals first and the second
 * equals second, by ObjectStore.areEqual.
 */
package unnamed;

public final class PairEquals implements TransformFunction {

    public final Expected first;
    public final Expected second;

    public PairEquals(Expected first, Expected second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object emittedOne, Object emittedTwo) {
        // Arguments that are not Actual throw ClassCastException.
        Actual emittedOne2 = (Actual) emittedOne;
        Actual emittedTwo2 = (Actual) emittedTwo;
        return ObjectStore.areEqual(emittedOne2, first) && ObjectStore.areEqual(emittedTwo2, second);
    }
}
