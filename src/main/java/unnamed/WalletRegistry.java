/*
 * Looks up coin networks from two lazily built values: a set of wallets and a map keyed by name.
 * DependencyFactory2 builds each of them on first access. findByName scans the set by key and
 * falls back to the map. findByChainAndName first resolves a Chains value and a ChainRegistry
 * entry from the two strings, then scans the set for a wallet on that chain.
 */
package unnamed;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WalletRegistry {

    public static final WalletRegistry INSTANCE = new WalletRegistry();
    public static final kotlin.Lazy walletsLazy = LazyKt.lazy(new DependencyFactory2((byte) 11));
    public static final kotlin.Lazy mapLazy = LazyKt.lazy(new DependencyFactory2((byte) 12));

    public final KSerializer serializer() {
        return ChainSerializer.instance;
    }

    public static CoinNetwork findByChainAndName(String chain, String name) {
        // An unknown chain name returns null before any scan takes place.
        Chains chainType = Chains.findByName(chain);
        if (chainType == null) {
            return null;
        }
        ChainRegistry network = null;
        Iterator iterator = ChainRegistry.getEntries().iterator();
        while (iterator.hasNext()) {
            ChainRegistry candidate = (ChainRegistry) iterator.next();
            // The first ChainRegistry entry whose networkName matches is chosen; if none matches,
            // the method returns null.
            if (candidate.networkName.equals(name)) {
                network = candidate;
                break;
            }
        }
        if (network == null) {
            return null;
        }
        CoinNetwork found = null;
        for (Object item : getWallets()) {
            CoinNetwork wallet = (CoinNetwork) item;
            if (wallet.getConfig().chain != chainType) {
                continue;
            }
            // This test does not depend on the wallet, so only a name that resolves to Mainnet can
            // return a wallet; any other network returns null.
            if (ChainRegistry.Mainnet == network) {
                found = wallet;
                break;
            }
        }
        return found;
    }

    public static CoinNetwork findByName(String name) {
        Iterator iterator = getWallets().iterator();
        CoinNetwork found = null;
        while (iterator.hasNext()) {
            CoinNetwork candidate = (CoinNetwork) iterator.next();
            if (candidate.getKey().equals(name)) {
                found = candidate;
                break;
            }
        }
        if (found == null) {
            // The map is consulted only when no wallet key equals the name, and it may return null
            // as well.
            return (CoinNetwork) ((Map) mapLazy.getValue()).get(name);
        }
        return found;
    }

    public static Set getWallets() {
        return (Set) walletsLazy.getValue();
    }
}
