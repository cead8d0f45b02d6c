/*
 * Supplies a list built from a FilterOwner, with the variant picking which list. Variants 0 and 1
 * first ask the owner shouldCombine. If it does, they join two of the owner's lazy lists: first
 * with third for 0, second with fourth for 1. Otherwise they split the owner's items by
 * FilterPredicates.matchesFilter, with 0 keeping the items that do not match and 1 keeping those
 * that do. Any other variant joins the first and second lazy lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class FilteredListSupplier implements Function0 {
    public final int variant;
    public final FilterOwner owner;

    public FilteredListSupplier(FilterOwner filterOwner, int i) {
        this.variant = i;
        this.owner = filterOwner;
    }

    @Override
    public final Object invoke() {
        ArrayList list = null;
        FilterOwner owner = this.owner;
        switch (this.variant) {
            case 0:
                {
                    boolean combined = owner.shouldCombine();
                    if (combined) {
                        LazyValue firstList = owner.firstList;
                        PropertyReference[] properties = FilterOwner.delegatedProperties;
                        PropertyReference firstProperty = properties[10];
                        Object first = firstList.invoke();
                        // getClass acts as a null check: a lazy list that yields null throws
                        // NullPointerException here, before the cast.
                        first.getClass();
                        Collection collection = (Collection) first;
                        LazyValue thirdList = owner.thirdList;
                        PropertyReference thirdProperty = properties[12];
                        Object third = thirdList.invoke();
                        third.getClass();
                        // The first list is passed as the receiver of Sequences.plus and the third
                        // as its argument.
                        list = Sequences.plus(collection, (Iterable) (Collection) third);
                    } else if (!combined) {
                        Iterable items = (Iterable) owner.getItems();
                        list = new ArrayList<>();
                        // Each item is cast to FilterItem, so getItems must yield only
                        // FilterItems; survivors keep their source order, e.g. items [x, y, z]
                        // where only y matches give [x, z] here.
                        for (Object item : items) {
                            if (!FilterPredicates.matchesFilter((FilterItem) item)) {
                                list.add(item);
                            }
                        }
                    } else {
                        WhenBranches.noBranchMatched();
                    }
                    return list;
                }
            case 1:
                {
                    boolean combined = owner.shouldCombine();
                    if (combined) {
                        LazyValue secondList = owner.secondList;
                        PropertyReference[] properties = FilterOwner.delegatedProperties;
                        PropertyReference secondProperty = properties[11];
                        Object second = secondList.invoke();
                        second.getClass();
                        Collection collection = (Collection) second;
                        LazyValue fourthList = owner.fourthList;
                        PropertyReference fourthProperty = properties[13];
                        Object fourth = fourthList.invoke();
                        fourth.getClass();
                        list = Sequences.plus(collection, (Iterable) (Collection) fourth);
                    } else if (!combined) {
                        Iterable items = (Iterable) owner.getItems();
                        list = new ArrayList<>();
                        for (Object item : items) {
                            // Complement of variant 0: with the same items [x, y, z] and only y
                            // matching, this returns [y].
                            if (FilterPredicates.matchesFilter((FilterItem) item)) {
                                list.add(item);
                            }
                        }
                    } else {
                        WhenBranches.noBranchMatched();
                    }
                    return list;
                }
            default:
                {
                    // This variant never consults shouldCombine; it joins the first and second
                    // lazy lists unconditionally.
                    LazyValue firstList = owner.firstList;
                    PropertyReference[] properties = FilterOwner.delegatedProperties;
                    PropertyReference firstProperty = properties[10];
                    Object first = firstList.invoke();
                    first.getClass();
                    Collection collection = (Collection) first;
                    LazyValue secondList = owner.secondList;
                    PropertyReference secondProperty = properties[11];
                    Object second = secondList.invoke();
                    second.getClass();
                    return Sequences.plus(collection, (Iterable) (Collection) second);
                }
        }
    }
}
