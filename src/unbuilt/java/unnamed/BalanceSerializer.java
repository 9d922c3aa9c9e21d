package unnamed;

public final class BalanceSerializer implements GeneratedSerializer {
    public static final BalanceSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BalanceSerializer _instance = new BalanceSerializer();
        INSTANCE = _instance;

        // All six elements are marked optional, so any property may be absent from the input.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("io.perpsapi.models.Balance", _instance, 6);
        pluginGeneratedSerialDescriptor.addElement("currency", true);
        pluginGeneratedSerialDescriptor.addElement("equity", true);
        pluginGeneratedSerialDescriptor.addElement("available_balance", true);
        pluginGeneratedSerialDescriptor.addElement("transferable_balance", true);
        pluginGeneratedSerialDescriptor.addElement("unrealized_pnl_total", true);
        pluginGeneratedSerialDescriptor.addElement("collateral", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Entry k must serve element k as added above, because indices link the two.
        return new KSerializer[]{oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer), oco.h(stringSerializer)};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoder = decoder.c(descriptor2);
        boolean decoding = true;
        // Bit k is set once element k has been read. For example, reading only currency and
        // collateral gives 1 | 32 = 33.
        int seen = 0;
        String currency = null;
        String equity = null;
        String availableBalance = null;
        String transferableBalance = null;
        String unrealizedPnlTotal = null;
        String collateral = null;
        while (decoding) {
            // -1 ends the object. The indices 0 to 5 follow the addElement order.
            int index = compositeDecoder.j(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    currency = (String) compositeDecoder.w(descriptor2, 0, StringSerializer.INSTANCE, currency);
                    seen |= 1;
                    continue;
                case 1:
                    equity = (String) compositeDecoder.w(descriptor2, 1, StringSerializer.INSTANCE, equity);
                    seen |= 2;
                    continue;
                case 2:
                    availableBalance = (String) compositeDecoder.w(descriptor2, 2, StringSerializer.INSTANCE, availableBalance);
                    seen |= 4;
                    continue;
                case 3:
                    transferableBalance = (String) compositeDecoder.w(descriptor2, 3, StringSerializer.INSTANCE, transferableBalance);
                    seen |= 8;
                    continue;
                case 4:
                    unrealizedPnlTotal = (String) compositeDecoder.w(descriptor2, 4, StringSerializer.INSTANCE, unrealizedPnlTotal);
                    seen |= 16;
                    continue;
                case 5:
                    collateral = (String) compositeDecoder.w(descriptor2, 5, StringSerializer.INSTANCE, collateral);
                    seen |= 32;
                    continue;
                // Any other index goes to arg.d. null is returned only if that call comes back.
                default:
                    arg.d(index);
                    return null;
            }
        }
        // The structure is closed only after the loop ends normally.
        compositeDecoder.b(descriptor2);
        return new Balance(seen, currency, equity, availableBalance, transferableBalance, unrealizedPnlTotal, collateral);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        Balance balance = (Balance) value;
        // These calls throw NullPointerException on a null encoder or value.
        encoder.getClass();
        balance.getClass();
        String collateral = balance.collateral;
        String unrealizedPnlTotal = balance.unrealizedPnlTotal;
        String transferableBalance = balance.transferableBalance;
        String availableBalance = balance.availableBalance;
        String equity = balance.equity;
        String currency = balance.currency;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder compositeEncoder = encoder.c(descriptor2);
        // A null property is written only when f asks for defaults to be encoded. Non-null
        // properties are always written.
        if (compositeEncoder.f(descriptor2) || currency != null) {
            compositeEncoder.z(descriptor2, 0, StringSerializer.INSTANCE, currency);
        }
        if (compositeEncoder.f(descriptor2) || equity != null) {
            compositeEncoder.z(descriptor2, 1, StringSerializer.INSTANCE, equity);
        }
        if (compositeEncoder.f(descriptor2) || availableBalance != null) {
            compositeEncoder.z(descriptor2, 2, StringSerializer.INSTANCE, availableBalance);
        }
        if (compositeEncoder.f(descriptor2) || transferableBalance != null) {
            compositeEncoder.z(descriptor2, 3, StringSerializer.INSTANCE, transferableBalance);
        }
        if (compositeEncoder.f(descriptor2) || unrealizedPnlTotal != null) {
            compositeEncoder.z(descriptor2, 4, StringSerializer.INSTANCE, unrealizedPnlTotal);
        }
        if (compositeEncoder.f(descriptor2) || collateral != null) {
            compositeEncoder.z(descriptor2, 5, StringSerializer.INSTANCE, collateral);
        }
        compositeEncoder.b(descriptor2);
    }
}
