package unnamed

class DualFractionSource(
    val primary: ValueSource,
    val fallback: ValueSource
) {
    // First value within [0, 1] from primary, then fallback; 1.0 when neither has one.
    fun firstValidFraction(): Double {
        val first = primary.currentValue()?.toDouble()
        if (first != null && first in 0.0..1.0) return first
        val second = fallback.currentValue()?.toDouble()
        if (second != null && second in 0.0..1.0) return second
        return 1.0
    }

    suspend fun collectBoth() {
        // Runs in order: fallback updates only after primary's update returns, and not at all if
        // it throws.
        primary.update()
        fallback.update()
    }
}
