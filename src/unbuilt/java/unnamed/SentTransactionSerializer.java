package unnamed;

public final class SentTransactionSerializer implements zk7 {
    public static final SentTransactionSerializer INSTANCE = new SentTransactionSerializer();
    private static final lbi descriptor;

    static {
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("io.perpsapi.models.SentTransaction", INSTANCE, 2);
        serialDescriptorImpl.addElement("tx_type", false);
        serialDescriptorImpl.addElement("tx_hash", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Serializer[] childSerializers() {
        return new Serializer[]{bp8.a, ejj.a};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 beginStructure = decoder.c(serialDescriptor);
        boolean reading = true;
        String str = null;
        int i = 0;
        int i2 = 0;
        while (reading) {
            int nextIndex = beginStructure.j(serialDescriptor);
            if (nextIndex != -1) {
                if (nextIndex == 0) {
                    i = beginStructure.u(serialDescriptor, 0);
                    i2 |= 1;
                } else if (nextIndex != 1) {
                    SerializerErrors.unknownField(nextIndex);
                    return null;
                } else {
                    str = beginStructure.n(serialDescriptor, 1);
                    i2 |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.b(serialDescriptor);
        return new SentTransaction(i2, str, i);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        SentTransaction sentTransaction = (SentTransaction) obj;
        encoder.getClass();
        sentTransaction.getClass();
        lbi serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeIntElement(0, sentTransaction.txType, serialDescriptor);
        beginStructure.encodeStringElement(serialDescriptor, 1, sentTransaction.txHash);
        beginStructure.endStructure(serialDescriptor);
    }
}
