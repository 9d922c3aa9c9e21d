/*
 * Operation event whose only content is the ParseError it was built with.
 */
package unnamed

internal data class InvalidOperation(
    val error: ParseError,
) : OperationEvent
