package unnamed

/** Where a symbol, currency or percent sign stands beside a formatted number. */
enum class AffixPosition {
    Leading,
    Trailing,
}
