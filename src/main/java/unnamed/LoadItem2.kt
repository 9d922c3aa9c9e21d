package unnamed
import unnamed.Container as FlowState

/** The transaction a payload describes, or the reason it cannot be built (the other is null). */
class LoadItem2(val transaction: FlowState?, val failure: ParseError?) : OptionalPair(transaction, failure)
