/*
 * Static default-argument helpers for ApiRequests: each takes a bit mask of omitted arguments,
 * substitutes a default for every set bit it reads, and forwards to ApiClient2. Two of them run a
 * fetch job on the IO dispatcher through withContext, suspending the caller's continuation, while
 * the third delegates to requestWithOptional.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public interface ApiRequests {
    static Object requestWithDefaults$default(ApiRequests apiRequests, String address, String chainSlug, String query, String sortKey, String cursor, Integer limit, List items, Boolean primaryFilter, Boolean secondaryFilter, Continuation continuation, int mask) {
        String chainSlugArg = (mask & 2) != 0 ? null : chainSlug;
        // Bits 4, 8 and 16 have no parameter here: they switch three booleans on unless the mask
        // marks them omitted, so omitted means false.
        boolean z = (mask & 4) == 0;
        boolean z2 = (mask & 8) == 0;
        boolean z3 = (mask & 16) == 0;
        String queryArg = (mask & 32) != 0 ? null : query;
        String sortKeyArg = (mask & 64) != 0 ? null : sortKey;
        String cursorArg = (mask & 128) != 0 ? null : cursor;
        Integer limitArg = (mask & 256) != 0 ? null : limit;
        List itemsArg = (mask & 512) != 0 ? null : items;
        Boolean primaryFilterArg = (mask & 1024) != 0 ? null : primaryFilter;
        Boolean secondaryFilterArg = (mask & 2048) != 0 ? null : secondaryFilter;
        // The cast throws ClassCastException for any other ApiRequests implementation, and
        // getClass() throws NullPointerException when apiRequests is null.
        ApiClient2 client = (ApiClient2) apiRequests;
        client.getClass();
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchWalletAssetsContinuation(client, address, chainSlugArg, primaryFilterArg, secondaryFilterArg, cursorArg, z, z2, z3, queryArg, sortKeyArg, itemsArg, limitArg, null), continuation);
    }

    /**
     * Bits 1 and 2 are not read, so address and chainSlug pass through as given; an omitted query
     * is null and an omitted flag false.
     */
    static Object requestWithOptional$default(ApiRequests apiRequests, String address, String chainSlug, String query, boolean flag, Continuation continuation, int mask) {
        String queryArg = (mask & 4) != 0 ? null : query;
        boolean flagArg = (mask & 8) != 0 ? false : flag;
        return ((ApiClient2) apiRequests).requestWithOptional(address, chainSlug, queryArg, flagArg, continuation);
    }

    static Object requestSimple$default(ApiRequests apiRequests, String address, String chainSlug, List items, Continuation continuation, int mask) {
        // Omitting the flag (bit 512) yields null, not the TRUE default; items uses bit 128 here,
        // unlike 512 above.
        Boolean defaultFlag = Boolean.TRUE;
        String chainSlugArg = (mask & 2) != 0 ? null : chainSlug;
        boolean z = (mask & 4) == 0;
        boolean z2 = (mask & 8) == 0;
        List itemsArg = (mask & 128) != 0 ? null : items;
        Boolean flagArg = (mask & 512) != 0 ? null : defaultFlag;
        ApiClient2 client = (ApiClient2) apiRequests;
        client.getClass();
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchWalletAssetsJob(client, address, chainSlugArg, z, z2, false, null, null, itemsArg, null, flagArg, false, null), continuation);
    }
}
