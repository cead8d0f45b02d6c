package unnamed

// Appends the items whose key is not in the list yet, so an entry never stands twice.
fun <T> MutableList<T>.addAllDistinctBy(items: Collection<T>, key: (T) -> Any?) {
    val present = mapTo(HashSet()) { key(it) }
    for (item in items) {
        if (present.add(key(item))) add(item)
    }
}
