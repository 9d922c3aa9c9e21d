package unnamed;

import java.time.OffsetDateTime;

/**
 * Field indices 0 to 26 tie four places together: the order of the k calls, the childSerializers
 * array, the switch cases with bit 1 << index, and the argument order of the PortfolioOrder
 * constructor. Reordering one without the others puts values into the wrong fields.
 */
public final class PortfolioOrderSerializer implements zk7 {
    public static final PortfolioOrderSerializer INSTANCE;
    private static final lbi descriptor;

    static {
        PortfolioOrderSerializer s = new PortfolioOrderSerializer();
        INSTANCE = s;
        // All 27 elements are registered with true, so none has to appear in the input. The
        // highest bit used is 1 << 26 = 67108864, and an int mask has room for 32 fields.
        zqf d = new zqf("io.perpsapi.models.PortfolioOrder", s, 27);
        d.k("id", true);
        d.k("order_index", true);
        d.k("client_order_index", true);
        d.k("market_index", true);
        d.k("symbol", true);
        d.k("side", true);
        d.k("type", true);
        d.k("status", true);
        d.k("category", true);
        d.k("base_size", true);
        d.k("price", true);
        d.k("filled_base", true);
        d.k("filled_quote", true);
        d.k("avg_fill_price", true);
        d.k("trigger_price", true);
        d.k("reduce_only", true);
        d.k("time_in_force", true);
        d.k("created_at", true);
        d.k("updated_at", true);
        d.k("expires_at", true);
        d.k("pnl", true);
        d.k("roi", true);
        d.k("auto_close", true);
        d.k("fees", true);
        d.k("sort_ts", true);
        d.k("leverage", true);
        d.k("margin", true);
        descriptor = d;
    }

