/*
 * Abstract driver that runs a function inside a database transaction, tracking nesting with a
 * per-thread chain of DatabaseTransaction objects. transaction and transactionWithResult
 * null-check the body and delegate to runInTransaction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TransactionalDriver extends DriverBase {

    public TransactionalDriver(Driver driver) {
        super(driver);
    }

    public TransactionalDriver(Driver driver, int i) {
        // The int argument is ignored.
        super(driver);
    }

    public final Object runInTransaction(boolean z, Function1 function1) throws Throwable {
        DatabaseHolder databaseHolder = (DatabaseHolder) getDriver();
        ThreadLocal threadLocal = databaseHolder.transactions;
        TransactionBase transactionBase = (TransactionBase) threadLocal.get();
        DatabaseTransaction databaseTransaction = new DatabaseTransaction(databaseHolder, transactionBase);
        // The new transaction becomes the thread's current one and links to the previous one. Only
        // the outermost call, which finds no enclosing transaction, begins a database transaction.
        threadLocal.set(databaseTransaction);
        if (transactionBase == null) {
            databaseHolder.getDatabase().beginTransaction();
        }
        Object obj = null;
        TransactionBase transactionBase2 = databaseTransaction.enclosingTransaction;
        // When the caller forbids nesting and an enclosing transaction exists, Logger3.fail is
        // called and null is returned without running the body.
        if (transactionBase2 != null && z) {
            Logger3.fail("Already in a transaction");
            return null;
        }
        try {
            obj = function1.invoke(new KeystoreCrypto((byte) 24));
            // The transaction is marked successful only when the body returns normally. On a
            // throw, endTransaction still runs and the cleanup receives the throwable and a null
            // result.
            databaseTransaction.successful = true;
        } catch (Throwable th) {
            databaseTransaction.endTransaction();
            return postTransactionCleanup(databaseTransaction, transactionBase2, th, obj);
        }
        databaseTransaction.endTransaction();
        return postTransactionCleanup(databaseTransaction, transactionBase2, null, obj);
    }

    public void transaction(boolean z, Function1<Object, Unit> bodyWithReturningUnit) throws Throwable {
        bodyWithReturningUnit.getClass();
        runInTransaction(z, bodyWithReturningUnit);
    }

    public <R> R transactionWithResult(boolean noEnclosing, Function1<Object, ? extends R> bodyWithReturnType) throws Throwable {
        bodyWithReturnType.getClass();
        return (R) runInTransaction(noEnclosing, bodyWithReturnType);
    }
}
