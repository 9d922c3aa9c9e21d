/*
 * Coroutine body that reads account events for one account in one of two ways, chosen by variant.
 * One way looks up the in-memory cache of EventRepository's database; the other queries the spam
 * table and returns the newest stored events decoded from JSON. invoke builds a fresh copy bound
 * to the caller's continuation through create, then runs invokeSuspend once. Neither branch
 * suspends, so the result comes back directly. The captured repository, account id and WalletKey
 * serve both branches.
 */
package unnamed;
import kotlinx.serialization.json.Json;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.serialization.DeserializationStrategy;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import io.garvora.models.AccountEvent;
import io.garvora.models.AccountEvents;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AccountEventsLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0 loads cached events, any other value loads spam events from the database.
    public final byte variant;
    public final EventRepository cache;
    public final String accountId;
    /**
     * Used both to build the cache key and to pick testnet or mainnet rows.
     */
    public final WalletKey filter;

    public AccountEventsLoader2(EventRepository eventRepository, String accountId, WalletKey resultSink, Continuation continuation2, byte variant) {
        super(2, continuation2);
        this.variant = variant;
        this.cache = eventRepository;
        this.accountId = accountId;
        this.filter = resultSink;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Every nonzero variant becomes 1 in the copy; both values select the spam branch.
        switch (this.variant) {
            case 0:
                return new AccountEventsLoader2(this.cache, this.accountId, this.filter, continuation2, (byte) 0);
            default:
                return new AccountEventsLoader2(this.cache, this.accountId, this.filter, continuation2, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ((AccountEventsLoader2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AccountEventsLoader2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                CacheDatabase cacheDatabase = this.cache.getDatabase();
                // Only the memory cache is consulted in this branch; nothing is read from SQLite.
                String key = EventRepository.toPrefixedLowerKey(this.filter, this.accountId);
                cacheDatabase.getClass();
                return (AccountEvents) cacheDatabase.memoryCache.get(key);
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                CacheDatabase cacheDatabase = this.cache.getDatabase();
                boolean testnet = this.filter.isTestnet();
                cacheDatabase.getClass();
                this.accountId.getClass();
                SQLiteOpenHelper openHelper = cacheDatabase.openHelper;
                // Rows are matched by normalised address and testnet flag, sorted newest first by
                // date, and capped at 25.
                String query = "SELECT " + EventDatabaseHelper.COLUMNS + " FROM spam WHERE account_id = ? AND testnet = ? ORDER BY date DESC LIMIT 25";
                // The testnet flag is bound as the string 1 or 0 because rawQuery takes its
                // arguments as strings; the account id passes through
                // AddressUtils.normalizeAddress before binding.
                Cursor cursor = openHelper.getReadableDatabase().rawQuery(query, new String[]{AddressUtils.normalizeAddress(this.accountId), testnet ? "1" : "0"});
                cursor.getClass();
                // Each row's body column holds one serialized AccountEvent as JSON text.
                int columnIndex = cursor.getColumnIndex("body");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    try {
                        String string = cursor.getString(columnIndex);
                        PerpsPriceStream shared = JsonCodecProvider.shared;
                        string.getClass();
                        Json json = JsonCodecProvider.json();
                        json.getClass();
                        // A failed decode drops only that row, so the list can hold fewer than 25
                        // events.
                        arrayList.add(json.c((DeserializationStrategy) AccountEvent.Companion.serializer(), string));
                    } catch (Throwable ignored) {
                        // Rows that cannot be decoded are skipped.
                    }
                }
                cursor.close();
                // Returns a read-only list; an empty result set gives an empty list.
                return CollectionsKt.toList(arrayList);
            }
        }
    }
}
