package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The perps review screen's margin change (serial name com.peldevex.perps.screens.review.PerpsReviewArgs.Margin,
 * read and written by MarginSerializer): add or remove amountQuote of margin on a market's position.
 */
public final class AmountParams implements ModeSource {
    /** Indexed by element: only side (2) has a serializer of its own, the plugin's one for Pricing. */
    public static final Lazy[] serializers = {null, null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("unnamed.Pricing", Pricing.values())),
            null, null, null};

    public final int marketIndex;
    public final String symbol;
    public final Pricing side;
    public final String amountQuote;
    public final boolean add;
    public final String iconUrl;

    /** Decoding constructor: bit n of seen is element n; all but iconUrl (bit 5, null when absent) are required. */
    public AmountParams(int seen, int marketIndex, String symbol, Pricing side, String amountQuote, boolean add, String iconUrl) {
        if ((seen & 0x1F) != 0x1F) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1F, MarginSerializer.INSTANCE.getDescriptor());
        }
        this.marketIndex = marketIndex;
        this.symbol = symbol;
        this.side = side;
        this.amountQuote = amountQuote;
        this.add = add;
        this.iconUrl = (seen & 0x20) == 0 ? null : iconUrl;
    }

    @Override
    public int getMarketIndex() {
        return marketIndex;
    }

    @Override
    public String getSymbol() {
        return symbol;
    }

    @Override
    public Pricing getSide() {
        return side;
    }

    @Override
    public String getIconUrl() {
        return iconUrl;
    }
}
