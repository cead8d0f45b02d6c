package unnamed

// Merges items into the list by key: an item whose key is already present replaces that entry in
// place, the others are appended in order.
fun <T, K> MutableList<T>.mergeById(items: List<T>, key: (T) -> K) {
    for (item in items) {
        val index = indexOfFirst { key(it) == key(item) }
        if (index >= 0) set(index, item) else add(item)
    }
}
