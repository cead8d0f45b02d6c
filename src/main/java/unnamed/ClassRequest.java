/*
 * Value key pairing a class identifier with a list, with equality, hashing and text built from
 * both fields.
 */
package unnamed;

import java.util.List;

public final class ClassRequest {
    public final g60 classId;
    public final List typeParameters;

    /**
     * Both arguments are null-checked through getClass(), so a null argument throws
     * NullPointerException before any field is set.
     */
    public ClassRequest(g60 classId, List typeParametersCount) {
        classId.getClass();
        typeParametersCount.getClass();
        this.classId = classId;
        this.typeParameters = typeParametersCount;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ClassRequest)) {
            return false;
        }
        ClassRequest classRequest = (ClassRequest) object;
        if (!c32.a(this.classId, classRequest.classId)) {
            return false;
        }
        return c32.a(this.typeParameters, classRequest.typeParameters);
    }

    @Override
    public final int hashCode() {
        // The hash is classId's hash times 31 plus the list's hash, which covers the same two
        // fields that equals compares.
        int hashCode = this.classId.hashCode();
        return this.typeParameters.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        return "ClassRequest(classId=" + this.classId + ", typeParametersCount=" + this.typeParameters + ')';
    }
}
