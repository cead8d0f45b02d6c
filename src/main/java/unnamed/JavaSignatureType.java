/*
 * Signature type used as a single shared value: any JavaSignatureType equals any other, all share
 * one fixed hash code, and it prints as JavaSignature.
 */
package unnamed;

public final class JavaSignatureType extends SignatureType {
    public static final JavaSignatureType INSTANCE = new JavaSignatureType();

    @Override
    public boolean equals(Object other) {
        return this == other ? true : (other instanceof JavaSignatureType) ? true : false;
    }

    @Override
    public int hashCode() {
        return -1427933141;
    }

    @Override
    public String toString() {
        return "JavaSignature";
    }
}
