package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapWrapper extends com.google.common.collect.o0 {
    private static final long serialVersionUID = 0;

    /**
     * The backing LinkedHashMap keeps iteration in insertion order.
     */
    public OrderedMapWrapper(LinkedHashMap linkedHashMap, CollectionSupplier supplier) {
        super(linkedHashMap, supplier);
    }
}
