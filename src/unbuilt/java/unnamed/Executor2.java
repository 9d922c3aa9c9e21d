/*
 * Contract for a suspending operation on Coins2, with two entry points plus defaults: resolveScope
 * reads the account from ctx.scope, and onMissing returns null.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface Executor2 {
    default Account2 resolveScope(RequestContext2 ctx) {
        return ctx.scope.getAccount();
    }


    Object execute(Coins2 coins, Continuation continuation) throws PlanError, ParseError, OperationException;

    Object dispatch(Coins2 coins, Value amount, boolean useBuffer, Continuation continuation) throws PlanError, WrapperException, ParseError, OperationException;

    /**
     * Interface fields are implicitly public static final, so every implementer shares this one
     * instance.
     */
    TxBuilderDefaults defaults = TxBuilderDefaults.INSTANCE;

    default Object onMissing(Coins2 coins, RequestContext2 ctx, EventFlow flow, Continuation continuation) throws OperationException {
        return null;
    }
}
