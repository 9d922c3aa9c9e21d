/*
 * Scores a pair of callables as 1 when their names match and both are inline, 2 when names match
 * and one is inline, and 3 otherwise. Its priority is 3.
 */
package unnamed

class NameMatchScorer : ScoreProvider {
    override fun priority(): Int = 3

    override fun score(first: CallableDescriptor, second: CallableDescriptor, declaration: DeclarationNode): Int {
        return if (second is NamedDescriptor && first is NamedDescriptor && second.name == first.name) {
            if (ResolveUtils.isInline(second) && ResolveUtils.isInline(first)) 1 else if (ResolveUtils.isInline(second) || ResolveUtils.isInline(first)) 2 else 3
        } else 3
    }
}