    @Override
    public final lb9[] childSerializers() {
        // Entries 5 to 8, 16 to 19 and 24 come from CHILD_SERIALIZERS at the same position as
        // their field index. deserialize and serialize read those same positions, so all three
        // must agree. The other entries use fixed serializers directly.
        dn9[] dns = PortfolioOrder.CHILD_SERIALIZERS;
        lb9 nullableStringSerializer = oco.h(ejj.a);
        lb9 nullableLongSerializer = oco.h(qka.a);
        lb9 nullableClientOrderIndexSerializer = oco.h(qka.a);
        lb9 nullableMarketIndexSerializer = oco.h(bp8.a);
        lb9 nullableSymbolSerializer = oco.h(ejj.a);
        lb9 nullableSideSerializer = oco.h((lb9)dns[5].getValue());
        lb9 nullableTypeSerializer = oco.h((lb9)dns[6].getValue());
        lb9 nullableStatusSerializer = oco.h((lb9)dns[7].getValue());
        lb9 nullableCategorySerializer = oco.h((lb9)dns[8].getValue());
        lb9 nullableBaseSizeSerializer = oco.h(ejj.a);
        lb9 nullablePriceSerializer = oco.h(ejj.a);
        lb9 nullableFilledBaseSerializer = oco.h(ejj.a);
        lb9 nullableFilledQuoteSerializer = oco.h(ejj.a);
        lb9 nullableAvgFillPriceSerializer = oco.h(ejj.a);
        lb9 nullableTriggerPriceSerializer = oco.h(ejj.a);
        lb9 nullableReduceOnlySerializer = oco.h(s32.a);
        lb9 nullableTimeInForceSerializer = oco.h((lb9)dns[16].getValue());
        lb9 nullableCreatedAtSerializer = oco.h((lb9)dns[17].getValue());
        lb9 nullableUpdatedAtSerializer = oco.h((lb9)dns[18].getValue());
        lb9 nullableExpiresAtSerializer = oco.h((lb9)dns[19].getValue());
        lb9 nullablePnlSerializer = oco.h(ejj.a);
        lb9 nullableRoiSerializer = oco.h(ejj.a);
        lb9 nullableAutoCloseSerializer = oco.h(AutoCloseSerializer.INSTANCE);
        lb9 nullableFeesSerializer = oco.h(FeesSerializer.INSTANCE);
        lb9 nullableSortTsSerializer = oco.h((lb9)dns[24].getValue());
        lb9 nullableLeverageSerializer = oco.h(bp8.a);
        lb9 nullableMarginSerializer = oco.h(ejj.a);
        // Array position must equal the descriptor index. Every entry is wrapped with oco.h.
        return new lb9[] {
            nullableStringSerializer, nullableLongSerializer, nullableClientOrderIndexSerializer, nullableMarketIndexSerializer,
            nullableSymbolSerializer, nullableSideSerializer, nullableTypeSerializer, nullableStatusSerializer,
            nullableCategorySerializer, nullableBaseSizeSerializer, nullablePriceSerializer, nullableFilledBaseSerializer,
            nullableFilledQuoteSerializer, nullableAvgFillPriceSerializer, nullableTriggerPriceSerializer, nullableReduceOnlySerializer,
            nullableTimeInForceSerializer, nullableCreatedAtSerializer, nullableUpdatedAtSerializer, nullableExpiresAtSerializer,
            nullablePnlSerializer, nullableRoiSerializer, nullableAutoCloseSerializer, nullableFeesSerializer,
            nullableSortTsSerializer, nullableLeverageSerializer, nullableMarginSerializer
        };
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi desc = descriptor;
        gr3 composite = decoder.c(desc);
        dn9[] dns = PortfolioOrder.CHILD_SERIALIZERS;
        boolean reading = true;
        String id = null;
        Long orderIndex = null;
        Long clientOrderIndex = null;
        Integer marketIndex = null;
        String symbol = null;
        OrderSide side = null;
        OrderType3 type = null;
        OrderStatus status = null;
        OrderCategory category = null;
        String baseSize = null;
        String price = null;
        String filledBase = null;
        String filledQuote = null;
        String avgFillPrice = null;
        String triggerPrice = null;
        Boolean reduceOnly = null;
        TimeInForce timeInForce = null;
        OffsetDateTime createdAt = null;
        OffsetDateTime updatedAt = null;
        OffsetDateTime expiresAt = null;
        String pnl = null;
        String roi = null;
        AutoClose autoClose = null;
        Fees fees = null;
        OffsetDateTime sortTs = null;
        Integer leverage = null;
        String margin = null;

        int flag;
        int mask;
        // mask records which indices were read, with bit i for index i. Input holding only id and
        // symbol gives 1 | 16 = 17. A repeated key sets its bit again, which leaves mask
        // unchanged. Index -1 ends the loop and ORs in 0.
        for (mask = 0; reading; mask |= flag) {
            int index = composite.j(desc);
            // the flag for index 21 is the preset value
            flag = 2097152;
            // Every case except 21 overwrites the preset flag. A new case that leaves flag unset
            // would mark bit 21 (2097152) instead of its own bit.
            switch (index) {
                case -1:
                    reading = false;
                    flag = 0;
                    break;
                case 0:
                    // Each read passes back the value held so far. That value stays null until the
                    // key has been seen.
                    id = (String)composite.w(desc, 0, ejj.a, id);
                    flag = 1;
                    break;
                case 1:
                    orderIndex = (Long)composite.w(desc, 1, qka.a, orderIndex);
                    flag = 2;
                    break;
                case 2:
                    clientOrderIndex = (Long)composite.w(desc, 2, qka.a, clientOrderIndex);
                    flag = 4;
                    break;
                case 3:
                    marketIndex = (Integer)composite.w(desc, 3, bp8.a, marketIndex);
                    flag = 8;
                    break;
                case 4:
                    symbol = (String)composite.w(desc, 4, ejj.a, symbol);
                    flag = 16;
                    break;
                case 5:
                    side = (OrderSide)composite.w(desc, 5, (ac5)dns[5].getValue(), side);
                    flag = 32;
                    break;
                case 6:
                    type = (OrderType3)composite.w(desc, 6, (ac5)dns[6].getValue(), type);
                    flag = 64;
                    break;
                case 7:
                    status = (OrderStatus)composite.w(desc, 7, (ac5)dns[7].getValue(), status);
                    flag = 128;
                    break;
                case 8:
                    category = (OrderCategory)composite.w(desc, 8, (ac5)dns[8].getValue(), category);
                    flag = 256;
                    break;
                case 9:
                    baseSize = (String)composite.w(desc, 9, ejj.a, baseSize);
                    flag = 512;
                    break;
                case 10:
                    price = (String)composite.w(desc, 10, ejj.a, price);
                    flag = 1024;
                    break;
                case 11:
                    filledBase = (String)composite.w(desc, 11, ejj.a, filledBase);
                    flag = 2048;
                    break;
                case 12:
                    filledQuote = (String)composite.w(desc, 12, ejj.a, filledQuote);
                    flag = 4096;
                    break;
                case 13:
                    avgFillPrice = (String)composite.w(desc, 13, ejj.a, avgFillPrice);
                    flag = 8192;
                    break;
                case 14:
                    triggerPrice = (String)composite.w(desc, 14, ejj.a, triggerPrice);
                    flag = 16384;
                    break;
                case 15:
                    reduceOnly = (Boolean)composite.w(desc, 15, s32.a, reduceOnly);
                    flag = 32768;
                    break;
                case 16:
                    timeInForce = (TimeInForce)composite.w(desc, 16, (ac5)dns[16].getValue(), timeInForce);
                    flag = 65536;
                    break;
                case 17:
                    createdAt = (OffsetDateTime)composite.w(desc, 17, (ac5)dns[17].getValue(), createdAt);
                    flag = 131072;
                    break;
                case 18:
                    updatedAt = (OffsetDateTime)composite.w(desc, 18, (ac5)dns[18].getValue(), updatedAt);
                    flag = 262144;
                    break;
                case 19:
                    expiresAt = (OffsetDateTime)composite.w(desc, 19, (ac5)dns[19].getValue(), expiresAt);
                    flag = 524288;
                    break;
                case 20:
                    pnl = (String)composite.w(desc, 20, ejj.a, pnl);
                    flag = 1048576;
                    break;
                case 21:
                    roi = (String)composite.w(desc, 21, ejj.a, roi);
                    break;
                case 22:
                    autoClose = (AutoClose)composite.w(desc, 22, AutoCloseSerializer.INSTANCE, autoClose);
                    flag = 4194304;
                    break;
                case 23:
                    fees = (Fees)composite.w(desc, 23, FeesSerializer.INSTANCE, fees);
                    flag = 8388608;
                    break;
                case 24:
                    sortTs = (OffsetDateTime)composite.w(desc, 24, (ac5)dns[24].getValue(), sortTs);
                    flag = 16777216;
                    break;
                case 25:
                    leverage = (Integer)composite.w(desc, 25, bp8.a, leverage);
                    flag = 33554432;
                    break;
                case 26:
                    margin = (String)composite.w(desc, 26, ejj.a, margin);
                    flag = 67108864;
                    break;
                // An index outside 0 to 26 is reported through UnknownFieldErrors.raise, and no
                // PortfolioOrder is built.
                default:
                    UnknownFieldErrors.raise(index);
                    return null;
            }
        }

        composite.b(desc);
        // Fields missing from the input reach the constructor as null, with their bit clear in
        // mask.
        return new PortfolioOrder(mask, id, orderIndex, clientOrderIndex, marketIndex, symbol, side, type, status, category,
            baseSize, price, filledBase, filledQuote, avgFillPrice, triggerPrice, reduceOnly, timeInForce, createdAt, updatedAt,
            expiresAt, pnl, roi, autoClose, fees, sortTs, leverage, margin);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ry5 encoder, Object value) {
        PortfolioOrder order = (PortfolioOrder)value;
        String margin = order.margin;
        Integer leverage = order.leverage;
        OffsetDateTime sortTs = order.sortTs;
        Fees fees = order.fees;
        AutoClose autoClose = order.autoClose;
        String roi = order.roi;
        String pnl = order.pnl;
        OffsetDateTime expiresAt = order.expiresAt;
        OffsetDateTime updatedAt = order.updatedAt;
        OffsetDateTime createdAt = order.createdAt;
        TimeInForce timeInForce = order.timeInForce;
        Boolean reduceOnly = order.reduceOnly;
        String triggerPrice = order.triggerPrice;
        String avgFillPrice = order.avgFillPrice;
        String filledQuote = order.filledQuote;
        String filledBase = order.filledBase;
        String price = order.price;
        String baseSize = order.baseSize;
        OrderCategory category = order.category;
        OrderStatus status = order.status;
        OrderType3 type = order.type;
        OrderSide side = order.side;
        String symbol = order.symbol;
        Integer marketIndex = order.marketIndex;
        Long clientOrderIndex = order.clientOrderIndex;
        Long orderIndex = order.orderIndex;
        String id = order.id;
        lbi desc = descriptor;
        ir3 composite = encoder.c(desc);
        // Fields are written in index order, 0 to 26, regardless of the order they were read from
        // order above.
        dn9[] dns = PortfolioOrder.CHILD_SERIALIZERS;
        // A field is written when composite.f(desc) returns true or its value is non-null.
        // Otherwise a null field is left out of the output entirely. f is asked again for each
        // field.
        if (composite.f(desc) || id != null) {
            composite.z(desc, 0, ejj.a, id);
        }

        if (composite.f(desc) || orderIndex != null) {
            composite.z(desc, 1, qka.a, orderIndex);
        }

        if (composite.f(desc) || clientOrderIndex != null) {
            composite.z(desc, 2, qka.a, clientOrderIndex);
        }

        if (composite.f(desc) || marketIndex != null) {
            composite.z(desc, 3, bp8.a, marketIndex);
        }

        if (composite.f(desc) || symbol != null) {
            composite.z(desc, 4, ejj.a, symbol);
        }

        if (composite.f(desc) || side != null) {
            composite.z(desc, 5, (lb9)dns[5].getValue(), side);
        }

        if (composite.f(desc) || type != null) {
            composite.z(desc, 6, (lb9)dns[6].getValue(), type);
        }

        if (composite.f(desc) || status != null) {
            composite.z(desc, 7, (lb9)dns[7].getValue(), status);
        }

        if (composite.f(desc) || category != null) {
            composite.z(desc, 8, (lb9)dns[8].getValue(), category);
        }

        if (composite.f(desc) || baseSize != null) {
            composite.z(desc, 9, ejj.a, baseSize);
        }

        if (composite.f(desc) || price != null) {
            composite.z(desc, 10, ejj.a, price);
        }

        if (composite.f(desc) || filledBase != null) {
            composite.z(desc, 11, ejj.a, filledBase);
        }

        if (composite.f(desc) || filledQuote != null) {
            composite.z(desc, 12, ejj.a, filledQuote);
        }

        if (composite.f(desc) || avgFillPrice != null) {
            composite.z(desc, 13, ejj.a, avgFillPrice);
        }

        if (composite.f(desc) || triggerPrice != null) {
            composite.z(desc, 14, ejj.a, triggerPrice);
        }

        if (composite.f(desc) || reduceOnly != null) {
            composite.z(desc, 15, s32.a, reduceOnly);
        }

        if (composite.f(desc) || timeInForce != null) {
            composite.z(desc, 16, (lb9)dns[16].getValue(), timeInForce);
        }

        if (composite.f(desc) || createdAt != null) {
            composite.z(desc, 17, (lb9)dns[17].getValue(), createdAt);
        }

        if (composite.f(desc) || updatedAt != null) {
            composite.z(desc, 18, (lb9)dns[18].getValue(), updatedAt);
        }

        if (composite.f(desc) || expiresAt != null) {
            composite.z(desc, 19, (lb9)dns[19].getValue(), expiresAt);
        }

        if (composite.f(desc) || pnl != null) {
            composite.z(desc, 20, ejj.a, pnl);
        }

        if (composite.f(desc) || roi != null) {
            composite.z(desc, 21, ejj.a, roi);
        }

        if (composite.f(desc) || autoClose != null) {
            composite.z(desc, 22, AutoCloseSerializer.INSTANCE, autoClose);
        }

        if (composite.f(desc) || fees != null) {
            composite.z(desc, 23, FeesSerializer.INSTANCE, fees);
        }

        if (composite.f(desc) || sortTs != null) {
            composite.z(desc, 24, (lb9)dns[24].getValue(), sortTs);
        }

        if (composite.f(desc) || leverage != null) {
            composite.z(desc, 25, bp8.a, leverage);
        }

        if (composite.f(desc) || margin != null) {
            composite.z(desc, 26, ejj.a, margin);
        }

        composite.b(desc);
    }
}
