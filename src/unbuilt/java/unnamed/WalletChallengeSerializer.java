package unnamed;

import java.time.OffsetDateTime;

public final class WalletChallengeSerializer implements zk7 {
    public static final WalletChallengeSerializer INSTANCE = new WalletChallengeSerializer();
    private static final lbi descriptor;

    static {
        SerialDescriptorImpl serialDescriptorImpl = new SerialDescriptorImpl("io.walletapi.models.WalletChallenge", INSTANCE, 2);
        serialDescriptorImpl.addElement("challenge", false);
        serialDescriptorImpl.addElement("expires_at", false);
        descriptor = serialDescriptorImpl;
    }

    @Override
    public final Serializer[] childSerializers() {
        dn9[] childSerializers = WalletChallenge.serializers;
        return new Serializer[]{ejj.a, (Serializer) childSerializers[1].getValue()};
    }

    @Override
    public final Object deserialize(iw4 decoder) {
        lbi serialDescriptor = descriptor;
        gr3 beginStructure = decoder.c(serialDescriptor);
        dn9[] childSerializers = WalletChallenge.serializers;
        OffsetDateTime offsetDateTime = null;
        boolean reading = true;
        String str = null;
        int i = 0;
        while (reading) {
            int nextIndex = beginStructure.j(serialDescriptor);
            if (nextIndex != -1) {
                if (nextIndex == 0) {
                    str = beginStructure.n(serialDescriptor, 0);
                    i |= 1;
                } else if (nextIndex != 1) {
                    SerializerErrors.unknownField(nextIndex);
                    return null;
                } else {
                    offsetDateTime = (OffsetDateTime) beginStructure.q(serialDescriptor, 1, (ac5) childSerializers[1].getValue(), offsetDateTime);
                    i |= 2;
                }
            } else {
                reading = false;
            }
        }
        beginStructure.b(serialDescriptor);
        return new WalletChallenge(i, str, offsetDateTime);
    }

    @Override
    public final lbi getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object obj) {
        WalletChallenge walletChallenge = (WalletChallenge) obj;
        encoder.getClass();
        walletChallenge.getClass();
        lbi serialDescriptor = descriptor;
        ElementEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        dn9[] childSerializers = WalletChallenge.serializers;
        beginStructure.encodeStringElement(serialDescriptor, 0, walletChallenge.challenge);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (Serializer) childSerializers[1].getValue(), walletChallenge.expiresAt);
        beginStructure.endStructure(serialDescriptor);
    }
}
