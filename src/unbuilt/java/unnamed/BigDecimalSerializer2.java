package unnamed;

import java.math.BigDecimal;

public final class BigDecimalSerializer2 implements Serializer {
    public static final BigDecimalSerializer2 INSTANCE;
    public static final PrimitiveDescriptor DESCRIPTOR;

    static {
        BigDecimalSerializer2 instance = new BigDecimalSerializer2();
        INSTANCE = instance;
        PrimitiveDescriptor descriptor = DescriptorFactory.newPrimitiveDescriptor("BigDecimal",
                PrimitiveKind.STRING);
        DESCRIPTOR = descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new BigDecimal(decoder.decodeString());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(Encoder2 encoder, Object value) {
        BigDecimal bigDecimal = (BigDecimal) value;
        encoder.getClass();
        bigDecimal.getClass();
        String plain = bigDecimal.toPlainString();
        plain.getClass();
        encoder.encodeString(plain);
    }
}
