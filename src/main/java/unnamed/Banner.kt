/*
 * Error state variant that carries the market it applies to.
 */
package unnamed

data class Banner(val market: Market) : ErrorState2
