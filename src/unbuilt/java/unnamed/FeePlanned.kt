/*
 * SendCmd implementation that carries a single PlannedFee value as a data class.
 */
package unnamed

data class FeePlanned(val value: PlannedFee) : SendCmd
