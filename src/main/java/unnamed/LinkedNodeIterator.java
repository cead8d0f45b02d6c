/*
 * Walks a NodeList from its head along next links, keeping the last returned node in current.
 * While first is set, the next call starts at the list head. When the current node is removed,
 * onNodeRemoved steps back to its predecessor. If there is no predecessor, it returns to
 * head-start mode.
 */
package unnamed;

import java.util.Iterator;

public final class LinkedNodeIterator extends AbstractNodeIterator implements Iterator {
    public final NodeList list;
    public ListNode current;
    public boolean first;

    public LinkedNodeIterator(final NodeList iData) {
        super();
        this.list = iData;
        this.first = true;
    }

    @Override
    public final void onNodeRemoved(final ListNode obj) {
        if (obj == this.current) {
            final boolean first = true;
            this.first = first;
            this.current = current.previous;
            // With no predecessor, first is set so the next call returns the list's new head.
            // Otherwise iteration resumes at the predecessor's next node.
            this.first = (this.current == null) ? first : false;
        }
    }

    @Override
    public final boolean hasNext() {
        if (this.first) {
            return this.list.head != null;
        }
        // After the first call, another element exists only if the last returned node has a
        // successor.
        return this.current != null && current.next != null;
    }

    @Override
    public final Object next() {
        if (this.first) {
            this.first = false;
            return this.current = this.list.head;
        } else {
            ListNode cln = this.current;
            cln = ((cln != null) ? cln.next : null);
            return this.current = cln;
        }
    }
}
