/*
 * Mutable holder for two int counters and a float weight, with no logic.
 */
package unnamed;

public final class Counters {
    public int first;
    public int second;
    public float weight;
}
