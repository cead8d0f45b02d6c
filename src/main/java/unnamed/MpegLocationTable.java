/*
 * Value of an ID3 "MLLT" frame: the spacing between references in bytes and milliseconds, the bit
 * count used for byte deviations, and two deviation arrays. Equality and hash compare the arrays
 * by content, not by identity. The hash folds the fields in declaration order, multiplying by 31
 * at each step.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationTable extends Id3FrameBase {
    
    public final int bytesBetweenReferences;
    public final int millisecondsBetweenReferences;
    public final int bitsForBytesDeviation;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MpegLocationTable(int bytesBetweenReferences, int millisecondsBetweenReferences, int bitsForBytesDeviation, int[] bytesDeviations, int[] millisecondsDeviations) {
        super("MLLT");
        this.bytesBetweenReferences = bytesBetweenReferences;
        this.millisecondsBetweenReferences = millisecondsBetweenReferences;
        this.bitsForBytesDeviation = bitsForBytesDeviation;
        // Both arrays are kept by reference, not copied. Changing one afterwards changes this
        // frame's equality and hash.
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null) {
            return false;
        }
        if (MpegLocationTable.class != other.getClass()) {
            return false;
        }
        final MpegLocationTable that = (MpegLocationTable) other;
        // Arrays.equals compares element by element and treats two null arrays as equal.
        return bytesBetweenReferences == that.bytesBetweenReferences
                && this.millisecondsBetweenReferences == that.millisecondsBetweenReferences
                && bitsForBytesDeviation == that.bitsForBytesDeviation
                && Arrays.equals(bytesDeviations, that.bytesDeviations)
                && Arrays.equals(millisecondsDeviations, that.millisecondsDeviations);
    }

    @Override
    public final int hashCode() {
        // With spacing values 2 and 3, bits 0 and both arrays null (Arrays.hashCode gives 0 for
        // null), the steps are (2+527)*31+3 = 16402, then 508462, then 15762322, then 488631982.
        int hash = (bytesBetweenReferences + 527) * 31
                + millisecondsBetweenReferences;
        hash = hash * 31 + bitsForBytesDeviation;
        hash = hash * 31 + Arrays.hashCode(bytesDeviations);
        hash = hash * 31 + Arrays.hashCode(millisecondsDeviations);
        return hash;
    }
}
