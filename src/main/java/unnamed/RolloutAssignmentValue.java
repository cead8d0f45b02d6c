/*
 * Value object for one rollout assignment: a variant, a parameter key and value, and a template
 * version, with field-wise equality, a matching hash code and a labeled toString.
 */
package unnamed;

public final class RolloutAssignmentValue extends AssignmentBase {

    public final VariantInfo variant;

    public final String parameterKey;

    public final String parameterValue;

    public final long templateVersion;

    public RolloutAssignmentValue(VariantInfoImpl variant, String parameterKey, String parameterValue, long templateVersion) {
        this.variant = variant;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            result = true;
        } else {
            boolean matches;
            if (o instanceof AssignmentBase) {
                RolloutAssignmentValue other = (RolloutAssignmentValue) ((AssignmentBase) o);
                // Equal only when all four fields match, the version compared numerically.
                if (this.variant.equals(other.variant) && this.parameterKey.equals(other.parameterKey) && this.parameterValue.equals(other.parameterValue) && this.templateVersion == other.templateVersion) {
                    matches = true;
                } else {
                    matches = false;
                }
            } else {
                matches = false;
            }

            result = matches;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int variantHash = this.variant.hashCode();
        int keyHash = this.parameterKey.hashCode();
        int valueHash = this.parameterValue.hashCode();
        long version = this.templateVersion;
        // Each field hash is mixed in by XOR and then multiplied by 1000003, and the version is
        // folded to an int by XORing its high and low halves; e.g. version 1 folds to 1, while
        // 0x100000001 folds to 0.
        return (((variantHash ^ 1000003) * 1000003 ^ keyHash) * 1000003 ^ valueHash) * 1000003 ^ (int) (version >>> 32 ^ version);
    }

    @Override
    public final String toString() {
        // Produces RolloutAssignment{rolloutVariant=..., parameterKey=..., parameterValue=...,
        // templateVersion=...}, the version appended last before the closing brace.
        StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=");
        builder.append(this.variant);
        builder.append(", parameterKey=");
        builder.append(this.parameterKey);
        builder.append(", parameterValue=");
        builder.append(this.parameterValue);
        builder.append(", templateVersion=");
        return StringUtils2.appendLongAndString(builder, this.templateVersion, "}");
    }
}
