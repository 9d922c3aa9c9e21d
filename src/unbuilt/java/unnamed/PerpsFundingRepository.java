/*
 * Deletes perps_funding rows whose operation_id is in a given list, by running the statement as a
 * block through a transaction helper on the database.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;

public final class PerpsFundingRepository {
    public final AccountRepository database;
    public final FloatSpec lock = new FloatSpec((byte)9);
    public final AnimationSpecs adapter = new AnimationSpecs();

    public PerpsFundingRepository(AccountRepository database) {
        this.database = database;
    }

    // DELETEs
    public final Object deleteByOperationIds(List operationIds, SuspendLambda continuation) {
        StringBuilder sb = HashUtils.newStringBuilder("DELETE FROM perps_funding WHERE operation_id IN (");
        // The placeholder count follows the list size, so the SQL text is built on each call
        // rather than fixed.
        KotlinExtensions.appendPlaceholders(operationIds.size(), sb);
        sb.append(")");
        String query = sb.toString();
        DeleteOperationsBlock block = new DeleteOperationsBlock((byte) 3, query, operationIds);
        Object transactionResult = ComposeHelpersKt.runTransactionWithContext(continuation, this.database, false, true, block);
        // Returns the suspended marker so the caller suspends; any completed result is reported as
        // Unit.
        return transactionResult == CoroutineSingletons.COROUTINE_SUSPENDED ? transactionResult : Unit.INSTANCE;
    }
}
