package unnamed

/** A kind of chain; callers name only [Multichain] and [Ton]. */
enum class ChainKind {
    Multichain,
    Ton,
}
