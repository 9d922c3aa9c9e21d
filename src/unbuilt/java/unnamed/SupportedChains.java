/*
 * Fixed set of four supported networks, built once from the ExtendedWallet, Mainnet, MainnetChain2
 * and OptimismTokenGroup singletons.
 */
package unnamed;

import java.util.Set;

public abstract class SupportedChains {

    public static final Set CHAINS = ByteArrayUtils.toSet(new CoinNetwork[]{
            ExtendedWallet.INSTANCE,
            MainnetNetwork.INSTANCE,
            MainnetChain2.INSTANCE,
            OptimismTokenGroup.INSTANCE
    });
}
