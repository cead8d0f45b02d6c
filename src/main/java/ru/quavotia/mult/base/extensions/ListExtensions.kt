package ru.quavotia.mult.base.extensions

fun <T, V : Comparable<V>> MutableList<T>.addOrReplaceBy(other: List<T>, suplier: (T) -> V) {
    val otherSupliers = other.map { suplier(it) }
    // Drops every existing item whose key occurs in other. Replacements go to the end, and
    // duplicates within other are all kept.
    this.removeAll { otherSupliers.contains(suplier(it)) }
    this.addAll(other)
}

// Folds the list from the end into nested single-entry maps: [a, b, c] -> {a: {b: c}}
fun <T> List<T>.mapify(): MutableMap<T, Any?> =
    this.reversed().let {
        var res: MutableMap<T, Any?> = mutableMapOf()
        var i = 0
        while (i < it.size) {
            if (res.isEmpty()) {
                // An empty list yields an empty map. A single-element list throws, because it[1]
                // does not exist.
                res = mutableMapOf(it[i + 1] to it[i])
                i += 2
            } else {
                res = mutableMapOf(it[i] to res)
                i++
            }
        }
        res
    }
