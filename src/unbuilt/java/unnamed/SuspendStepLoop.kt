/*
 * Runs each step in array order, dispatching by the step kind's ordinal and passing the step's
 * position in the array.
 */
package unnamed

suspend fun suspendStepLoop(
    steps: Array<StepKind>,
    handler: AppEventSource,
    context: StepContext,
) {
    var index = 0

    for (kind in steps) {
        // Ordinal 0 does nothing but still advances the index; ordinals above 2 throw.
        when (kind.ordinal) {
            0 -> {}
            1 -> handler.processStep(context, index)
            2 -> handler.processAlternateStep(context, index)
            else -> throw NoWhenBranchMatchedException()
        }
        index++
    }
}
