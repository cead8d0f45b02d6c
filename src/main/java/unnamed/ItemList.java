/*
 * Wraps a list of items; EMPTY is one shared instance backed by Kotlin's empty list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ItemList {

    public static final ItemList EMPTY = new ItemList(EmptyList.INSTANCE);

    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
