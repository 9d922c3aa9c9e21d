/*
 * One step: its id, a Leverage2 kind, and an optional id of another step it requires.
 */
package unnamed
import unnamed.OrderType6 as Leverage2

data class PerpetualStep(val stepId: String, val kind: Leverage2, val requiresAppliedStepId: String?)
