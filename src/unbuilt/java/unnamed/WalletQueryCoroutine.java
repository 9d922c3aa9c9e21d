/*
 * Two-argument suspend lambda that runs one read on the wallet table through WalletDatabaseHelper.
 * Mode 0 returns the rows as built by readWallets; any other mode returns the row count. invoke
 * builds a fresh copy through create and runs invokeSuspend once with Unit. Neither branch
 * suspends, so the value comes back directly.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class WalletQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte mode;
    public final WalletDatabaseHelper helper;

    public WalletQueryCoroutine(WalletDatabaseHelper walletDatabaseHelper, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.helper = walletDatabaseHelper;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte b = this.mode;
        WalletDatabaseHelper walletDatabaseHelper = this.helper;
        switch (b) {
            // create keeps mode 0 and maps any other mode to 1, so a copy runs the same query as
            // its source.
            case 0 -> {
                return new WalletQueryCoroutine(walletDatabaseHelper, completion, (byte) 0);
            }
            default -> {
                return new WalletQueryCoroutine(walletDatabaseHelper, completion, (byte) 1);
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte b = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (b) {
            case 0 -> {
                return ((WalletQueryCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            default -> {
                return ((WalletQueryCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte b = this.mode;
        SQLiteOpenHelper sQLiteOpenHelper = this.helper;
        switch (b) {
            case 0 -> {
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(result);
                // LIMIT 1000 caps the rows read, so a larger table yields at most 1000 wallets.
                String str = StringConcat.concat("SELECT ", WalletDatabaseHelper.COLUMNS, " FROM wallet LIMIT 1000;");
                Cursor cursor = sQLiteOpenHelper.getReadableDatabase().rawQuery(str, null);
                // Throws NullPointerException if rawQuery returned no cursor.
                cursor.getClass();
                // With no rows, the cursor is closed here and the shared empty list is returned.
                if (cursor.getCount() == 0) {
                    CloseableKt.closeFinally(cursor, null);
                    return EmptyList.INSTANCE;
                }
                Object wallets = WalletDatabaseHelper.readWallets(cursor);
                return wallets;
            }
            default -> {
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                String str2 = "SELECT COUNT(*) FROM wallet;";
                Cursor cursor2 = sQLiteOpenHelper.getReadableDatabase().rawQuery(str2, null);
                cursor2.getClass();
                // COUNT(*) yields a single row, but a zero-row cursor is still handled and gives 0
                // without reading.
                int count = cursor2.getCount();
                int i = 0;
                if (count == 0) {
                    CloseableKt.closeFinally(cursor2, null);
                } else {
                    cursor2.moveToFirst();
                    // Column 0 holds the count; for example, a table with three wallets returns 3.
                    i = cursor2.getInt(0);
                    CloseableKt.closeFinally(cursor2, null);
                }
                return new Integer(i);
            }
        }
    }
}
