/*
 * Sets up two disk caches, one for staking pools and one for staking info, both with a 90-day
 * lifetime, and a ClientHolder2 that wraps the ApiClient as the pool source. Loading runs
 * StakingLoadTask on the IO dispatcher, so callers suspend instead of blocking their own thread.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.content.Context;

import java.util.Locale;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class StakingPoolsCache {
    public final MultiTypeHolder2 stakingCaches;
    public final ClientHolder2 poolSource;
    public final ApiClient settings;

    public StakingPoolsCache(Context context, ApiClient api) {
        // getClass on context and api throws NullPointerException early if either is null.
        context.getClass();
        api.getClass();
        this.settings = api;
        context.getClass();
        MultiTypeHolder2 multiTypeHolder2 = new MultiTypeHolder2();
        // 90 days in milliseconds
        multiTypeHolder2.primary = new TypedDiskCache(context, "staking_pools", 7776000000L, (byte) 2);
        // Same lifetime as the pools cache; only the name and the trailing byte argument differ.
        multiTypeHolder2.secondary = new TypedDiskCache(context, "staking_info", 7776000000L, (byte) 1);
        this.stakingCaches = multiTypeHolder2;
        api.getClass();
        ClientHolder2 clientHolder2 = new ClientHolder2();
        clientHolder2.client = api;
        this.poolSource = clientHolder2;
    }

    public static String cacheKeyFor(WalletKey source, String str) {
        // Builds a key as the given string, the WalletKey name in lower case and a "_2" suffix.
        // For example, "pools" with a constant named MAIN gives "pools_main_2". Locale.ROOT keeps
        // lower-casing independent of the device locale.
        String strLowerCase = source.name().toLowerCase(Locale.ROOT);
        strLowerCase.getClass();
        return str + "_" + strLowerCase + "_2";
    }

    public static Object loadOnIo$default(StakingPoolsCache stakingPoolsCache, String id, WalletKey walletKey, boolean z, ContinuationImpl continuation, int i) {
        // When bit 8 of i is set, dataIfCacheFail becomes true; forceUpdate is always passed as
        // false from here.
        if ((i & 8) != 0) {
            z = true;
        }
        return stakingPoolsCache.loadOnIo(id, walletKey, false, z, continuation);
    }

    public final Object loadOnIo(String id, WalletKey walletKey, boolean forceUpdate, boolean dataIfCacheFail, ContinuationImpl continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new StakingLoadTask(this, id, walletKey, forceUpdate, dataIfCacheFail, null), continuation);
    }
}
