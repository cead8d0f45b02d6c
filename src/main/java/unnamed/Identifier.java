package unnamed;

import java.util.Iterator;

public class Identifier {
    public final String name;
    public final Class<?> type;
    public final boolean shared;
    public final long bloomBits;
    public final boolean enforced;

    public Identifier(String name, Class<?> type, boolean enforced,
               boolean shared) {
        assertValidName(name);
        this.name = name;
        this.type = type;
        this.enforced = enforced;
        this.shared = shared;
        // Sets up to five bits picked from the identity hash, like a Bloom filter signature.
        int state = System.identityHashCode(this);
        long bits = 0;
        // Each round uses the low six bits as a bit position from 0 to 63. Repeated positions
        // collapse, so one to five bits end up set. Only the low 30 bits of the hash are used.
        for (int i = 0; i < 5; i++) {
            bits |= 1L << (state & 63);
            state >>>= 6;
        }
        this.bloomBits = bits;
    }

    /** Checks that the name starts with an ASCII letter and holds only ASCII letters, digits or underscores. */
    private static void assertValidName(String name) {
        // An empty name fails here with StringIndexOutOfBoundsException before any check message.
        char initial = name.charAt(0);
        if (!(('a' <= initial && initial <= 'z') || ('A' <= initial && initial <= 'Z'))) {
            Checks.fail(
                    "identifier must start with an ASCII letter: " + name);
            // Reached only if Checks.fail returns. Throwing null raises a NullPointerException, so
            // construction still stops.
            throw null;
        }
        for (int i = 1; i < name.length(); i++) {
            char nonInitial = name.charAt(i);
            if (!(('a' <= nonInitial && nonInitial <= 'z')
                    || ('A' <= nonInitial && nonInitial <= 'Z')
                    || ('0' <= nonInitial && nonInitial <= '9')
                    || nonInitial == '_')) {
                Checks.fail(
                        "identifier must contain only ASCII letters, digits or underscore: " + name);
                throw null;
            }
        }
    }

    /** Feeds the elements of the iterator one by one to {@link #visit}. */
    public void visitAll(Iterator<?> iter, Sink sink) {
        while (iter.hasNext()) {
            visit(iter.next(), sink);
        }
    }

    /** Passes the instance together with this identifier's name to the sink. */
    public void visit(Object instance, Sink sink) {
        sink.accept(instance, name);
    }

    @Override
    public final String toString() {
        // This uses the runtime class, so subclasses print their own name, for example
        // "unnamed.Identifier/count[java.lang.Integer]".
        String className = this.getClass().getName();
        String typeName = type.getName();
        return className + '/' + name + '[' + typeName + ']';
    }
}
