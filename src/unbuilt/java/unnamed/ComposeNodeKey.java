/*
 * Acts as a zero-argument factory whose invoke result is picked by the byte id fixed at
 * construction. Ids 0 to 3 return existing static values, 4 to 6 read the platform (keystore,
 * system property, device brand), and 8 to 21 delegate to KoinApplicationKt functions. Ids 22 to
 * 28 return serializers, builders or list state. Id 7 builds a per-network table that maps
 * resolved token names to decimal places. The class keeps no state beyond the id, so each call
 * runs its branch again.
 */
package unnamed;
import kotlinx.serialization.internal.EnumSerializer;

import android.os.Build;

import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import org.koin.compose.KoinApplicationKt;
import androidx.compose.foundation.lazy.LazyListState;

public final class ComposeNodeKey implements Function0 {
    /**
     * Fixed for the object's life; any byte from -128 to 127 can be passed, though only 0 to 28
     * have their own cases.
     */
    public final byte $id;

    public ComposeNodeKey(byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // The default branch and cases 27 and 28 are identical, so ids 27, 28 and every id outside
        // 0 to 28 give the same LedgerAppId enum serializer.
        switch (this.$id) {
            default: {
                LedgerAppId[] ledgerAppIdArray = LedgerAppId.values();
                // Acts only as a null check on the values array, throwing before the serializer is
                // built.
                ledgerAppIdArray.getClass();
                return new EnumSerializer("com.peldevex.ledgerkit.LedgerAppId", ledgerAppIdArray);
            }
            case 28: {
                LedgerAppId[] ledgerAppIdArray = LedgerAppId.values();
                ledgerAppIdArray.getClass();
                return new EnumSerializer("com.peldevex.ledgerkit.LedgerAppId", ledgerAppIdArray);
            }
            case 27: {
                LedgerAppId[] ledgerAppIdArray = LedgerAppId.values();
                ledgerAppIdArray.getClass();
                return new EnumSerializer("com.peldevex.ledgerkit.LedgerAppId", ledgerAppIdArray);
            }
            case 26: {
                // Takes FailureType's serializer from its companion object instead of wrapping
                // values() like the other enum cases.
                return FailureType.Companion.serializer();
            }
            case 25: {
                LedgerPurpose[] ledgerPurposeArray = LedgerPurpose.values();
                ledgerPurposeArray.getClass();
                return new EnumSerializer("com.peldevex.ledgerkit.controller.LedgerPurpose", ledgerPurposeArray);
            }
            case 24: {
                // A fresh list state starting at item index 0 with scroll offset 0; each call
                // gives a new, unshared instance.
                return new LazyListState(0, 0);
            }
            case 23: {
                return new ByteArrayBuilder(3);
            }
            case 22: {
                return new StringBuilder();
            }
            // Cases 21 down to 8 each forward to a different KoinApplicationKt function and return
            // its result unchanged.
            case 21: {
                return KoinApplicationKt.a();
            }
            case 20: {
                return KoinApplicationKt.e();
            }
            case 19: {
                return KoinApplicationKt.v();
            }
            case 18: {
                return KoinApplicationKt.c();
            }
            case 17: {
                return KoinApplicationKt.r();
            }
            case 16: {
                return KoinApplicationKt.h();
            }
            case 15: {
                return KoinApplicationKt.t();
            }
            case 14: {
                return KoinApplicationKt.k();
            }
            case 13: {
                return KoinApplicationKt.d();
            }
            case 12: {
                return KoinApplicationKt.s();
            }
            case 11: {
                return KoinApplicationKt.q();
            }
            case 10: {
                return KoinApplicationKt.n();
            }
            case 9: {
                return KoinApplicationKt.w();
            }
            case 8: {
                return KoinApplicationKt.m();
            }
            case 7: {
                // Lists, per network object, pairs of token address and number of decimal places;
                // mapOf keeps the networks in the order written, and each list keeps its pairs in
                // order. The same address string can appear under two networks, for example in
                // both the first and second lists, and is resolved separately for each.
                Map tokensByNetwork = kotlin.collections.MapsKt.mapOf(new Pair[]{TuplesKt.to(MainnetChain.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("0xdAC17F958D2ee523a2206206994597C13D831ec7", 6), TuplesKt.to("0xA0b86991c6218b36c1d19D4a2e9Eb0cE3606eB48", 6), TuplesKt.to("0x6c3ea9036406852006290770BEdFcAbA0e23A0e8", 6), TuplesKt.to("0x6B175474E89094C44Da98b954EedeAC495271d0F", 18), TuplesKt.to("0x4c9EDD5852cd905f086C759E8383e09bff1E68B3", 18), TuplesKt.to("0xc5f0f7b66764F6ec8C8Dff7BA683102295E16409", 18), TuplesKt.to("0xC02aaA39b223FE8D0A0e5C4F27eAD9083C756Cc2", 18), TuplesKt.to("0xae7ab96520DE3A18E5e111B5EaAb095312D7fE84", 18), TuplesKt.to("0x7f39C581F595B53c5cb19bD0b3f8dA6c935E2Ca0", 18), TuplesKt.to("0x2260FAC5E5542a773Aa44fBCfeDf7C193bc2C599", 8), TuplesKt.to("0xcbB7C0000aB88B473b1f5aFd9ef808440eed33Bf", 8), TuplesKt.to("0x514910771AF9Ca656af840dff83E8264EcF986CA", 18), TuplesKt.to("0x1f9840a85d5aF5bf1D1762F925BDADdC4201F984", 18), TuplesKt.to("0x7Fc66500c84A76Ad7e9c93437bFc5Ac33E2DDaE9", 18), TuplesKt.to("0x95aD61b0a150d79219dCF64E1E6Cc01f0B64C4cE", 18), TuplesKt.to("0x6982508145454Ce325dDbE47a25d4ec3d2311933", 18), TuplesKt.to("0x455e53CBB86018Ac2B8092FdCd39d8444aFFC3F6", 18), TuplesKt.to("0xB50721BCf8d664c30412Cfbc6cf7a15145234ad1", 18), TuplesKt.to("0x582d872A1B094FC48F5DE31D3B73F2D9bE47def1", 9)})), TuplesKt.to(EthereumTokenGroupExtra.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("0x55d398326f99059fF775485246999027B3197955", 18), TuplesKt.to("0x8AC76a51cc950d9822D68b83fE1Ad97B32Cd580d", 18), TuplesKt.to("0xe9e7CEA3DedcA5984780Bafc599bD69ADd087D56", 18), TuplesKt.to("0x1AF3F329e8BE154074D8769D1FFa4eE058B1DBc3", 18), TuplesKt.to("0xc5f0f7b66764F6ec8C8Dff7BA683102295E16409", 18), TuplesKt.to("0xbb4CdB9CBd36B01bD1cBaEBF2De08d9173bc095c", 18), TuplesKt.to("0x2170Ed0880ac9A755fd29B2688956BD959F933F8", 18), TuplesKt.to("0x7130d2A12B9BCbFAe4f2634d864A1Ee1Ce3Ead9c", 18), TuplesKt.to("0x0E09FaBB73Bd3Ade0a17ECC321fD13a19e81cE82", 18), TuplesKt.to("0x76A797A59Ba2C17726896976B7B3747BfD1d220f", 9)})), TuplesKt.to(BscTokenGroup.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("0xFd086bC7CD5C481DCC9C85ebE478A1C0b69FCbb9", 6), TuplesKt.to("0xaf88d065e77c8cC2239327C5EDb3A432268e5831", 6), TuplesKt.to("0xFF970A61A04b1cA14834A43f5dE4533eBDDB5CC8", 6), TuplesKt.to("0xDA10009cBd5D07dd0CeCc66161FC93D7c9000da1", 18), TuplesKt.to("0x82aF49447D8a07e3bd95BD0d56f35241523fBab1", 18), TuplesKt.to("0x2f2a2543B76A4166549F7aaB2e75Bef0aefC5B0f", 8), TuplesKt.to("0x912CE59144191C1204E64559FE8253a0e49E6548", 18)})), TuplesKt.to(BaseTokenGroup.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("0x833589fCD6eDb6E08f4c7C32D4f71b54bdA02913", 6), TuplesKt.to("0xd9aAEc86B65D86f6A7B5B1b0c42FFA531710b6CA", 6), TuplesKt.to("0xfde4C96c8593536E31F229EA8f37b2ADa2699bb2", 6), TuplesKt.to("0x50c5725949A6F0c72E6C4a641F24049A917DB0Cb", 18), TuplesKt.to("0x4200000000000000000000000000000000000006", 18), TuplesKt.to("0xcbB7C0000aB88B473b1f5aFd9ef808440eed33Bf", 8)})), TuplesKt.to(MainnetChain2.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("0xc2132D05D31c914a87C6611C10748AEb04B58e8F", 6), TuplesKt.to("0x3c499c542cEF5E3811e1192ce70d8cC03d5c3359", 6), TuplesKt.to("0x2791Bca1f2de4661ED88A30C99A7a9449Aa84174", 6), TuplesKt.to("0x8f3Cf7ad23Cd3CaDbD9735AFf958023239c6A063", 18), TuplesKt.to("0x7ceB23fD6bC0adD59E62ac25578270cFf1b9f619", 18), TuplesKt.to("0x0d500B1d8E8eF31E21C99d1Db9A6444d3ADf1270", 18), TuplesKt.to("0x1BFD67037B42Cf73acF2047067bd4F2C47D9BfD6", 8)})), TuplesKt.to(OptimismTokenGroup.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("0x9702230A8Ea53601f5cD2dc00fDBc13d4dF4A8c7", 6), TuplesKt.to("0xB97EF9Ef8734C71904D8002F8b6Bc66Dd9c48a6E", 6), TuplesKt.to("0xB31f66AA3C1e785363F0875A1B74E27b85FD66c7", 18), TuplesKt.to("0x49D5c2BdFfac6CE2BFdB6640F4F80f226bc10bAB", 18), TuplesKt.to("0x152b9d0FdC40C096757F570A51E494bd4b943E50", 8)})), TuplesKt.to(ImageContent.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t", 6), TuplesKt.to("TEkxiTehnzSmSe2XqrBj4w32RUN966rdz8", 6), TuplesKt.to("TNUC9Qb1rRpS5CbWLmNMxXBjyFoydXjWFR", 6)})), TuplesKt.to(TonMainnet.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("EQCxE6mUtQJKFnGfaROTKOt1lZbDiiX1kCixRv7Nw2Id_sDs", 6), TuplesKt.to("EQBynBO23ywHy_CgarY9NK9FTz0yDsG82PtcbSTQgGoXwiuA", 6), TuplesKt.to("EQAvlWFDxGF2lXm67y4yzC17wYKD9A0guwPkMs1gOsM__NOT", 9), TuplesKt.to("EQCvxJy4eG8hyHBFsZ7eePxrRsUQSFE_jpptRAYBmcG_DOGS", 9), TuplesKt.to("EQAJ8uWd7EBqsmpSWaRdf_I-8R8-XHwh3gsNKhy-UrdrPcUo", 9), TuplesKt.to("EQA2kCVNwVsil2EM2mB0SkXytxCqQjS4mttjDpnXmwG9T6bO", 9)})), TuplesKt.to(SolanaTokenGroup.INSTANCE, ListUtils.toList(new Pair[]{TuplesKt.to("Es9vMFrzaCERmJfrF4H2FYD4KCoNkY11McCe8BenwNYB", 6), TuplesKt.to("EPjFWdd5AufqSSqeM2qN1xzybapC8G4wEGGkZwyTDt1v", 6), TuplesKt.to("So11111111111111111111111111111111111111112", 9), TuplesKt.to("mSoLzYCxHdYgdzU16g5QSh3i5K3z3KZK7ytfqcJm7So", 9), TuplesKt.to("J1toso1uCk3RLmjorhTtrVwY9HJ7X8V9yYac6Y7kGCPn", 9), TuplesKt.to("JUPyiwrYJFskUPiHa7hkeR8VUtAeFoSYbKedZNsDvCN", 6), TuplesKt.to("HZ1JovNiVvGrGNiiYvEozEVgZ58xaU3RKwX8eACQBCt3", 6), TuplesKt.to("DezXAZ8z7PnrnRJjz3wXBoRgixCa6xjnB7YaB1pPB263", 5), TuplesKt.to("EKpQGSJtjMFqKZ9KQanSqYXRcF8fBopzLHYxdM65zcjm", 6)}))});
                // Sized with mapCapacity for the nine networks so no rehash occurs; a
                // LinkedHashMap keeps the result in the same network order as the input.
                Map resolved = new LinkedHashMap(MapsKt.mapCapacity(tokensByNetwork.size()));
                Iterator entryIterator = tokensByNetwork.entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)entryIterator.next();
                    Iterable iterable = (Iterable)entry.getValue();
                    // The key is cast to CoinNetwork for name lookup; a key of another type would
                    // throw ClassCastException here.
                    CoinNetwork coinNetwork = (CoinNetwork)entry.getKey();
                    ArrayList list = new ArrayList();
                    Iterator tokenIterator = iterable.iterator();
                    while (tokenIterator.hasNext()) {
                        Pair pair = (Pair)tokenIterator.next();
                        String address = (String)pair.getFirst();
                        int decimals = ((Number)pair.getSecond()).intValue();
                        // Resolution depends on both the network and the address; a null result
                        // means the address has no name for that network.
                        String resolvedName = TokenNameResolver.resolveName(coinNetwork, address);
                        Pair resolvedPair;
                        if (resolvedName != null) {
                            resolvedPair = TuplesKt.to(resolvedName, decimals);
                        } else {
                            resolvedPair = null;
                        }
                        // Unresolved addresses are dropped rather than kept with a placeholder; if
                        // none in a list resolves, the network still gets an entry, mapped to an
                        // empty map.
                        if (resolvedPair == null) continue;
                        list.add(resolvedPair);
                    }
                    // toMap keeps the last pair for a repeated name, so if two addresses on one
                    // network resolve to the same name with 6 and then 18 decimals, the entry
                    // holds 18.
                    resolved.put(entry.getKey(), kotlin.collections.MapsKt.toMap(list));
                }
                return resolved;
            }
            case 6: {
                // Returns a boxed Boolean from an exact, case-sensitive comparison of the device
                // brand with the literal.
                return Build.BRAND.equals("google");
            }
            case 5: {
                // Falls back to the literal default only when the property is unset; an explicitly
                // set empty value is returned as is.
                return System.getProperties().getProperty("io.garvora.baseUrl", "http://localhost:8888");
            }
            case 4: {
                try {
                    KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                    // A KeyStore must be loaded before use; passing null supplies no load
                    // parameter, which opens the platform keystore.
                    keyStore.load(null);
                    return keyStore;
                } catch (Exception exception) {
                    // sneakyThrow never returns; the throw keyword only satisfies the compiler,
                    // and the original exception propagates unwrapped.
                    throw sneakyThrow(exception);
                }
            }
            // Cases 3 down to 0 return a descriptor or singleton held in an existing static field,
            // so every call returns whatever that field holds at the time.
            case 3: {
                return WrappedListSerializer.DESCRIPTOR;
            }
            case 2: {
                return StaticValueHolder.INSTANCE;
            }
            case 1: {
                return SharedValueHolder.INSTANCE;
            }
            case 0: {
                return DefaultValueHolder.INSTANCE;
            }
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does nothing and the original throwable is thrown;
        // the RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
