package unnamed;

import java.util.List;

public final class TradingScreenSerializer implements zk7 {
    public static final TradingScreenSerializer INSTANCE = new TradingScreenSerializer();
    private static final lbi descriptor;

    static {
        // Declaration order fixes each element's index 0 to 7; the names, mask bits and child
        // serializers must stay in this order.
        zqf serialDescriptorImpl = new zqf("io.perpsapi.models.TradingScreen", INSTANCE, 8);
        // Every element is marked optional, so any of the eight may be absent from the input.
        serialDescriptorImpl.k("type", true);
        serialDescriptorImpl.k("market", true);
        serialDescriptorImpl.k("position", true);
        serialDescriptorImpl.k("open_orders", true);
        serialDescriptorImpl.k("balance", true);
        serialDescriptorImpl.k("leverage", true);
        serialDescriptorImpl.k("margin_mode", true);
        serialDescriptorImpl.k("flags", true);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public lb9[] childSerializers() {
        // Indexes 0, 3 and 6 take their serializers from TradingScreen.serializers; the rest use
        // fixed instances.
        dn9[] $childSerializers = TradingScreen.serializers;
        return new lb9[] {oco.h((lb9)$childSerializers[0].getValue()), oco.h(MarketSerializer.INSTANCE), oco.h(PositionSerializer.INSTANCE), oco.h((lb9)$childSerializers[3].getValue()), oco.h(BalanceSerializer.INSTANCE), oco.h(bp8.a), oco.h((lb9)$childSerializers[6].getValue()), oco.h(TradingFlagsSerializer.INSTANCE)
                                                };
    }

    @Override
    public Object deserialize(iw4 decoder) {
        lbi descriptor = TradingScreenSerializer.descriptor;
        gr3 composite = decoder.c(descriptor);
        dn9[] $childSerializers = TradingScreen.serializers;
        boolean decodeElementIndex = true;
        // Bit i is set when element i is read; for example, reading only market and leverage gives
        // 2 | 32 = 34.
        int mask = 0;
        TradingFlags tradingFlags = null;
        AccountType accountType = null;
        MarketInfo marketInfo = null;
        Position position = null;
        List list = null;
        Balance3 balance = null;
        Integer leverage = null;
        MarginMode tradingMode = null;
        while (decodeElementIndex) {
            // -1 ends the object. Elements may arrive in any order, and each read is passed the
            // previous value of its field.
            int elementIndex = composite.j(descriptor);
            switch (elementIndex) {
                case -1: {
                    decodeElementIndex = false;
                    break;
                }
                case 0: {
                    accountType = (AccountType)composite.w(descriptor, 0, (ac5)$childSerializers[0].getValue(), accountType);
                    mask |= 1;
                    break;
                }
                case 1: {
                    marketInfo = (MarketInfo)composite.w(descriptor, 1, MarketSerializer.INSTANCE, marketInfo);
                    mask |= 2;
                    break;
                }
                case 2: {
                    position = (Position)composite.w(descriptor, 2, PositionSerializer.INSTANCE, position);
                    mask |= 4;
                    break;
                }
                case 3: {
                    list = (List)composite.w(descriptor, 3, (ac5)$childSerializers[3].getValue(), list);
                    mask |= 8;
                    break;
                }
                case 4: {
                    balance = (Balance3)composite.w(descriptor, 4, BalanceSerializer.INSTANCE, balance);
                    mask |= 16;
                    break;
                }
                case 5: {
                    leverage = (Integer)composite.w(descriptor, 5, bp8.a, leverage);
                    mask |= 32;
                    break;
                }
                case 6: {
                    tradingMode = (MarginMode)composite.w(descriptor, 6, (ac5)$childSerializers[6].getValue(), tradingMode);
                    mask |= 64;
                    break;
                }
                case 7: {
                    tradingFlags = (TradingFlags)composite.w(descriptor, 7, TradingFlagsSerializer.INSTANCE, tradingFlags);
                    mask |= 128;
                    break;
                }
                // An index outside 0 to 7 goes to arg.d and null is returned instead of a
                // TradingScreen.
                default: {
                    arg.d(elementIndex);
                    return null;
                }
            }
        }
        // Ends the composite before the object is built; the mask tells TradingScreen which fields
        // were read.
        composite.b(descriptor);
        return new TradingScreen(mask, accountType, marketInfo, position, list, balance, leverage, tradingMode, tradingFlags);
    }

    @Override
    public lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ry5 encoder, Object value) {
        TradingScreen self = (TradingScreen)value;
        lbi descriptor = TradingScreenSerializer.descriptor;
        ir3 output = encoder.c(descriptor);
        dn9[] $childSerializers = TradingScreen.serializers;
        // Each field is written when it is non-null or when output.f(descriptor) is true;
        // otherwise a null field is left out.
        if (output.f(descriptor) || self.type != null) {
            output.z(descriptor, 0, (lb9)$childSerializers[0].getValue(), self.type);
        }
        if (output.f(descriptor) || self.market != null) {
            output.z(descriptor, 1, MarketSerializer.INSTANCE, self.market);
        }
        if (output.f(descriptor) || self.position != null) {
            output.z(descriptor, 2, PositionSerializer.INSTANCE, self.position);
        }
        if (output.f(descriptor) || self.openOrders != null) {
            output.z(descriptor, 3, (lb9)$childSerializers[3].getValue(), self.openOrders);
        }
        if (output.f(descriptor) || self.balance != null) {
            output.z(descriptor, 4, BalanceSerializer.INSTANCE, self.balance);
        }
        if (output.f(descriptor) || self.leverage != null) {
            output.z(descriptor, 5, bp8.a, self.leverage);
        }
        if (output.f(descriptor) || self.marginMode != null) {
            output.z(descriptor, 6, (lb9)$childSerializers[6].getValue(), self.marginMode);
        }
        if (output.f(descriptor) || self.flags != null) {
            output.z(descriptor, 7, TradingFlagsSerializer.INSTANCE, self.flags);
        }
        output.b(descriptor);
    }
}
