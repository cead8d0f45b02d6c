/*
 * A persistent linked list of keyed context entries, where each node holds one key and element and
 * points to the rest of the context on its left. Lookup walks leftwards until a node's key
 * matches. Removal rebuilds only the nodes in front of the removed one and reuses the unchanged
 * tail.
 */
package unnamed;

public final class ContextElement extends CoroutineContext2 {

    public final ContextKey key;
    public final Object element;
    public final CoroutineContext2 left;

    public ContextElement(ContextKey key, Object element, CoroutineContext2 left) {
        super(13);
        // Null checks: getClass throws NullPointerException when element or left is null.
        element.getClass();
        left.getClass();
        this.key = key;
        this.element = element;
        this.left = left;
    }

    @Override
    public final Object get(ContextKey key) {
        if (key.equals(this.key)) return KeyClasses.classOf(key).cast(this.element);
        return this.left.get(key);
    }

    @Override
    public final CoroutineContext2 minusKey(ContextKey key, Object operation) {
        CoroutineContext2 self = this;
        ContextKey ownKey = this.key;
        boolean equals = key.equals(ownKey);
        CoroutineContext2 left = this.left;
        if (!equals) {
            CoroutineContext2 newLeft = left.minusKey(key, (Object)null);
            // When nothing changed further left, this node is reused instead of being copied.
            left = newLeft != left ? new ContextElement(ownKey, this.element, newLeft) : self;
        }
        // A non-null operation puts a new node for the given key on top of the rebuilt chain,
        // which replaces any existing entry. A null operation only removes the key.
        if (operation != null) return new ContextElement(key, operation, left);
        return left;
    }

    @Override
    public final String toString() {
        Object objectList = SequenceBuilders.toList(SequenceBuilders.generate(this, new BranchFunction(8)));

        // The gathered sequence is reversed before it is joined between braces.
        return Sequences.joinToString((Iterable)Sequences.reversed((Iterable)objectList), null, "{", "}", new BranchFunction(9), 25);
    }

}
