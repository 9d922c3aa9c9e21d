package unnamed

/** A perps review of one planned step (OpenPosition, ItemRated, Close, Margin ...): each names its market's decimals. */
abstract class ItemKind2 {
    abstract val scale: TokenDecimals
}
