package unnamed;

public final class WithdrawQuoteInputSerializer implements zk7 {
    public static final WithdrawQuoteInputSerializer INSTANCE = new WithdrawQuoteInputSerializer();
    private static final lbi descriptor;

    static {
        // Element indices 0 to 2 are asset_id, amount and account_index. childSerializers,
        // serialize and deserialize all follow that order. All three are marked required.
        DescriptorBuilder builder = new DescriptorBuilder("io.perpsapi.models.WithdrawQuoteInput", INSTANCE, 3);
        builder.addElement("asset_id", false);
        builder.addElement("amount", false);
        builder.addElement("account_index", false);
        descriptor = builder;
    }

    @Override
    public final lb9[] childSerializers() {
        // Entries line up by index with the descriptor's elements.
        lb9[] serializerArr = new lb9[3];
        serializerArr[0] = ejj.a;
        serializerArr[1] = ejj.a;
        serializerArr[2] = qka.a;
        return serializerArr;
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object o) {
        WithdrawQuoteInput value = (WithdrawQuoteInput) o;
        lbi descriptor2 = descriptor;
        ElementEncoder output = encoder.beginStructure(descriptor2);
        output.encodeStringElement(descriptor2, 0, value.assetId);
        output.encodeStringElement(descriptor2, 1, value.amount);
        // account_index is written as a long, after the two strings.
        output.encodeLongElement(descriptor2, 2, value.accountIndex);
        output.endStructure(descriptor2);
    }

    @Override
    public final Object deserialize(iw4 input) {
        lbi descriptor2 = descriptor;
        gr3 decoder = input.c(descriptor2);
        boolean done = true;
        // Bit 0 records asset_id, bit 1 amount and bit 2 account_index. All three read gives 7.
        // The mask goes to the constructor.
        int mask = 0;
        String assetId = null;
        String amount = null;
        long accountIndex = 0;
        while (done) {
            int index = decoder.j(descriptor2);
            switch (index) {
                // -1 ends the loop.
                case -1:
                    done = false;
                    break;
                case 0:
                    assetId = decoder.n(descriptor2, 0);
                    mask |= 1;
                    break;
                case 1:
                    amount = decoder.n(descriptor2, 1);
                    mask |= 2;
                    break;
                case 2:
                    accountIndex = decoder.F(descriptor2, 2);
                    mask |= 4;
                    break;
                default:
                    // Any other index fails through Failures.unknownIndex. Null is returned only
                    // if that returns.
                    Failures.unknownIndex(index);
                    return null;
            }
        }
        // The structure is ended before the value is built.
        decoder.b(descriptor2);
        return new WithdrawQuoteInput(mask, accountIndex, assetId, amount);
    }
}
