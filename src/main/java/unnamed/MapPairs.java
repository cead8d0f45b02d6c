/*
 * Turns a map into a list of Pair objects in the map's entry iteration order. An empty map gives
 * EmptyList.INSTANCE, a single entry goes through kotlin.collections.b.e, and larger maps get an
 * ArrayList sized from map.size().
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

public abstract class MapPairs extends kotlin.collections.d {

    public static List toPairList(Map map) {
        int size = map.size();
        Object result;
        if (size == 0) {
            result = EmptyList.INSTANCE;
        } else {
            Iterator iterator = map.entrySet().iterator();
            // size was nonzero, but the iterator is checked again, so a map whose entry set turns
            // out empty still yields EmptyList.
            if (!iterator.hasNext()) {
                result = EmptyList.INSTANCE;
            } else {
                Map.Entry first = (Map.Entry)iterator.next();
                if (!iterator.hasNext()) {
                    result = kotlin.collections.b.e(new Pair(first.getKey(), first.getValue()));
                } else {
                    size = map.size();
                    ArrayList pairs = new ArrayList(size);
                    pairs.add(new Pair(first.getKey(), first.getValue()));

                    // A do-while fits here because the second hasNext check above already returned
                    // true.
                    do {
                        Map.Entry entry = (Map.Entry)iterator.next();
                        pairs.add(new Pair(entry.getKey(), entry.getValue()));
                    } while (iterator.hasNext());
                    result = pairs;
                }
            }
        }
        return (List)result;
    }
}
