/*
 * Builds slash-separated token keys from chain, network and address, and exposes the legacy token
 * serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import com.peldevex.blockchain.model.legacy.TokenEntity;

public final class TokenKeyFactory {
    /**
     * blockchain and address must be non-null, and ordinal 0 maps to ton, 1 to tron, while any
     * other ordinal goes to Unreachable.fail.
     */
    public static String buildKey(BlockchainType blockchain, WalletKey network, String address) {
        String chain;
        blockchain.getClass();
        address.getClass();
        int ordinal = blockchain.ordinal();
        if (ordinal == 0) {
            chain = "ton";
        } else if (ordinal == 1) {
            chain = "tron";
        } else {
            Unreachable.fail();
            return null;
        }
        String networkName = network.isMainnet() ? "mainnet" : "testnet";
        // A match with either of the two TokenEntity coin addresses makes the kind "coin", and the
        // key then leaves the address out.
        boolean isCoin = address.equals(TokenEntity.PRIMARY_COIN.address) || address.equals(TokenEntity.SECONDARY_COIN.address);
        String kind = isCoin ? "coin" : blockchain == BlockchainType.TRON ? "trc20" : "jetton";
        if (isCoin) {
            return Caip2Utils.concat(chain, "/", networkName, "/", kind);
        }
        // Tokens get the address appended, so a TRON mainnet token at address A yields the parts
        // tron, mainnet, trc20 and A.
        return StringBuilderUtils.appendTwoStrings(StringConcat.startBuilder(chain, "/", networkName, "/", kind), "/", address);
    }

    public final KSerializer serializer() {
        return com.peldevex.blockchain.model.legacy.LegacyTokenSerializer.INSTANCE;
    }
}
