/*
 * Deferred value producer whose result depends on kind: 0 builds an asset from the source's id,
 * decimals, network and symbol, 1 looks up the source's asset and reports a missing one, and any
 * other kind yields a zero amount in the source's currency.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class AssetSupplier implements Function0 {
    public final byte kind;
    public final AmountSide source;

    public AssetSupplier(final AmountSide source, final byte b) {
        this.kind = b;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        AmountSide source;
        AssetParser companion;
        switch ((int) this.kind) {
            default: {
                source = this.source;
                CurrencyInfo currency = source.assetInfo().currency();
                BigInteger amount = BigInteger.Companion.getZERO().multiply(BigInteger.SCALE_BASE.pow(currency.scale));
                return new PricedAmount(amount, currency);
            }
            case 1: {
                source = this.source;
                AssetType b = source.findAsset();
                // When the lookup fails, the error is reported against the source and null goes
                // back to the caller instead of an asset.
                if (b == null) {
                    Checks.report(source, "Incorrect asset ");
                    b = null;
                }
                return b;
            }
            case 0: {
                source = this.source;
                companion = AssetType.Companion;
                source = this.source;
                return AssetParser.parseWithDefaults(source.id, source.decimals, source.network, source.symbol);
            }
        }
    }
}
