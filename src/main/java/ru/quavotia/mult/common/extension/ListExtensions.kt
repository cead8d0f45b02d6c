package ru.quavotia.mult.common.extension

/**
 * Drops every existing item whose key appears in other, then appends other, so replaced items move
 * to the end.
 */
fun <T, V: Comparable<V>> MutableList<T>.addOrReplaceBy(other: List<T>, suplier: (T) -> V) {
    val pattern = other.map { suplier(it) }
    this.removeAll { pattern.contains(suplier(it)) }
    this.addAll(other)
}


// Nests the reversed list: the last two items form the innermost pair, each earlier item wraps the map so far
fun <T> List<T>.mapify(): Map<T, Any?> {
    // [a, b, c] reverses to [c, b, a], then {b: c}, then {a: {b: c}}; [a, b] gives {a: b}.
    val list = this.reversed()
    var map: MutableMap<T, Any?> = mutableMapOf()
    var i = 0
    while (i < list.size) {
        if (map.isEmpty()) {
            map = mutableMapOf<T, Any?>(list[i + 1] to list[i])
            i += 2
            continue
        }
        map = mutableMapOf<T, Any?>(list[i] to map)
        i++
    }
    return map
}
