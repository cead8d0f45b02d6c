/*
 * Immutable pair of a text label and a float weight. Equality and hashing use both fields.
 */
package unnamed;

import java.util.Objects;

public final class WeightedLabel {
    public final float weight;
    public final String label;

    public WeightedLabel(String str, float f) {
        this.weight = f;
        this.label = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof WeightedLabel)) {
            return false;
        }
        WeightedLabel weightedLabel = (WeightedLabel) obj;
        // The weights are compared with ==, and the labels with Objects.equals, so two null labels
        // count as equal.
        return this.weight == weightedLabel.weight && Objects.equals(this.label, weightedLabel.label);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.weight, this.label);
    }
}
