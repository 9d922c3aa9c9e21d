/*
 * Abstract asset base with four network names and an address pattern: 0x or 0X, 40 hex digits,
 * then an optional suffix starting with a dash.
 */
package unnamed;

import java.util.Set;

import kotlin.text.Regex;

public abstract class EvmAddress extends AssetBase {
    public static final Set SUPPORTED_NETWORKS = kotlin.collections.ArraysKt.toSet(new String[]{"mainnet", "base", "bsc", "arbitrum"});
    public static final Regex ADDRESS_REGEX = new Regex("0[xX][0-9a-fA-F]{40}(-[A-Za-z0-9-]+)?");
}
