/*
 * Keeps transfer scope and target after getClass checks reject a null in any of the four
 * arguments; source and context are checked but not stored.
 */
package unnamed;

public final class TransferParams {

    public final TransferScope scope;
    public final RequestState2 target;

    public TransferParams(final TransferScope scope, final TransferSource source, final RequestState2 target, final TransferContext context) {
        scope.getClass();
        source.getClass();
        target.getClass();
        context.getClass();
        this.scope = scope;
        this.target = target;
    }
}
