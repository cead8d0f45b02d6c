/*
 * A named item with a hidden flag, ordered by ranks looked up in the shared RankTable.ranks map.
 */
package unnamed;

import kotlin.collections.builders.MapBuilder;

public abstract class RankedName {

    public final boolean hidden;

    public final String name;

    public RankedName(String name, boolean hidden) {
        this.name = name;
        this.hidden = hidden;
    }

    public String getName() {
        return this.name;
    }

    public RankedName resolve() {
        return this;
    }

    /**
     * The same instance gives 0; otherwise the result is the difference of the two ranks, so ranks
     * 5 and 2 give 3. Null means no order: a rank is missing or both ranks are equal.
     */
    public Integer compareRank(RankedName name) {
        name.getClass();
        MapBuilder ranks = RankTable.ranks;
        if (this == name) {
            return 0;
        }
        ranks = RankTable.ranks;
        Integer rank = (Integer) ranks.get(this);
        Integer otherRank = (Integer) ranks.get(name);
        if (rank != null && otherRank != null && !rank.equals(otherRank)) {
            return rank.intValue() - otherRank.intValue();
        }
        return null;
    }

    @Override
    public final String toString() {
        return this.getName();
    }
}
