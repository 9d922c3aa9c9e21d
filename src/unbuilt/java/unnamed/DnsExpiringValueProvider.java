/*
 * Computes one of three values from a DnsExpiringEntity, chosen by id: the normalized NFT address,
 * the NFT's flag, or whole days until expiry. Every call recomputes the value.
 */
package unnamed;

import com.peldevex.wallet.data.collectibles.entities.DnsExpiringEntity;
import com.peldevex.wallet.data.collectibles.entities.NftEntity;

import kotlin.jvm.functions.Function0;

public final class DnsExpiringValueProvider implements Function0 {
    public final byte id;
    public final DnsExpiringEntity entity;

    public DnsExpiringValueProvider(DnsExpiringEntity entity, byte id) {
        this.id = id;
        this.entity = entity;
    }

    @Override
    public final Object invoke() {
        // Any id other than 0 or 1 falls through to the day count.
        byte id = this.id;
        int i2 = 0;
        DnsExpiringEntity dnsExpiringEntity = this.entity;
        switch (id) {
            case 0:
                {
                    NftEntity nftEntity = dnsExpiringEntity.nft;
                    if (nftEntity != null) {
                        String address = nftEntity.address;
                        if (address != null) {
                            return AddressFormatter.normalizeAddress(address);
                        }
                    }
                    // Returns an empty string when the entity has no NFT or the NFT has no
                    // address.
                    return "";
                }
            case 1:
                {
                    NftEntity nftEntity2 = dnsExpiringEntity.nft;
                    // Without an NFT this yields false, because i2 is 0; the result comes back
                    // boxed.
                    return nftEntity2 != null ? nftEntity2.flag : i2 != 0;
                }
            default:
                {
                    // The current time is in seconds, so expiringAt is compared as Unix seconds.
                    long now = System.currentTimeMillis() / 1000L;
                    // Division truncates: 90000 seconds left gives 1 day, and 86399 gives 0.
                    long remaining = dnsExpiringEntity.expiringAt - now;
                    // Whole days left until expiry, or 0 once expired.
                    return remaining > 0L ? (int) (remaining / 86400L) : i2;
                }
        }
    }
}
