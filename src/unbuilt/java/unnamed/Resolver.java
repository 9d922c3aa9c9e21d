/*
 * Single-method contract taking a TransactionDataSource and a SuspendLambda continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface Resolver {
    Object resolve(final TransactionDataSource dataSource, final SuspendLambda continuation);
}
