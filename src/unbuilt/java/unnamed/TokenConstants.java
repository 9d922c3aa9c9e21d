/*
 * Fixed token identifiers, plus a lookup from an identifier to its TokenEntity and to an
 * AmountSide descriptor. findTokenEntity compares the id against three known ids. createTokenInfo
 * builds its result from that entity's name, symbol, decimals and image URI, and returns null for
 * any unknown id.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.TokenEntity;

import java.util.Set;

public abstract class TokenConstants {
    public static final String NATIVE_TOKEN_ID = TonMainnet.INSTANCE.getId();

    public static final String TESTNET_TOKEN_ID = ImageContent.PRIMARY.getId();

    public static final String USDT_TOKEN_ID =
            ImageContent.SECONDARY.config.prefix.concat("/mainnet/trc20/TR7NHqjeKQxGTCi8q8ZY4pL8otSzgjLj6t");

    /**
     * Only the native and USDT ids are in this set; TESTNET_TOKEN_ID is matched by findTokenEntity
     * but not listed here.
     */
    public static final Set KNOWN_TOKEN_IDS = ArrayUtils.toSet(
            new String[]{NATIVE_TOKEN_ID, USDT_TOKEN_ID}
    );

    public static AmountSide createTokenInfo(String tokenId) {
        TokenEntity entity = findTokenEntity(tokenId);
        if (entity == null) {
            return null;
        }
        return new AmountSide(tokenId, entity.name, entity.symbol, entity.decimals, entity.imageUri.toString());
    }

    public static TokenEntity findTokenEntity(String tokenId) {
        // tokenId must be non-null, since equals is called on it; the ids are checked in order and
        // the first match wins.
        if (tokenId.equals(NATIVE_TOKEN_ID)) {
            return TokenEntity.TON;
        }

        if (tokenId.equals(TESTNET_TOKEN_ID)) {
            return TokenEntity.TESTNET;
        }

        if (tokenId.equals(USDT_TOKEN_ID)) {
            return TokenEntity.TETHER;
        }

        return null;
    }
}
