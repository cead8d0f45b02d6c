/*
 * Walks a LinkedTreeMap's nodes along their linked list from header.next until it comes back to
 * the header sentinel. It fails fast when the map's modCount differs from the snapshot taken at
 * construction or after its own remove. next returns the node unless a subclass overrides it.
 */
package unnamed;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Iterator;

public abstract class LinkedTreeMapIterator implements Iterator {
    public final LinkedTreeMap map;
    public TreeNode next;
    public TreeNode lastReturned;
    public int expectedModCount;

    public LinkedTreeMapIterator(LinkedTreeMap linkedTreeMap) {
        this.map = linkedTreeMap;
        this.next = linkedTreeMap.header.next;
        this.lastReturned = null;
        this.expectedModCount = linkedTreeMap.modCount;
    }

    public final TreeNode nextEntry() {
        TreeNode node = this.next;
        LinkedTreeMap linkedTreeMap = this.map;
        // Reaching the header means no entry remains; null is returned only if noSuchElement comes
        // back normally.
        if (node == linkedTreeMap.header) {
            FileUtils.noSuchElement();
            return null;
        }
        if (linkedTreeMap.modCount == this.expectedModCount) {
            this.next = node.next;
            this.lastReturned = node;
            return node;
        }
        CoroutineErrors.concurrentModification();
        return null;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    @Override
    public Object next() {
        return nextEntry();
    }

    @Override
    public final void remove() {
        TreeNode node = this.lastReturned;
        if (node == null) {
            PlatformLogger.illegalState();
            return;
        }
        LinkedTreeMap linkedTreeMap = this.map;
        // modCount is re-read after removeInternal so this removal is not seen as a concurrent
        // change. Clearing lastReturned refuses a second remove without next.
        linkedTreeMap.removeInternal(node, true);
        this.lastReturned = null;
        this.expectedModCount = linkedTreeMap.modCount;
    }
}
